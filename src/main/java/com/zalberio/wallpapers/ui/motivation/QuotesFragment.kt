/*
 * Shows a quote screen bound to QuotesViewModel through data binding and lets the user share the
 * displayed quote. The layout gets this fragment as its quote handler, so onShareClicked leads to
 * shareQuote. That logs an analytics event through the activity-scoped MainSharedViewModel and
 * starts a plain-text ACTION_SEND intent built from the text currently shown in the bound views.
 */
package com.zalberio.wallpapers.ui.motivation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalberio.wallpapers.MmcViewModelFactory
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.binding.QuoteBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import app.repository.UserLocalStore
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class QuotesFragment : Fragment(), KodeinAware {

    override val kodein by kodein()

    private lateinit var binding: QuoteBinding
    private val viewModelFactory: MmcViewModelFactory by instance()
    private val quotesViewModel by viewModels<QuotesViewModel> { viewModelFactory }

    private val repository: UserLocalStore by instance()
    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share it; the factory is used only when the activity has none yet.
     */
    private val appViewModel by activityViewModels<MainSharedViewModel> { SimpleViewModelFactory(repository) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.quotes_fragment,
            container,
            false
        )
        binding.apply {
            // With the view's lifecycle, bound LiveData stops updating when the view is destroyed,
            // even while the fragment itself stays alive, for example on the back stack.
            lifecycleOwner = viewLifecycleOwner
            setQuoteHandler(this@QuotesFragment)
            setQuoteViewModel(quotesViewModel)
        }
        return binding.root
    }

    private fun shareQuote() {

        appViewModel.logEvent(LaunchLinks.AnalyticsEvent.MENU_SHARE_QUOTE)

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // share_quote_text gets, in order, the shown title, the subtitle, the app name and a store
        // URL built from the running package name.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(
                R.string.share_quote_text,
                binding.titleText.text,
                binding.subtitleText.text,
                getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
            )
        )
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    companion object {

        fun newInstance(): QuotesFragment {
            return QuotesFragment()
        }

    }

    /**
     * Entry point for the layout's share action; the View argument is not used.
     */
    fun onShareClicked(view: View) {
        shareQuote()
    }

}
