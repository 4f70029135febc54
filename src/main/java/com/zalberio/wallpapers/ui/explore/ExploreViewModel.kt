/*
 * Gives the explore screen a wallpaper adapter and a category filter. On creation it loads all
 * wallpapers once, seeds one unchecked filter per category, and posts an adapter over the full
 * list. Chip toggles are staged in pendingFilters and take effect only when applyFilters merges
 * them into appliedFilters and posts a new adapter. Item clicks become navigation events to the
 * details screen.
 */
package com.zalberio.wallpapers.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserLocalStore
import com.google.android.material.chip.Chip
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.ui.wallpapers.ItemClickListener
import com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreViewModel(repository: UserLocalStore): NavigationViewModel(), ItemClickListener {

    /**
     * Empty until the init coroutine has loaded the wallpapers.
     */
    private var fullList: List<Wallpaper> = emptyList()

    private val results = MutableLiveData<WallpapersAdapter>()
    fun results(): MutableLiveData<WallpapersAdapter> = results

    /**
     * appliedFilters drives the list, while pendingFilters keeps each chip state recorded and is
     * never cleared, so every applyFilters call reapplies all of them.
     */
    private val appliedFilters = mutableMapOf<String,Boolean>()
    private val pendingFilters = mutableMapOf<String,Boolean>()

    /**
     * This holds the appliedFilters map itself, so its value follows that map's changes, but
     * observers are notified only by the postValue in applyFilters.
     */
    private val filtersState = MutableLiveData<Map<String,Boolean>>(appliedFilters)
    fun filtersState(): MutableLiveData<Map<String,Boolean>> = filtersState

    init{
        // Only the query runs off the main thread; the filter map is filled on the main thread,
        // where applyFilters reads it.
        viewModelScope.launch {
            val adapter = WallpapersAdapter(this@ExploreViewModel)
            fullList = withContext(Dispatchers.Default) { repository.getWallpapers() }
            // Categories keep first-seen order, so wallpapers in categories A, B, A give filters A
            // then B.
            val categories = mutableListOf<String>()
            for(wallpaper in fullList){
                if(!categories.contains(wallpaper.category)){
                    categories.add(wallpaper.category)
                }
            }
            for(category in categories){
                appliedFilters[category] = false
            }
            adapter.submitList(fullList)
            results.postValue(adapter)
        }

    }

    override fun onItemClicked(wallpaper: Wallpaper) {
        val action = ExploreFragmentDirections.toWallpaperDetails(wallpaper.guid)
        postEvent(NavigationEvent.ToDirections(action))
    }

    fun applyFilters() {
        for ((key, value) in pendingFilters) {
            appliedFilters[key] = value
        }
        filtersState.postValue(appliedFilters)
        viewModelScope.launch {
            val checkedKeys = collectCheckedKeys(appliedFilters)
            val filteredList = mutableListOf<Wallpaper>()
            // With nothing checked, the full list is shown. Otherwise results are grouped by
            // checked category in appliedFilters order, so with B and A checked, A1, B1, A2 gives
            // A1, A2, B1.
            if(checkedKeys.isEmpty())
                filteredList.addAll(fullList)
            else{
                for (key in checkedKeys) {
                    val wallpaper = fullList.filter { it.category == key }
                    filteredList.addAll(wallpaper)
                }
            }
            val adapter = WallpapersAdapter(this@ExploreViewModel)
            adapter.submitList(filteredList.toList())
            results.postValue(adapter)
        }
    }

    fun setChipChecked(title: String, chip: Chip) {
        pendingFilters[title] = chip.isChecked
    }

    /**
     * Keys come back in the map's iteration order, which for mutableMapOf is insertion order.
     */
    private fun collectCheckedKeys(map: Map<String, Boolean>): List<String> {
        val checkedKeys = mutableListOf<String>()
        for ((key, value) in map) {
            if (value) {
                checkedKeys.add(key)
            }
        }
        return checkedKeys
    }
}
