/*
 * Stores the motivation reminder's on/off flag and time through ReminderPreferences and turns
 * those settings into system state. setEnabled saves the flag, turns the AlarmReceiver component
 * on or off in the package manager, and clears posted notifications when switching off.
 * setReminderTime saves the time and then calls scheduleAlarm, which reads it back and registers a
 * daily inexact repeating alarm that broadcasts to AlarmReceiver. sendQuoteReminderNotification
 * loads the day's quote from UserLocalStore, using a link taken from Firebase Remote Config, and
 * posts it as a big-text notification. Kodein is looked up from the application context.
 */
package com.zalberio.wallpapers.ui.motivation

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.getSystemService
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.zalberio.wallpapers.common.ReminderPreferences
import com.zalberio.wallpapers.common.TimeFormatter
import com.zalberio.wallpapers.common.NotificationHelper
import com.zalberio.wallpapers.data.remote.ContentType
import com.zalberio.wallpapers.receiver.AlarmReceiver
import app.repository.UserLocalStore
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class NotificationSettingsManagerImpl(context: Context) : NotificationSettingsManager, KodeinAware {

    private val appContext = context.applicationContext
    override val kodein by closestKodein(appContext)

    private val mmcRepository: UserLocalStore by kodein.instance()
    /**
     * Each scheduleAlarm call builds the same broadcast intent with this same request code, so it
     * matches the earlier PendingIntent, and AlarmManager replaces the previous repeating alarm
     * instead of adding a second one.
     */
    private val requestCode = 0

    // The Java classes keep these members on their static Companion fields, which Kotlin reads
    // only where the Companion type is expected.
    private val reminderPreferences: ReminderPreferences.Companion = ReminderPreferences.Companion
    private val timeFormatter: TimeFormatter.Companion = TimeFormatter.Companion

    override fun isEnabled(): Boolean {
        return reminderPreferences.isMotivationReminderEnabled(appContext)
    }

    override fun getReminderTime(): Pair<Int, Int> {
        return reminderPreferences.getMotivationReminderTime(appContext)
    }

    override fun formatReminderTime(reminderTime: Pair<Int, Int>): String {
        return timeFormatter.formatTime(reminderTime.first, reminderTime.second, appContext)
    }

    override fun setEnabled(enabled: Boolean) {

        reminderPreferences.setMotivationReminderEnabled(enabled, appContext)
        // A disabled receiver component gets no broadcasts, so a scheduled alarm stays silent
        // while the reminder is off; this method does not remove the alarm from AlarmManager.
        setAlarmReceiverEnabled(enabled)

        if (!enabled) {
            val notificationManager = appContext.getSystemService<NotificationManager>() as NotificationManager
            NotificationHelper.cancelAllNotifications(notificationManager)
        }
    }

    override fun setReminderTime(hour: Int, minute: Int) {

        // The time must be stored first, because scheduleAlarm reads it back through
        // getReminderTime.
        reminderPreferences.setMotivationReminderTime(hour, minute, appContext)
        scheduleAlarm()
    }

    /**
     * The component state set here stays in place across app restarts, and DONT_KILL_APP keeps the
     * running process alive while the state changes.
     */
    private fun setAlarmReceiverEnabled(enabled: Boolean) {
        val packageManager = appContext.packageManager

        val receiver = ComponentName(appContext, AlarmReceiver::class.java)
        val newState = when (enabled) {
            true -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            false -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        val flags = PackageManager.DONT_KILL_APP

        packageManager.setComponentEnabledSetting(receiver, newState, flags)
    }

    suspend fun sendQuoteReminderNotification() {
        val link = Firebase.remoteConfig.getString("sport_motivations_link")
        // The repository call runs in the caller's coroutine context; only building and posting
        // the notification below moves to Dispatchers.Default.
        val quote = mmcRepository.getDailyMotivation(link, ContentType.SPORTQUOTE)
        withContext(Dispatchers.Default) {
            val notificationManager = appContext.getSystemService<NotificationManager>() as NotificationManager

            // With primaryText Keep going and secondaryText Coach, the text is "Keep going" in
            // quotes, then a line break, then a space and Coach.
            val text = "\"" + quote.primaryText + "\" \n " + quote.secondaryText

            NotificationHelper.sendNotificationViaBigTextStyle(
                notificationManager,
                text,
                appContext
            )
        }
    }

    fun scheduleAlarm() {

        // Example: with a reminder at 07:30 and the current time 09:00, today's 07:30:00 is
        // already past, so the first trigger moves to 07:30 tomorrow; at 06:00 it would stay
        // today.
        val (hour, minute) = getReminderTime()

        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply {
            this.set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // If the selected time is before now, we have to add a day to
        // the repeating alarm date
        if (time.before(now)) {
            time.add(Calendar.DAY_OF_MONTH, 1)
        }

        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(appContext, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent
            .getBroadcast(appContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // RTC_WAKEUP uses wall-clock time and can wake the device. Because the alarm is inexact,
        // the system may shift each delivery, and it repeats about every INTERVAL_DAY after the
        // first trigger.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            time.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }
}
