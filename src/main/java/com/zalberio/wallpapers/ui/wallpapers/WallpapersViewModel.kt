/*
 * Holds the list screen's data. The store is asked for the boxing category's wallpapers only when
 * wps is first read, and the result is handed out as a deferred value.
 */
package com.zalberio.wallpapers.ui.wallpapers

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalberio.wallpapers.common.lazyDeferred
import com.zalberio.wallpapers.data.model.Wallpaper
import app.repository.UserLocalStore

class WallpapersViewModel(
    private val mmcRepository: UserLocalStore
) : ViewModel() {

    private val wallpapers = mutableListOf<Wallpaper>()

    // -----------------------------------------------------------------------------------
    // Wallpapers
    // -----------------------------------------------------------------------------------
    val wps by lazyDeferred {
        // The category key is upper-cased before the lookup, so the store receives BOXING.
        mmcRepository.loadCategoryWallpapers("boxing".uppercase()).also {
            // The mapped LiveData is not kept or observed
            Transformations.map(it) { list ->
                wallpapers.clear()
                wallpapers.addAll(list)
            }
        }
    }

}
