/*
 * Robolectric tests for the alarm receiver. One checks that a fired alarm posts a single
 * notification with today's sport quote, on the default channel, opening MainActivity with the
 * QuoteNotification flag when tapped. The other checks that a boot broadcast schedules an alarm
 * only after the reminder setting is turned on. The first seeds the shared Room database, sends
 * the broadcast and polls the shadow NotificationManager; the second reads the next alarm from the
 * shadow AlarmManager.
 */
package com.zalberio.wallpapers;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.data.AppRoomDatabase;
import com.zalberio.wallpapers.data.remote.ContentType;
import com.zalberio.wallpapers.data.remote.DashboardCard;
import com.zalberio.wallpapers.receiver.AlarmReceiver;
import com.zalberio.wallpapers.ui.motivation.NotificationSettingsManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void alarmPostsTodaysSportQuote() throws InterruptedException {
        // Folds today's day of year into 1..102, the same folding HomeTest checks for dayInCycle:
        // day 103 gives 102 % 102 + 1 = 1, and day 366 gives 60.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1) % 102 + 1;
        AppRoomDatabase db = AppRoomDatabase.Companion.getDatabase(app);
        db.clearAllTables(); // a process-wide singleton: other tests' rows may still be there
        // Both rows have today's day and week but different types, so the text assertion shows the
        // receiver picked the SPORTQUOTE row and not the QUOTE one.
        db.motivationDao().insert(Arrays.asList(
                new DashboardCard("q", ContentType.QUOTE.getValue(), day, 1, "", "Other", "Nobody", "", ""),
                new DashboardCard("s", ContentType.SPORTQUOTE.getValue(), day, 1, "", "Float like a butterfly", "Ali", "", "")));

        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The notification may appear only after background work, so this waits up to 100 rounds
        // of 50 ms, about five seconds, idling the main looper each round and stopping as soon as
        // one is posted.
        for (int i = 0; i < 100 && notifications.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("Float like a butterfly") && text.contains("Ali"));
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("QuoteNotification", false));
    }

    @Test
    public void bootSchedulesOnlyWhenReminderIsOn() {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Before the setting is enabled, a boot must leave no alarm scheduled, which also relies
        // on the reminder being off in a fresh test application.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        new NotificationSettingsManagerImpl(app).setEnabled(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
