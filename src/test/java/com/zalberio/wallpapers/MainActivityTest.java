/*
 * Launches MainActivity through Start.launch and checks what its first screen sets up:
 * notification channels, the topic subscription, and which ad surfaces and dialogs appear. The
 * first test runs with default Remote Config values. The second writes server values to a JSON
 * file, names that file in a system property, and launches twice so that the second activity sees
 * the activated values.
 */
package com.zalberio.wallpapers;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalberio.wallpapers.boxing.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearServer() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void startMakesChannelsSubscribesAndWithDefaultsAsksForAdmobBannerOnly() {
        // The counter is static and survives across tests, so it is read before launch and only
        // the increment of one is compared.
        int adRequests = AdView.requestsForTest;
        MainActivity main = Start.launch();

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(main.getString(R.string.default_notification_channel_id)));
        assertNotNull(notifications.getNotificationChannel(main.getString(R.string.fcm_notification_channel_id)));
        assertTrue(FirebaseMessaging.getInstance().subscribedTopicsForTest().contains("wallpaper_updates"));

        assertEquals(adRequests + 1, AdView.requestsForTest);
        assertEquals(View.GONE, main.findViewById(R.id.promoBanner).getVisibility());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("CallbackDialog"));
    }

    @Test
    public void activatedServerValuesShowPromoBannerAndBlockingDialogWhoseUpdateOpensStore() throws Exception {
        // A real 20 by 10 PNG on disk gives the banner something it can decode; its absolute path
        // is passed as the ad image URL.
        File image = folder.newFile("promo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File server = folder.newFile("remote.json");
        Files.write(server.toPath(), ("{\"boxing_ads_type\": \"xbet\", \"boxing_killSwitch_last_supported_version\": 2110074,"
                + " \"ads_image_url\": \"" + image.getAbsolutePath() + "\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.file", server.getAbsolutePath());

        Start.launch(); // fetches and activates the server's values
        MainActivity main = Start.launch();

        ImageView banner = main.findViewById(R.id.promoBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        // The image finishes loading off the main thread, so each pass sleeps and then drains the
        // main looper, giving up after 100 passes of 20 ms.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(banner.getDrawable());

        DialogFragment blocking = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CallbackDialog");
        // The kill-switch dialog cannot be dismissed. Its positive button opens the market page
        // for this package and finishes the activity.
        assertFalse(blocking.isCancelable());
        ((AlertDialog) blocking.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());
    }
}
