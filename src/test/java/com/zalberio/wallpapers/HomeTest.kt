/*
 * Covers the home screen: today's motivation card next to the BOXING wallpaper list, sharing the
 * quote, opening a wallpaper, and a refilled list after coming back. Another test calls the
 * repository's private dayInCycle through reflection. The companion holds the three-post fixture
 * and the view-tree helpers that ExploreTest also uses.
 */
package com.zalberio.wallpapers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.repository.MmcRepositoryImpl
import app.repository.UserLocalStore
import com.zalberio.wallpapers.RemoteSyncTest.Companion.app
import com.zalberio.wallpapers.RemoteSyncTest.Companion.useTree
import com.zalberio.wallpapers.RemoteSyncTest.Companion.waitFor
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun clear() { System.clearProperty("firebase.database.file") }

    @Test
    fun homeShowsTodaysQuoteAndBoxingWallpapers() {
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1) % 102 + 1
        // Row a shares c's type but is keyed to the next day in the cycle (102 wraps to 1), and b
        // shares c's day with another type, so only c may be shown.
        useTree(tmp, """{"wallpapers": {
          "motivation": {
            "a": {"guid": "a", "type": "4", "day": "${today % 102 + 1}", "week": "1", "primaryText": "Not today"},
            "b": {"guid": "b", "type": "1", "day": "$today", "week": "1", "primaryText": "Not a quote"},
            "c": {"guid": "c", "type": "4", "day": "$today", "week": "1", "primaryText": "Keep going", "secondaryText": "Coach"}},
          "all-wallpapers": $POSTS}}""")
        val main = Start.launch()
        val home = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val quote = home.childFragmentManager.findFragmentById(R.id.quoteFragment)!!.requireView()
        val list = home.childFragmentManager.findFragmentById(R.id.wallpapersFragment)!!
            .requireView().requireViewById<RecyclerView>(R.id.wallpapers_list)
        // texts skips empty TextViews, so the card yields exactly its primary and secondary text
        // in layout order.
        waitFor { texts(quote) == listOf("Keep going", "Coach") && guids(list) == listOf("p1", "p3") }

        // The card's first ImageButton shares the quote; the sent text must carry both lines, the
        // app name and a link with details?id= and the package name.
        find<ImageButton>(quote).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("Keep going", "Coach", main.getString(R.string.app_name), "details?id=" + main.packageName)
            .forEach { assertTrue(text, text.contains(it)) }

        // Position 1 is p3 because the MMA post p2 is not in the home list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.navigation_wallpaper_details, nav.currentDestination!!.id)
        assertEquals("p3", nav.currentBackStackEntry!!.arguments!!.getString("guid"))

        // back from details, the recreated list is filled again
        waitFor { home.view == null }
        // Waiting for home's view to be destroyed first means the pop builds a new list, so the
        // check covers the new one.
        nav.popBackStack()
        waitFor {
            // The fragment's view is looked up again each round because it is replaced after the
            // pop.
            val back = home.childFragmentManager.findFragmentById(R.id.wallpapersFragment)!!.view
            back != null && guids(back.requireViewById(R.id.wallpapers_list)) == listOf("p1", "p3")
        }
    }

    @Test
    fun dayOfYearFoldsIntoTheCycle() {
        val repository = app().kodein.direct.instance<UserLocalStore>()
        // The private method is reached by reflection and invoked on the store taken from the
        // Kodein container, which must be an MmcRepositoryImpl.
        val fold = MmcRepositoryImpl::class.java.getDeclaredMethod("dayInCycle", Int::class.java).apply { isAccessible = true }
        // Each pair maps a day to its fold: multiples of 102 stay 102, the day after wraps to 1,
        // and 366 gives 366 - 306 = 60.
        val days = mapOf(1 to 1, 102 to 102, 103 to 1, 204 to 102, 205 to 1, 306 to 102, 307 to 1, 366 to 60)
        days.forEach { (day, folded) -> assertEquals("day $day", folded, fold.invoke(repository, day)) }
    }

    companion object {
        const val POSTS = """{
            "p1": {"guid": "p1", "timestamp": 1, "imageUrl": "u1", "category": "BOXING", "premium": false, "locked": false},
            "p2": {"guid": "p2", "timestamp": 2, "imageUrl": "u2", "category": "MMA", "premium": false, "locked": false},
            "p3": {"guid": "p3", "timestamp": 3, "imageUrl": "u3", "category": "BOXING", "premium": false, "locked": false}}"""

        /**
         * Null until an adapter is set, so waitFor comparisons just fail until then.
         */
        fun guids(list: RecyclerView) = (list.adapter as WallpapersAdapter?)?.currentList?.map { (it as Wallpaper).guid }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * all lists views depth-first with each parent before its children, so this returns the
         * topmost match.
         */
        inline fun <reified T : View> find(view: View): T = all(view).filterIsInstance<T>().first()

        fun all(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
    }
}
