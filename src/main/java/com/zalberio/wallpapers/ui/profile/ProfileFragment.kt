/*
 * Shows the profile screen and opens a wallpaper's details when an item is clicked. The menu item
 * edits the profile, and sign-in and sign-out actions are also available. Authentication state
 * comes from the activity-scoped MainSharedViewModel, and each change is passed to
 * ProfileViewModel as a user guid, which is empty when the user is not signed in. ProfileViewModel
 * sends navigation events that this fragment carries out and then follows with close(). Editing
 * needs an authenticated state; otherwise the FirebaseUI email sign-in flow starts.
 */
package com.zalberio.wallpapers.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.binding.ProfileFragmentBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.presentation.auth.AuthState
import com.zalberio.wallpapers.ui.wallpapers.ItemClickListener
import app.repository.UserLocalStore
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ProfileFragment : Fragment(), KodeinAware, ItemClickListener {

    override val kodein by closestKodein()
    private val repository by instance<UserLocalStore>()

    /**
     * activityViewModels gives every fragment in the same activity one shared instance, and the
     * factory is used only when that instance is first created.
     */
    private val mainViewModel: MainSharedViewModel by activityViewModels { SimpleViewModelFactory(repository) }

    private val profileViewModel: ProfileViewModel by viewModels { ProfileViewModelFactory(repository) }

    private lateinit var binding: ProfileFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this flag the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(profileViewModel)
        // Passing the fragment to the binding lets layout expressions reach its public methods.
        binding.setFragment(this)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_edit_profile -> {
                // value can be null before any auth state is set; null is not Authenticated, so it
                // falls through to sign-in.
                mainViewModel.authState.value.let {
                    if (it is AuthState.Authenticated) {
                        findNavController().navigate(ProfileFragmentDirections.toEditProfileFragment(it.userGuid))
                    } else launchSignIn()
                }
            }
        }
        // The superclass result is returned even when the edit item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(wallpaper: Wallpaper) {
        findNavController().navigate(ProfileFragmentDirections.toWallpaperDetails(wallpaper.guid))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUser()
        profileViewModel.events.observe(viewLifecycleOwner, Observer {
            handleNavigation(it)
        })
    }

    private fun observeUser() {
        mainViewModel.authState.observe(viewLifecycleOwner, Observer {
            // Any state other than Authenticated, including null, becomes an empty guid; after
            // sign-out, for example, updateUser receives "".
            profileViewModel.updateUser((it as? AuthState.Authenticated?)?.userGuid ?: "")
        })
    }

    /**
     * Only ToDirections is handled: it navigates to the given directions and then calls close() on
     * the profile view model.
     */
    private fun handleNavigation(navigationEvent: NavigationViewModel.NavigationEvent) {
        when (navigationEvent) {
            is NavigationViewModel.NavigationEvent.ToDirections -> {
                findNavController().navigate(navigationEvent.directions)
                profileViewModel.close()
            }
        }
    }

    /**
     * LOGOUT logs the analytics event before signing out; any other action does nothing.
     */
    fun handleAction(action: AuthAction) {
        when (action) {
            AuthAction.LOGIN -> launchSignIn()
            AuthAction.LOGOUT -> {
                mainViewModel.logEvent(LaunchLinks.AnalyticsEvent.SIGN_OUT)
                AuthUI.getInstance().signOut(requireContext())
            }
            else -> {
            }
        }
    }

    private fun launchSignIn() {

        // The event is logged before the sign-in screen opens, so it counts attempts, not
        // completed sign-ins.
        mainViewModel.logEvent(LaunchLinks.AnalyticsEvent.SIGN_IN)

        // Choose authentication providers
        val providers = arrayListOf(
            AuthUI.IdpConfig.EmailBuilder().build()
        )
        // Email is the only provider offered, and 1001 is the request code that this sign-in
        // result comes back with.
        startActivityForResult(

            // Get an instance of AuthUI based on the default app
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .build(),
            1001)
    }

    companion object
}
