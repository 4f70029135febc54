/*
 * Shows an editable profile for the user whose guid arrives as a navigation argument, and returns
 * to the previous screen once the save finishes. The view model is built by a factory from that
 * guid and the user store taken from Kodein, then bound to the layout. The fragment then listens
 * for the view model's navigation events and pops the back stack on NavigateBack.
 */
package com.zalberio.wallpapers.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.repository.UserLocalStore
import com.zalberio.wallpapers.NavigationViewModel
import com.zalberio.wallpapers.binding.EditProfileFragmentBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class EditProfileFragment : Fragment(), KodeinAware {

    override val kodein by closestKodein()
    private val repository by instance<UserLocalStore>()

    private lateinit var binding: EditProfileFragmentBinding

    private val args: EditProfileFragmentArgs by navArgs()
    /**
     * viewModels is lazy, so args and repository are first read when onCreateView touches
     * viewModel.
     */
    private val viewModel: EditProfileViewModel by viewModels { EditProfileViewModelFactory(args.guid,repository) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditProfileFragmentBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.setProfile(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and registered again for a new view.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            handleNavigation(it)
        })
    }

    private fun handleNavigation(navigationEvent: NavigationViewModel.NavigationEvent) {
        // Only NavigateBack is acted on; any other event type is ignored here.
        when (navigationEvent) {
            is NavigationViewModel.NavigationEvent.NavigateBack -> findNavController().popBackStack()
        }
    }

    companion object
}
