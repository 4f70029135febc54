/*
 * Sends each analytics event to Firebase Analytics, using the enum constant's name as the event
 * name and passing the Bundle through unchanged.
 */
package com.zalberio.wallpapers.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalberio.wallpapers.common.LaunchLinks;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
    private FirebaseAnalytics analytics;
    private final Context appContext;

    public FirebaseAnalyticsLogger(Context context) {
        // Keeping the application context means a passed-in Activity is never held by this logger.
        this.appContext = context.getApplicationContext();
        this.analytics = FirebaseAnalytics.getInstance(this.appContext);
    }

    @Override
    public void logEvent(LaunchLinks.AnalyticsEvent event, Bundle params) {
        this.analytics.logEvent(event.name(), params);
    }
}
