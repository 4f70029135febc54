/*
 * Loads one user by guid on a background thread, saves it on request, and then emits a
 * back-navigation event. The loaded user is kept in _user and posted to userLiveData, and
 * updateUser saves whatever _user holds at that moment.
 */
package com.zalberio.wallpapers.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserLocalStore
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.data.remote.WallpaperUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProfileViewModel(private val guid:String,private val repository:UserLocalStore) : NavigationViewModel() {

    /**
     * Starts with an empty user so bindings have a value before loading ends.
     */
    val userLiveData = MutableLiveData<WallpaperUser>(WallpaperUser())

    /**
     * A default user with no uid until loading finishes, so a save before then stores nothing.
     */
    private var _user = WallpaperUser()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _user = repository.getUserBoxing(guid)
            // postValue is used because this runs on the IO dispatcher, off the main thread.
            userLiveData.postValue(_user)
        }
    }

    fun updateUser() {
        // navigateBack runs only after saveUserBoxing returns, so the screen closes after the
        // save.
        viewModelScope.launch {
            repository.saveUserBoxing(_user)
            navigateBack()
        }
    }

}
