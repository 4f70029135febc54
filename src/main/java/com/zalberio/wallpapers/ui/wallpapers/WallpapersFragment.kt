/*
 * Shows the wallpaper list and opens the details screen for a tapped wallpaper. Dependencies come
 * from the closest Kodein container. The analytics view model is shared through the activity's
 * store, while the list view model lives in this fragment's store. For each new view, the fragment
 * builds a fresh adapter and starts a coroutine that awaits the view model's deferred LiveData.
 * That coroutine then submits every non-null list to the adapter. The fragment itself is the click
 * listener handed to the adapter.
 */
package com.zalberio.wallpapers.ui.wallpapers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.zalberio.wallpapers.MmcViewModelFactory
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.base.BaseCoroutineFragment
import com.zalberio.wallpapers.binding.WallpapersBinding
import com.zalberio.wallpapers.common.LaunchLinks.AnalyticsEvent
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.ui.home.HomeFragmentDirections
import app.repository.UserLocalStore
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Fragment with the wallpapers list.
 */
class WallpapersFragment : BaseCoroutineFragment(), KodeinAware, ItemClickListener {

    override val kodein by closestKodein()

    private val viewModelFactory: MmcViewModelFactory by instance()

    private lateinit var binding: WallpapersBinding

    private val repository: UserLocalStore by instance()

    private lateinit var wallpapersAdapter: WallpapersAdapter

    /**
     * Scoped to the activity's ViewModelStore, so fragments asking this way share one instance.
     * The factory is built from the injected store only when the instance is first needed.
     */
    private val analyticsViewModel by createViewModelLazy(
        MainSharedViewModel::class,
        { requireActivity().viewModelStore },
        {SimpleViewModelFactory(repository)}
    )

    /**
     * Scoped to this fragment, so the loaded data survives view recreation but not the fragment
     * itself.
     */
    private val wallpapersViewModel by createViewModelLazy(
        WallpapersViewModel::class,
        {this.viewModelStore},
        { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WallpapersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.logEvent(AnalyticsEvent.WALLPAPERS_FRAGMENT_VIEW)
        // Must run before bindUI, whose observer submits to this adapter. A new adapter per view
        // keeps it from outliving a destroyed RecyclerView.
        wallpapersAdapter = WallpapersAdapter(this)
        binding.wallpapersList.adapter = wallpapersAdapter
        // Bound again for every new view: updates are tied to viewLifecycleOwner and stop when
        // the view is destroyed.
        bindUI()
    }

    private fun bindUI() = launch {
        val wallpapers = wallpapersViewModel.wps.await()

        wallpapers.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            Log.d("Nox", "got some result")
            // toList hands ListAdapter a new list instance, so it diffs and updates. Submitting
            // the same instance again would be ignored.
            wallpapersAdapter.submitList(list.toList())
        }
    }


    /**
     * Only the guid is passed to the details destination, not the Wallpaper object.
     */
    override fun onItemClicked(wallpaper: Wallpaper) {
        val action = HomeFragmentDirections.toWallpaperDetails(wallpaper.guid)
        findNavController().navigate(action)
    }

    companion object {
        fun newInstance() = WallpapersFragment()
    }

}
