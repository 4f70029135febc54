/*
 * Checks the explore tab against three seeded posts: it lists all of them, narrows them by
 * category through the filter sheet, and opens details for the tapped item's guid. A second test
 * drives ExploreViewModel directly through a proxy store whose calls block on a latch. It shows
 * that filters applied before loading ends give an empty list, which fills once loading completes.
 */
package com.zalberio.wallpapers

import android.os.Looper
import android.widget.Button
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.repository.UserLocalStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalberio.wallpapers.HomeTest.Companion.POSTS
import com.zalberio.wallpapers.HomeTest.Companion.all
import com.zalberio.wallpapers.HomeTest.Companion.find
import com.zalberio.wallpapers.HomeTest.Companion.guids
import com.zalberio.wallpapers.RemoteSyncTest.Companion.useTree
import com.zalberio.wallpapers.RemoteSyncTest.Companion.waitFor
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.filter.FilterBottomSheet
import com.zalberio.wallpapers.ui.explore.ExploreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun clear() { System.clearProperty("firebase.database.file") }

    @Test
    fun exploreShowsAllAndFiltersByCategory() {
        useTree(tmp, """{"wallpapers": {"all-wallpapers": $POSTS}}""")
        val main = Start.launch()
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val homeList = host.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.wallpapersFragment)!!
            .requireView().requireViewById<RecyclerView>(R.id.wallpapers_list)
        // The home list, only BOXING posts p1 and p3, must load first, so the seeded data is in
        // place before the tab switch.
        waitFor { guids(homeList) == listOf("p1", "p3") }

        main.requireViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_explore
        // Switching tabs replaces the primary navigation fragment, and the test waits for its view
        // before searching it.
        waitFor { host.primaryNavigationFragment?.view != null }
        val explore = host.primaryNavigationFragment!!
        val list = find<RecyclerView>(explore.requireView())
        waitFor { guids(list) == listOf("p1", "p2", "p3") }

        // Opens the sheet, clicks only the chips whose checked state differs from the wanted set,
        // then presses the one Button that is not a Chip to apply. For example, going from MMA to
        // MMA and BOXING clicks only BOXING.
        fun filter(vararg categories: String) {
            shadowOf(main).clickMenuItem(R.id.action_filter)
            waitFor { explore.childFragmentManager.findFragmentByTag(FilterBottomSheet.getTag())?.view != null }
            val sheet = explore.childFragmentManager.findFragmentByTag(FilterBottomSheet.getTag())!!.requireView()
            val chips = all(find<ChipGroup>(sheet)).filterIsInstance<Chip>()
            // The same two chips, in the same order, are offered whatever is currently selected.
            assertEquals(listOf("BOXING", "MMA"), chips.map { it.text.toString() })
            chips.filter { it.isChecked != (it.text.toString() in categories) }.forEach { it.performClick() }
            all(sheet).filterIsInstance<Button>().single { it !is Chip }.performClick()
        }
        filter("MMA")
        waitFor { guids(list) == listOf("p2") }
        filter("MMA", "BOXING")
        // With both categories selected, the BOXING posts come before the MMA one, unlike the
        // unfiltered p1, p2, p3 order.
        waitFor { guids(list) == listOf("p1", "p3", "p2") }
        filter()
        waitFor { guids(list) == listOf("p1", "p2", "p3") }

        // After clearing filters, position 1 holds p2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.navigation_wallpaper_details }
        assertEquals("p2", main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getString("guid"))
    }

    @Test
    fun applyBeforeLoadingEndsShowsNothingThenAllOnceLoaded() {
        val loaded = CountDownLatch(1)
        val wallpapers = listOf("p1", "p2").map { Wallpaper().apply { guid = it; category = "BOXING" } }
        // Every call on the proxy, whatever the method, blocks until the latch opens and then
        // returns both wallpapers.
        val loading = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserLocalStore::class.java)) { _, _, _ ->
            loaded.await()
            wallpapers
        } as UserLocalStore
        val viewModel = ExploreViewModel(loading)
        viewModel.applyFilters()
        shadowOf(Looper.getMainLooper()).idle()
        // While the load is blocked, applying filters yields an empty list instead of waiting.
        assertEquals(emptyList<Any>(), viewModel.results().value!!.currentList)
        loaded.countDown()
        waitFor { viewModel.results().value!!.currentList == wallpapers }
    }
}
