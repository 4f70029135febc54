/*
 * Checks the app's start-up under Robolectric. The first test checks the bottom bar: it holds the
 * home, explore, profile and account tabs in that order and starts on home. Clicking each tab must
 * navigate there and show a resumed fragment. The second test runs the splash screen with no
 * active network: it must show the connection error dialog and start nothing, and pressing OK must
 * close the splash.
 */
package com.zalberio.wallpapers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalberio.wallpapers.activities.SplashScreen;
import com.zalberio.wallpapers.boxing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesMainActivityAndEachTabOpensItsScreen() {
        MainActivity main = Start.launch();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController controller = Navigation.findNavController(main, R.id.nav_host_fragment);
        int[] tabs = {R.id.navigation_home, R.id.navigation_explore, R.id.navigation_profile, R.id.navigation_account};
        assertEquals(tabs.length, nav.getMenu().size());
        // Ids are compared by position, so a reordered menu fails even with the same four tabs.
        for (int i = 0; i < tabs.length; i++) assertEquals(tabs[i], nav.getMenu().getItem(i).getItemId());
        assertEquals(R.id.navigation_home, controller.getCurrentDestination().getId());

        // Starting from home, each click moves to a different tab, and ending on home checks the
        // way back.
        for (int tab : new int[]{R.id.navigation_explore, R.id.navigation_profile, R.id.navigation_account, R.id.navigation_home}) {
            nav.findViewById(tab).performClick();
            // Navigation runs through posted work; idling lets the fragment change finish before
            // the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, controller.getCurrentDestination().getId());
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Being resumed with a view means the tab's screen is actually shown, not only
            // created.
            assertTrue(shown.isResumed() && shown.getView() != null);
        }
    }

    @Test
    public void offlineSplashShowsConnectionErrorWhoseOkClosesIt() {
        // Only created at first, so the network can be taken away before onStart and onResume run.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
        // A null active network is how this test makes the device offline.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.start().resume();

        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof AlertDialog && latest.isShowing());
        // No started activity means the splash did not hand over to MainActivity while offline.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
        AlertDialog dialog = (AlertDialog) latest;
        assertEquals(controller.get().getString(R.string.error_connection_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // OK finishes the splash and still starts no other activity.
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
