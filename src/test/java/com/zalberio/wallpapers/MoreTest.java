/*
 * Drives the Account tab's list of five link rows and checks the Intent that each row starts. Link
 * values are written to a JSON file named by a system property before launch. Each tap is run on
 * the main looper, and the started Intent is read from the activity shadow. Resolve entries added
 * partway through make the Facebook row switch to its page URI, and, with activity checking on,
 * make rating fall back to the web store page.
 */
package com.zalberio.wallpapers;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.boxing.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearServer() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void eachRowStartsItsIntentFromRemoteConfig() throws Exception {
        File server = folder.newFile("remote.json");
        Files.write(server.toPath(), ("{\"boxing_facebook_page_id\": \"4242\", \"boxing_facebook_page_link\": \"https://fb.test/boxing\","
                + " \"boxing_youtube_link\": \"https://yt.test/boxing\", \"boxing_website_link\": \"https://shop.test/boxing\"}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.file", server.getAbsolutePath());
        MainActivity main = Start.launch();
        // Clicking the account item and idling lets navigation create the fragment whose list is
        // searched below.
        main.findViewById(R.id.navigation_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = find(main.findViewById(R.id.nav_host_fragment), RecyclerView.class);
        // This web store URL appears both in the share text and as the rating fallback at the end.
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();

        String[] titles = {"Facebook", "YouTube", "Website", "Share the app", "Rate the app"};
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], find(row(rows, i), TextView.class).getText().toString());
        }

        assertEquals("https://fb.test/boxing", viewed(main, rows, 0));
        assertEquals("https://yt.test/boxing", viewed(main, rows, 1));
        assertEquals("https://shop.test/boxing", viewed(main, rows, 2));
        Intent share = tap(main, rows, 3);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Get Wallpapers: " + store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=" + main.getPackageName(), viewed(main, rows, 4));

        ResolveInfo facebookApp = new ResolveInfo();
        facebookApp.activityInfo = new ActivityInfo();
        facebookApp.activityInfo.packageName = "test.pages";
        facebookApp.activityInfo.name = "Page";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/4242")), facebookApp);
        assertEquals("fb://page/4242", viewed(main, rows, 0));

        // a recreated view does not open the last pick again
        FragmentManager host = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        Fragment more = host.getPrimaryNavigationFragment();
        host.beginTransaction().detach(more).commitNow();
        host.beginTransaction().attach(more).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // with no store app, rating opens the store's web page
        rows = find(more.requireView(), RecyclerView.class);
        // The list is looked up again because the old RecyclerView went away with the detached
        // view. checkActivities(true) makes startActivity throw for intents that nothing resolves,
        // so the market URI fails and only the registered web URL can open.
        shadowOf(main.getApplication()).checkActivities(true);
        // Any ResolveInfo works here; it only has to match the web store intent.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), facebookApp);
        assertEquals(store, viewed(main, rows, 4));
    }

    /**
     * Idling runs the work posted by the click. The result is null if nothing was started.
     */
    private static Intent tap(MainActivity main, RecyclerView rows, int row) {
        row(rows, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Fails unless the row started ACTION_VIEW, then returns its data URI as a string.
     */
    private static String viewed(MainActivity main, RecyclerView rows, int row) {
        Intent started = tap(main, rows, row);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    private static View row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view and the layout pass is run first.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that tests the view itself before its children and returns the first
     * match in child order, or null if there is none. For a row, find(row, TextView.class)
     * therefore gives the row's first TextView.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
