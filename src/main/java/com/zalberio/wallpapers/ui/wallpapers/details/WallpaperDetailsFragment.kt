/*
 * Shows one wallpaper's details, lets a logged-in user set the image as the device wallpaper,
 * keeps a favourite toggle in the options menu, and may show a full-screen ad afterwards.
 * refreshDetails reloads the favourite flag and starts the permission check. If storage permission
 * is granted and the user is authenticated, Glide decodes the image into a bitmap and
 * WallpaperManager applies it. Success or failure is posted to detailsViewModel. The menu icon
 * follows the favourite LiveData, and an interstitial is preloaded only when the shared ads type
 * is ADMOB.
 */
package com.zalberio.wallpapers.ui.wallpapers.details

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.WallpaperManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.repository.UserLocalStore
import app.ui.dialogs.LoginToUnlockDialog
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.ads.AdNetwork
import com.zalberio.wallpapers.binding.WallpaperDetailsBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.presentation.UiState
import com.zalberio.wallpapers.presentation.auth.AuthState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class WallpaperDetailsFragment : Fragment(), KodeinAware {

    override val kodein by closestKodein()
    private val repository: UserLocalStore by instance()
    private lateinit var binding: WallpaperDetailsBinding
    private var favouriteMenuItem: MenuItem? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * The factory runs lazily on first access, so args.guid is read then and the navigation
     * arguments must already be set.
     */
    private val detailsViewModel: WallpaperDetailsViewModel by viewModels {
        WallpaperDetailsViewModelFactory(
            args.guid,
            repository
        )
    }
    /**
     * Activity-scoped, so the auth state, uid and ads type are shared with other fragments of the
     * same activity.
     */
    private val authViewModel: MainSharedViewModel by activityViewModels {
        SimpleViewModelFactory(repository)
    }
    private val args: DetailsFragmentArgs by navArgs()
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity-result API requires. The result goes to onStoragePermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onStoragePermissionResult(this, isGranted)
    }

    /**
     * Stores the loaded ad in interstitialAd and clears it on failure, so showFullscreenAd shows
     * nothing until a load succeeds.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(),
            getString(R.string.admob_detailed_activity_fullscreen_unit_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    // The callback parameter shadows the field, so the qualified this is needed to
                    // assign the fragment's property.
                    this@WallpaperDetailsFragment.interstitialAd = interstitialAd
                }
            })
    }

     /**
      * Public and handed to the binding through setFragment. It reloads the favourite flag, then
      * runs the permission flow, which may set the wallpaper right away.
      */
     fun refreshDetails(){
        detailsViewModel.loadFavourite()
        requestStoragePermission()
    }

    private fun loadPictureAndSetWallpaper() {
        lifecycleScope.launch(Dispatchers.IO) {
            detailsViewModel.postState(UiState.Loading.INSTANCE)
            // Uses whatever link the view model holds at this moment.
            val imageStorageReference = detailsViewModel.imageStorageLink.value
            Glide.with(requireActivity())
                .asBitmap()
                .load(imageStorageReference)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // setBitmap can throw IOException. In that case Failure is posted, and
                        // neither the download is recorded nor the ad shown.
                        val wallpaperManager = WallpaperManager.getInstance(context)
                        try {
                            wallpaperManager.setBitmap(resource)
                            // Reached only after setBitmap returns, so the download, the Success
                            // state and the ad all follow a wallpaper that was actually applied.
                            detailsViewModel.downloadWallpaper()
                            detailsViewModel.postState(UiState.Success(Any()))
                            showFullscreenAd()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            detailsViewModel.postState(UiState.Failure(Throwable()))
                        }
                    }
                })
        }
    }

    // Waits briefly after the wallpaper is set, then shows the loaded ad on the main thread.
    private fun showFullscreenAd() {
        lifecycleScope.launch {
            delay(500L)
            withContext(Dispatchers.Main) {
                interstitialAd?.show(requireActivity())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_wallpaper_details, menu)
        // Kept so the favourite observer and the toggle can update the icon. Until the menu exists
        // it is null, and those updates are silently skipped.
        favouriteMenuItem = menu.findItem(R.id.action_favourite)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_favourite) {
            // Only authenticated users can toggle. The icon flips before saveFavourite is called.
            runIfLoggedIn {
                toggleFavouriteIcon()
                detailsViewModel.saveFavourite()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Flips the checked state and picks the matching icon: filled when checked, outline when not.
     */
    private fun toggleFavouriteIcon() {
        favouriteMenuItem?.let {
            it.isChecked = !it.isChecked
            if (it.isChecked) {
                it.setIcon(R.drawable.ic_favorite_black_24dp)
            } else {
                it.setIcon(R.drawable.ic_baseline_favorite_border_24)
            }
        }
    }

    /**
     * Same icon mapping as toggleFavouriteIcon, but sets the given value instead of flipping it.
     * It is fed by the favourite LiveData.
     */
    private fun setFavouriteIcon(isChecked: Boolean) {
        favouriteMenuItem?.let {
            it.isChecked = isChecked
            if (it.isChecked) {
                it.setIcon(R.drawable.ic_favorite_black_24dp)
            } else {
                it.setIcon(R.drawable.ic_baseline_favorite_border_24)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this call, onCreateOptionsMenu is never invoked and favouriteMenuItem stays
        // null.
        setHasOptionsMenu(true)
        binding = WallpaperDetailsBinding.inflate(inflater, container, false).apply {
            setViewModel(detailsViewModel)
            // Binds LiveData in the layout to the view's lifecycle, so updates stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@WallpaperDetailsFragment)
        }
        return binding.root
    }

    // Runs the action for a logged-in user; otherwise offers the login dialog.
    private fun runIfLoggedIn(action: () -> Unit) {
        // If the auth state has not been emitted yet, nothing happens: no action and no dialog.
        val state = authViewModel.authState.value ?: return
        if (state is AuthState.Authenticated) {
            action()
        } else {
            LoginToUnlockDialog.newInstance(
                getString(R.string.login_button_text),
                getString(R.string.login_locked_dialog_message_email)
            ).show(childFragmentManager, "LoginToUnlockDialog")
        }
    }

    /**
     * Three outcomes. If permission is granted, the login-gated wallpaper load runs. If a
     * rationale should be shown, the only effect is a log line. Otherwise the system prompt is
     * launched, and its answer arrives in onStoragePermissionResult.
     */
    private fun requestStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                runIfLoggedIn {
                    loadPictureAndSetWallpaper()
                }
            }
            shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) -> {
                Log.d("Robin", "showInContextUI -> WallpaperDetailsFragment")
            }
            else -> {
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers use viewLifecycleOwner, so they are removed with the view and
        // re-added when it is recreated.
        authViewModel.adsType.observe(viewLifecycleOwner, Observer(::handleAdTypeChanged))
        authViewModel.uid.observe(viewLifecycleOwner, Observer(::onUidChanged))
        detailsViewModel.favourite.observe(viewLifecycleOwner, Observer(::onFavouriteChanged))
    }

    /**
     * Each uid emitted by the shared view model is forwarded so the details view model works for
     * that user.
     */
    private fun onUidChanged(uid: String) {
        detailsViewModel.selectUser(uid)
    }

    private fun onFavouriteChanged(isChecked: Boolean?) {
        // A null favourite value throws here because of the non-null assertion.
        setFavouriteIcon(isChecked!!)
    }

    /**
     * If permission is granted, this follows the same login-gated path as the already-granted
     * branch of requestStoragePermission. If it is denied, a long toast asks the user to enable
     * it.
     */
    private fun onStoragePermissionResult(fragment: WallpaperDetailsFragment, isGranted: Boolean?) {
        if (isGranted!!) {
            fragment.runIfLoggedIn {
                fragment.loadPictureAndSetWallpaper()
            }
        } else {
            Toast.makeText(fragment.requireContext(), R.string.toast_enable_permission, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleAdTypeChanged(adNetwork: AdNetwork){
        // Other ad networks trigger no load, so interstitialAd keeps its previous value.
        if (adNetwork == AdNetwork.ADMOB) {
            loadInterstitialAd()
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = WallpaperDetailsFragment::class.simpleName
    }
}
