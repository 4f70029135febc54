/*
 * Covers the reminder row in the Account tab: its switch and its time picker. Switching on stores
 * the flag and enables the alarm receiver component. Switching off reverses both and clears posted
 * notifications. Picking a time stores it, shows it in 12-hour US form, and leaves exactly one
 * daily wake-up alarm at the next occurrence of that time.
 */
package com.zalberio.wallpapers;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalberio.wallpapers.binding.ReminderItemBinding;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.common.ReminderPreferences;
import com.zalberio.wallpapers.receiver.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The Kotlin companion of ReminderPreferences, used to read back what the fragment stored.
     */
    private final ReminderPreferences.Companion prefs = ReminderPreferences.Companion;

    /** The Account tab holds ReminderFragment; its binding hangs on the fragment's root view. */
    private static ReminderItemBinding openReminder() {
        MainActivity main = Start.launch();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(R.id.reminderFragment)).getChildAt(0));
    }

    @Test
    public void switchTurnsReminderOnAndOff() {
        ReminderItemBinding binding = openReminder();
        PackageManager pm = app.getPackageManager();
        ComponentName receiver = new ComponentName(app, AlarmReceiver.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The reminder starts off with fresh app state.
        assertFalse(binding.reminderSwitch.isChecked());

        binding.reminderSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isMotivationReminderEnabled(app));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(receiver));

        // Notification 7 is posted first so that the count of zero below shows that switching off
        // clears it.
        notifications.notify(7, new Notification.Builder(app, "x").build());
        binding.reminderSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isMotivationReminderEnabled(app));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void pickedTimeIsStoredShownAndScheduledAtItsNextOccurrence() {
        ReminderItemBinding binding = openReminder();
        binding.reminderSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Enabling without a stored time shows the 09:00 default, which is also where the picker
        // opens on the first pass.
        assertEquals("09:00 AM", binding.reminderDescriptionTextView.getText().toString());
        int[] opensAt = {9, 0};
        // Picks relative to now: +2 minutes falls later today, while -2 minutes has just passed
        // and rolls to tomorrow. At 14:30 these are 14:32 today and 14:28 tomorrow, almost a day
        // ahead; both must land within the next 24 hours.
        for (int offset : new int[]{2, -2}) {
            Calendar picked = Calendar.getInstance();
            picked.add(Calendar.MINUTE, offset);
            // Only hour and minute are kept, so a shift across midnight still gives the intended
            // time of day.
            int hour = picked.get(Calendar.HOUR_OF_DAY), minute = picked.get(Calendar.MINUTE);

            binding.reminderLayout.performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            ShadowTimePickerDialog shadowDialog = shadowOf(dialog);
            // The picker opens at the stored time: 09:00 on the first pass, then the time picked
            // on the pass before.
            assertEquals(opensAt[0], shadowDialog.getHourOfDay());
            assertEquals(opensAt[1], shadowDialog.getMinute());
            dialog.updateTime(hour, minute);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(new Pair<>(hour, minute), prefs.getMotivationReminderTime(app));
            assertEquals(LocalTime.of(hour, minute).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)),
                    binding.reminderDescriptionTextView.getText().toString());
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            // A single alarm after the second pick shows that the new time replaces the old alarm
            // rather than adding a second one.
            assertEquals(1, alarms.getScheduledAlarms().size());
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            long now = Calendar.getInstance().getTimeInMillis();
            assertTrue("next occurrence, not past and within a day",
                    alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(minute, at.get(Calendar.MINUTE));
            // Seconds are zeroed, so the alarm fires on the exact minute picked.
            assertEquals(0, at.get(Calendar.SECOND));
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            assertEquals(AlarmReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // Records this pick as where the dialog should open on the next pass.
            opensAt = new int[]{hour, minute};
        }
    }
}
