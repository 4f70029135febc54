/*
 * One-method sink for analytics events with an optional Bundle of parameters; the nested helper
 * fills in null when the caller leaves the Bundle out.
 */
package com.zalberio.wallpapers.analytics;

import android.os.Bundle;

import com.zalberio.wallpapers.common.LaunchLinks;

public interface AnalyticsLogger {
    void logEvent(LaunchLinks.AnalyticsEvent event, Bundle bundle);

    final class DefaultImpls {
        public static void logEvent$default(AnalyticsLogger analyticsLogger, LaunchLinks.AnalyticsEvent analyticsEvent, Bundle bundle, int mask, Object obj) {
            // A non-null last argument is refused outright rather than ignored.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
            }
            // Bit 2 of mask marks the Bundle as omitted.
            if ((mask & 2) != 0) {
                bundle = null;
            }
            analyticsLogger.logEvent(analyticsEvent, bundle);
        }
    }
}
