/*
 * Shows a data-bound menu and reacts to the item held in MoreViewModel's selectedItem. The
 * fragment clears that value and turns the picked item into an outgoing intent to rate the app,
 * share it, or open the store page, YouTube or Facebook. Links for the last three come from the
 * activity-shared MainSharedViewModel, looked up with string-resource keys, and analytics events
 * go through that same view model. The binding must be set up in onCreateView before onViewCreated
 * starts observing.
 */
package com.zalberio.wallpapers.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.repository.UserLocalStore
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.base.BaseCoroutineFragment
import com.zalberio.wallpapers.binding.MoreFragmentBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import com.zalberio.wallpapers.presentation.ItemType
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class MoreFragment : BaseCoroutineFragment(), KodeinAware {

    private lateinit var binding: MoreFragmentBinding
    override val kodein by closestKodein()
    private val repository: UserLocalStore by instance()
    private val viewModel: MainSharedViewModel by activityViewModels { SimpleViewModelFactory(repository) }
    /**
     * This view model is scoped to this fragment, unlike viewModel, so the selection state lives
     * and dies with the fragment rather than the activity.
     */
    private val moreViewModel: MoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it must be assigned here before any other use. The layout is
        // inflated without a parent, so the fragment manager attaches the returned root itself.
        binding = MoreFragmentBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout's binding expressions update the views while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.setViewModel(moreViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logEvent(LaunchLinks.AnalyticsEvent.MORE_FRAGMENT_VIEW)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never gets a second observer. A handled pick is cleared, so a recreated
        // view does not get it again.
        moreViewModel.selectedItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Setting null notifies this observer again right away, and the null check above
            // returns on it.
            moreViewModel.selectedItem.value = null
            handleMenuItem(it)
        }
    }

    private fun handleMenuItem(type: ItemType) {
        // Any item type not listed here is ignored.
        when (type) {
            ItemType.ITEM_RATE -> rateApp()
            ItemType.ITEM_SHARE -> shareApp()
            ItemType.ITEM_STORE -> openWebsite()
            ItemType.ITEM_YOUTUBE -> openYoutube()
            ItemType.ITEM_FACEBOOK -> openFacebook()
            else -> {}
        }
    }

    private fun openFacebook() {
        // The result is a pair: first is the page link that is tried with an app, and second is
        // the fallback link.
        val url = viewModel.openFacebookPage(
            getString(R.string.db_reference),
            getString(R.string.remote_keyword_facebook_page_id),
            getString(R.string.remote_keyword_facebook_page_link)
        )

        val intent =
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url.first) }
        val packageManager: PackageManager = requireContext().packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is how
        // startActivity resolves an implicit intent.
        val listIntent: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // No app can open the page link, use the web link instead
        if (listIntent.size == 0) {
            intent.data = Uri.parse(url.second)
        }
        startActivity(intent)
    }

    private fun shareApp() {
        viewModel.logEvent(LaunchLinks.AnalyticsEvent.MENU_SHARE_LAUNCH)
        // No chooser is built, so the system resolves ACTION_SEND for text/plain itself. The text
        // fills share_app_text with the app name and a store link for this package.
        startActivity(Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.share_app_text,
                    getString(R.string.app_name),
                    "https://play.google.com/store/apps/details?id=${requireActivity().packageName}"
                )
            )
            type = "text/plain"
        })
    }

    private fun rateApp() {
        viewModel.logEvent(LaunchLinks.AnalyticsEvent.MENU_RATE_APP_LAUNCH)
        // The market scheme asks an installed store app to open this package's details page; with
        // no store app, the page opens on the web.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${requireActivity().packageName}")
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")))
        }
    }

    private fun openYoutube() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                viewModel.openYoutubePage(
                    getString(R.string.db_reference),
                    getString(R.string.remote_keyword_youtube_link)
                )
            )
        }
        startActivity(intent)
    }

    private fun openWebsite() {
        // Follows the same pattern as openYoutube, passing the website key to openStorePage.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                viewModel.openStorePage(
                    getString(R.string.db_reference),
                    getString(R.string.remote_keyword_website_link)
                )
            )
        }
        startActivity(intent)
    }
}
