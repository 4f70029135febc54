package com.zalberio.wallpapers.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalberio.wallpapers.ui.motivation.NotificationSettingsManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val settingsManager = NotificationSettingsManagerImpl(context)
        // After boot, the alarm is scheduled again only when notifications are enabled.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            if (settingsManager.isEnabled) {
                settingsManager.scheduleAlarm()
            }
        } else {
            // Any other action (the alarm) posts the quote notification on the IO dispatcher, off
            // the main thread; goAsync keeps the broadcast alive until it is posted.
            val pendingResult = goAsync()
            GlobalScope.launch(Dispatchers.IO) {
                settingsManager.sendQuoteReminderNotification()
                pendingResult.finish()
            }
        }
    }
}
