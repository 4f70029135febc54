package com.zalberio.wallpapers.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalberio.wallpapers.MainActivity;
import com.zalberio.wallpapers.boxing.R;

public final class NotificationHelperKt {
    /**
     * The same id is the PendingIntent request code and the notification id. Each call therefore
     * replaces the previous notification rather than adding one.
     */
    private static final int NOTIFICATION_ID = 0;

    public static final void sendNotificationViaBigTextStyle(NotificationManager manager, String messageBody, Context applicationContext) {
        Intent contentIntent = new Intent(applicationContext, MainActivity.class);
        // The key and boolean value mark intents made here; whatever reads them must use this
        // exact key.
        contentIntent.putExtra("QuoteNotification", true);

        PendingIntent contentPendingIntent = PendingIntent.getActivity(applicationContext, NOTIFICATION_ID, contentIntent, 134217728);
        // The resource is decoded again on every call.
        Bitmap bigPicture = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.makos_cover);
        androidx.core.app.i_2.c_2 bigText = new androidx.core.app.i_2.c_2().h(messageBody);
        androidx.core.app.i_2.e_2 builder = new androidx.core.app.i_2.e_2(applicationContext, applicationContext.getString(R.string.default_notification_channel_id)).u(R.drawable.app_makos_logo_animation).k(applicationContext.getString(R.string.notification_title)).j(messageBody).i(contentPendingIntent).f(true).w(bigText).o(bigPicture).s(0);
        manager.notify(NOTIFICATION_ID, builder.b());
    }

    /**
     * Cancel all notifications.
     */
    public static final void cancelAllNotifications(NotificationManager manager) {
        manager.cancelAll();
    }
}
