/*
 * Hosts two child screens in one layout. On creation it places a QuotesFragment and a
 * WallpapersFragment into their containers. Once the view exists, it logs a home-view event
 * through the view model it shares with the activity. The repository comes from the closest Kodein
 * container and is used only to build that view model's factory.
 */
package com.zalberio.wallpapers.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.repository.UserLocalStore
import com.zalberio.wallpapers.MainSharedViewModel
import com.zalberio.wallpapers.SimpleViewModelFactory
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import com.zalberio.wallpapers.ui.motivation.QuotesFragment
import com.zalberio.wallpapers.ui.wallpapers.WallpapersFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class HomeFragment : Fragment() , KodeinAware{

    override val kodein by closestKodein()
    private val repository: UserLocalStore by instance()
    /**
     * Fragments of the same activity that ask for this type share one instance. The factory, and
     * with it the repository lookup, runs only the first time this property is read.
     */
    private val viewModel: MainSharedViewModel by activityViewModels { SimpleViewModelFactory(repository) }
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToQuote()
        navigateToWallpapers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logEvent(LaunchLinks.AnalyticsEvent.HOME_FRAGMENT_VIEW)
    }

    private fun navigateToQuote(){
        childFragmentManager.beginTransaction()
            .replace(R.id.quoteFragment, QuotesFragment.newInstance())
            .commit()

    }
    private fun navigateToWallpapers(){
        childFragmentManager.beginTransaction()
            .replace(R.id.wallpapersFragment, WallpapersFragment.newInstance())
            .commit()

    }
}
