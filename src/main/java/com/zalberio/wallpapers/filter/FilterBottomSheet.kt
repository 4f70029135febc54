/*
 * Bottom sheet that lists filter chips and shares an ExploreViewModel with its parent fragment.
 * The view model's filtersState map of label to checked flag is observed once the view exists and
 * rebuilt as chips; each chip click reports back to the view model, and applyFilters tells it to
 * apply the filters and closes the sheet.
 */
package com.zalberio.wallpapers.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.zalberio.wallpapers.binding.FilterBottomSheetBinding
import com.zalberio.wallpapers.ui.explore.ExploreViewModel

class FilterBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FilterBottomSheetBinding
    /**
     * Taken from the parent's store so both see one instance; requireParentFragment throws if the
     * sheet is not a child fragment.
     */
    private val viewModel: ExploreViewModel by createViewModelLazy(
        ExploreViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore })

    companion object {
        private val TAG = FilterBottomSheet::class.java.simpleName

        fun getTag() = FilterBottomSheet.TAG

        fun newInstance(): FilterBottomSheet {
            return FilterBottomSheet()
        }
    }

    /**
     * Every emission rebuilds all chips, so clearing old views first keeps them from piling up;
     * map iteration order sets chip order.
     */
    private fun bindChips(map: Map<String, Boolean>) {
        binding.chipGroup.removeAllViews()
        map.forEach {
            val chip = Chip(binding.chipGroup.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = it.key
                isCheckable = true
                isChecked = it.value
                // it is the map entry here, not the clicked view, and this is the chip passed
                // along.
                setOnClickListener { _ -> viewModel.setChipChecked(it.key, this) }
            }
            binding.chipGroup.addView(chip)
        }
    }

    fun applyFilters() {
        viewModel.applyFilters()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets LiveData expressions in the layout update.
            lifecycleOwner = this@FilterBottomSheet
            setViewModel(this@FilterBottomSheet.viewModel)
            // The sheet itself is bound so the layout can call applyFilters.
            setFilterViewModel(this@FilterBottomSheet)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner drops the observer when the view is destroyed.
        viewModel.filtersState().observe(this.viewLifecycleOwner) { map ->
            bindChips(map)
        }
    }
}
