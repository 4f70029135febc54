/*
 * Backs a profile screen: updateUser loads a user from the local store on the main dispatcher,
 * then builds a fresh adapter listing that user's favourite wallpapers. Two LiveData derived from
 * user map an empty or non-empty uid to the login/logout label and a boolean flag. Clicking a
 * wallpaper posts a navigation event carrying its guid.
 */
package com.zalberio.wallpapers.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.NavigationViewModel.NavigationEvent
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.data.remote.WallpaperUser
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.ui.wallpapers.ItemClickListener
import com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter
import app.repository.UserLocalStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: UserLocalStore): NavigationViewModel(), ItemClickListener {

    val adapter = MutableLiveData<WallpapersAdapter>()
    /**
     * Seeded with a default user so the derived values have something to map before updateUser
     * runs.
     */
    val user: MutableLiveData<WallpaperUser> = MutableLiveData(WallpaperUser())
    val buttonText: LiveData<Int>
    private val userIdEmpty: LiveData<Boolean>
    /**
     * Transformations.map runs only while buttonText has an active observer, so authState lags if
     * nothing observes it.
     */
    var authState = AuthAction.LOGIN

    init {
        // The button text also keeps authState in step with the signed-in state
        buttonText = Transformations.map(user) { user ->
            if (user.uid.isEmpty()) {
                authState = AuthAction.LOGIN
                R.string.login_button_text
            } else {
                authState = AuthAction.LOGOUT
                R.string.logout_button_text
            }
        }
        userIdEmpty = Transformations.map(user) { user ->
            user.uid.isEmpty()
        }
    }

    fun userIdEmpty(): LiveData<Boolean> {
        return userIdEmpty
    }

    override fun onItemClicked(wallpaper: Wallpaper) {
        val action = ProfileFragmentDirections.toWallpaperDetails(wallpaper.guid)
        postEvent(NavigationEvent.ToDirections(action))
    }

    fun updateUser(guid: String) {
        viewModelScope.launch(Dispatchers.Main) {
            user.value = repository.getUserBoxing(guid)
            // Runs after user is set, so the button label can change before the favourites arrive.
            updateUserFavourites(guid)
        }
    }

    private suspend fun updateUserFavourites(userId: String) {
        // Each call makes a new adapter rather than resubmitting to the old one, so observers of
        // adapter must rebind it.
        val newAdapter = WallpapersAdapter(this)
        // An empty id skips the store and shows an empty list.
        val favourites = if (userId.isEmpty()) emptyList() else repository.loadFavouriteWallpapers(userId)

        newAdapter.submitList(favourites)
        adapter.value = newAdapter
    }
}
