/*
 * Posts one tap-to-open notification built from a message text, and clears all of the app's
 * notifications. The send method wires a PendingIntent for MainActivity, a large icon and an
 * expandable text style into one builder, then posts it.
 */
package com.zalberio.wallpapers.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.zalberio.wallpapers.MainActivity;
import com.zalberio.wallpapers.boxing.R;

public final class NotificationHelper {
    /**
     * The same id is the PendingIntent request code and the notification id. Each call therefore
     * replaces the previous notification rather than adding one.
     */
    private static final int NOTIFICATION_ID = 0;

    /**
     * The channel id comes from the default_notification_channel_id string; on Android 8 and later
     * the notification shows only if that channel already exists.
     */
    public static final void sendNotificationViaBigTextStyle(NotificationManager manager, String messageBody, Context applicationContext) {
        Intent contentIntent = new Intent(applicationContext, MainActivity.class);
        // The key and boolean value mark intents made here; whatever reads them must use this
        // exact key.
        contentIntent.putExtra("QuoteNotification", true);

        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this request code and matching
        // intent but replaces its extras with the new ones.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(applicationContext, NOTIFICATION_ID, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The resource is decoded again on every call.
        Bitmap bigPicture = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.makos_cover);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText(messageBody);
        // The message serves as the collapsed text and, through BigTextStyle, as the full expanded
        // text. Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.default_notification_channel_id)).setSmallIcon(R.drawable.app_makos_logo_animation).setContentTitle(applicationContext.getString(R.string.notification_title)).setContentText(messageBody).setContentIntent(contentPendingIntent).setAutoCancel(true).setStyle(bigText).setLargeIcon(bigPicture).setPriority(NotificationCompat.PRIORITY_DEFAULT);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Cancel all notifications.
     */
    public static final void cancelAllNotifications(NotificationManager manager) {
        // Cancels every notification this app posted, not only the one under NOTIFICATION_ID.
        manager.cancelAll();
    }
}
