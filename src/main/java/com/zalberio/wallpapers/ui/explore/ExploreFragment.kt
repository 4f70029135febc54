/*
 * Shows the explore screen by inflating a data-bound layout tied to ExploreViewModel, adding a
 * filter menu action that opens FilterBottomSheet, and turning the view model's navigation events
 * into NavController navigation. Both delegates are lazy, so the repository is resolved from
 * Kodein only when ExploreViewModelFactory first builds the view model on the first read of
 * viewModel in onCreateView.
 */
package com.zalberio.wallpapers.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.repository.UserLocalStore
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.binding.ExploreFragmentBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.filter.FilterBottomSheet
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ExploreFragment : Fragment(), KodeinAware {

    private val viewModel: ExploreViewModel by viewModels { ExploreViewModelFactory(repository) }
    private val repository: UserLocalStore by instance()
    override val kodein: Kodein by closestKodein()

    private lateinit var binding: ExploreFragmentBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment gets no menu callbacks and the filter action never
        // appears.
        setHasOptionsMenu(true)
        binding = ExploreFragmentBinding.inflate(inflater,container,false)
        // The view's lifecycle is used so that LiveData bound in the layout stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                showFilterDialog()
                // The superclass result is returned rather than true, so the item is not reported
                // as consumed here.
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer along with the view and adds it
        // again each time the view is recreated.
        viewModel.events.observe(viewLifecycleOwner){
            handleNavigationEvent(it)
        }
    }

    /**
     * Only ToDirections is acted on, and any other event type is ignored; close runs after
     * navigate returns.
     */
    private fun handleNavigationEvent(event: NavigationViewModel.NavigationEvent) {
        when (event) {
            is NavigationViewModel.NavigationEvent.ToDirections -> {
                findNavController().navigate(event.directions)
                viewModel.close()
            }
        }
    }

    private fun showFilterDialog(){
        val dialog = FilterBottomSheet.newInstance()
        // Using childFragmentManager ties the sheet's lifecycle to this fragment.
        dialog.show(childFragmentManager, FilterBottomSheet.getTag())
    }
}
