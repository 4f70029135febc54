/*
 * Holds state shared across screens: it turns Firebase sign-in changes into an AuthState and a
 * uid, reads Remote Config for the ad network and whether an update is required, and logs
 * analytics for outbound page links. The init block starts a Remote Config fetch and then reads
 * values straight away. Because the fetch finishes later, those reads see defaults or earlier
 * activated values, not this fetch. setAnalytics must run before logEvent or any open*Page call,
 * since the lateinit analytics field throws if it is read unset.
 */
package com.zalberio.wallpapers

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import com.zalberio.wallpapers.ads.AdNetwork
import com.zalberio.wallpapers.presentation.auth.AuthState
import com.zalberio.wallpapers.presentation.auth.FirebaseAuthLiveData
import app.repository.UserLocalStore
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MainSharedViewModel(private val repository: UserLocalStore) : ViewModel() {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * An empty string while no user is signed in. It is replaced by the user's uid only after
     * saveAuthUser returns inside the coroutine.
     */
    private val _uid = MutableLiveData("")
    val uid: LiveData<String>
        get() = _uid

    /**
     * The mapping runs only while authState has an active observer, and runs again on each user
     * change from FirebaseAuthLiveData.
     */
    val authState = Transformations.map(
        FirebaseAuthLiveData()) { user: FirebaseUser? ->
            if (user != null) {
                // The AuthState below is returned at once, before this coroutine runs. So uid
                // observers see the new uid later than authState observers see Authenticated.
                viewModelScope.launch {
                    repository.saveAuthUser(user)
                    _uid.value = user.uid
                }

                AuthState.Authenticated(user.uid, user.displayName, user.photoUrl)
            } else {
                // Signing out clears uid synchronously, unlike the signed-in path.
                _uid.value = ""
                AuthState.Unauthenticated.INSTANCE
            }
        }

    // remoteConfig reading
    private val _adsType = MutableLiveData<AdNetwork>()
    val adsType: LiveData<AdNetwork>
        get() = _adsType


    private val _updateRequired = MutableLiveData<Boolean>()
    val updateRequired: LiveData<Boolean>
        get() = _updateRequired

    /**
     * This must stay below the _adsType and _updateRequired declarations. Moved above them,
     * initRemoteConfig would write to fields that are not yet initialized.
     */
    init {
        initRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        // cache expiration of 12 hours
        mFirebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(12)).addOnCompleteListener {onRemoteConfigFetched(it)}
    }

    private fun onRemoteConfigFetched(task: Task<Void?>) {
        if (task.isSuccessful) {
            Log.d("MainActivityNew", "Remote Config Fetch Succeeded")
            // Activation makes the fetched values visible to later getString calls such as
            // getAdsImageUrl and the open*Page methods. adsType and updateRequired are not
            // recomputed.
            mFirebaseRemoteConfig.activate()
        } else {
            Log.d("MainActivityNew","Remote Config Fetch Failed" )
        }
    }

    private lateinit var  mFirebaseRemoteConfig : FirebaseRemoteConfig
    private fun initRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        fetchRemoteConfig()

        val adTypeRemote = mFirebaseRemoteConfig.getString("boxing_ads_type")

        if (adTypeRemote.isEmpty()) {
            _adsType.value = AdNetwork.ADMOB
        } else {
            // Matched to an AdNetwork constant name whatever its case; an unknown name falls back
            // to ADMOB, as an empty one does.
            _adsType.value = AdNetwork.values().firstOrNull { it.name.equals(adTypeRemote, ignoreCase = true) }
                ?: AdNetwork.ADMOB
        }

        // For example, a remote value of 2110074 gives true and 2110073 gives false.
        _updateRequired.value = mFirebaseRemoteConfig.getLong("boxing_killSwitch_last_supported_version") > 2110073L
    }

    fun getAdsImageUrl(): String {
        return mFirebaseRemoteConfig.getString("ads_image_url")
    }

    // analytics reading
    fun setAnalytics(analytics: FirebaseAnalytics) {
        mFirebaseAnalytics = analytics
    }

    fun logEvent(event: LaunchLinks.AnalyticsEvent, bundle: Bundle? = null) {
        mFirebaseAnalytics.logEvent(event.name, bundle)
    }

    // launchPages reading
    fun openFacebookPage(
        dbReference: String,
        pageId: String,
        pageLink: String
    ): Pair<String, String> {
        val id = mFirebaseRemoteConfig.getString(dbReference + pageId)
        val link = mFirebaseRemoteConfig.getString(dbReference + pageLink)

        val bundle = Bundle()
        bundle.putString(LaunchLinks.facebookLaunchLink, link)
        logEvent(LaunchLinks.AnalyticsEvent.MENU_FACEBOOK_LAUNCH, bundle)

        return Pair("fb://page/$id", link)
    }

    fun openStorePage(dbReference: String, link: String): String {
        // The value is logged under the store launch event before it is returned to the caller.
        val created = mFirebaseRemoteConfig.getString(dbReference + link)
        val bundle = Bundle()
        bundle.putString(LaunchLinks.storeLaunchLink, created)
        logEvent(LaunchLinks.AnalyticsEvent.MENU_STORE_LAUNCH, bundle)

        return created
    }

    fun openYoutubePage(dbReference: String, link: String): String {
        val url = mFirebaseRemoteConfig.getString(dbReference + link)
        val bundle = Bundle()
        bundle.putString(LaunchLinks.youtubeLaunchLink, url)
        logEvent(LaunchLinks.AnalyticsEvent.MENU_YOUTUBE_LAUNCH, bundle)
        return url
    }
}
