/*
 * Turns a 24-hour hour and minute into a locale-aware 12-hour string by parsing one pattern and
 * reformatting with another; getLocale picks the locale from the context's configuration.
 */
package com.zalberio.wallpapers.common;

import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeFormatter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final String formatTime(int hours, int minutes, Context context) {
            // Parts are not zero-padded, e.g. 9 and 5 give "9:5"; parsing still reads this as
            // 09:05 because numeric fields accept fewer digits.
            String timeStr = hours + ":" + minutes;

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", this.getLocale(context));
                final Date d = sdf.parse(timeStr);
                // The same instance keeps its locale; e.g. 14 and 30 become "02:30 PM" in an
                // English locale.
                sdf.applyPattern("hh:mm a");
                return sdf.format(d);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        private final Locale getLocale(Context context) {
            int currentAPIVersion = Build.VERSION.SDK_INT;
            // From API level N the first entry of the configuration's LocaleList is used; older
            // versions read the deprecated single locale field.
            if (currentAPIVersion >= Build.VERSION_CODES.N) {
                return context.getResources().getConfiguration().getLocales().get(0);
            } else {
                //noinspection deprecation
                return context.getResources().getConfiguration().locale;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
