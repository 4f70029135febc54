/*
 * Backs a wallpaper details screen, exposing the wallpaper's image link, a favourite flag for the
 * selected user and a generic UI state. Creating the view model records a view for the wallpaper
 * in the repository. The favourite flag starts as false and is loaded only after selectUser or
 * loadFavourite is called.
 */
package com.zalberio.wallpapers.ui.wallpapers.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserLocalStore
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.presentation.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperDetailsViewModel(
    private val wallpaperGuid: String,
    private val repository: UserLocalStore
) : ViewModel() {

    /**
     * Exposed read-only; postState casts it back to MutableLiveData, and postValue delivers the
     * update on the main thread later.
     */
    val state: LiveData<UiState> by lazy {
        MutableLiveData<UiState>(UiState.Idle.INSTANCE)
    }
    private val wallpaper: LiveData<Wallpaper> = repository.getWallpaperLiveData(wallpaperGuid)

    private val mutableFavourite = MutableLiveData<Boolean>(false)
    val favourite: LiveData<Boolean> = mutableFavourite

    /**
     * Re-emits the link each time the repository LiveData emits, and only while it is observed.
     */
    val imageStorageLink: LiveData<String> = Transformations.map(wallpaper) {
        it.imageStorageLink
    }

    init {
        repository.countView(wallpaperGuid)
    }

    private var userId = ""

    /**
     * Each selection replaces userId and reloads favourite for the new pair.
     */
    fun selectUser(uid: String){
        userId = uid
        loadFavourite()
    }

    fun loadFavourite(){

        // Running on Main allows value to be set directly; when calls overlap, the last coroutine
        // to finish decides the flag.
        viewModelScope.launch(Dispatchers.Main){
            mutableFavourite.value = repository.isFavourite(wallpaperGuid, userId)
        }
    }

    fun postState(state: UiState) {
        (this.state as MutableLiveData<UiState>).postValue(state)
    }

    fun downloadWallpaper() {
        repository.countDownload(wallpaperGuid)
    }

    /**
     * This does not update favourite, so call loadFavourite afterwards to show the toggled value.
     */
    fun saveFavourite(){
        repository.toggleFavourite(wallpaperGuid, userId)
    }
}
