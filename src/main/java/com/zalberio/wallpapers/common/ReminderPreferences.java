/*
 * Stores a daily-motivation reminder setting, made of an enabled flag plus an hour and a minute,
 * in a private SharedPreferences file through methods on the Companion instance. Setters queue
 * writes with apply(), and getters fall back to defaults when nothing was saved: disabled, at
 * 9:00.
 */
package com.zalberio.wallpapers.common;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReminderPreferences {
    /**
     * The single shared Companion; callers reach the methods as ReminderPreferences.Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every method opens the same private preferences file, so keys must stay identical across
     * setters and getters.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns false until setMotivationReminderEnabled has stored a value.
         */
        public final boolean isMotivationReminderEnabled(Context appContext) {
            SharedPreferences preferences = appContext.getSharedPreferences("com.zalberio.wallpapers", Context.MODE_PRIVATE);
            return preferences.getBoolean("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER", false);
        }

        /**
         * Both values go through one editor and one apply(), so they are saved together; the
         * in-memory preferences change at once while the disk write happens later. No range check
         * is done, so any int is stored as given.
         */
        public final void setMotivationReminderTime(int hour, int minute, Context context) {
            SharedPreferences preferences = context.getSharedPreferences("com.zalberio.wallpapers", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER_HOUR", hour);
            editor.putInt("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER_MINUTE", minute);
            editor.apply();
        }

        public final void setMotivationReminderEnabled(boolean enabled, Context context) {
            SharedPreferences preferences = context.getSharedPreferences("com.zalberio.wallpapers", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER", enabled);
            editor.apply();
        }

        /**
         * The Pair holds the hour first, then the minute; each falls back on its own default, so
         * with nothing saved the result is (9, 0).
         */
        public final Pair<Integer, Integer> getMotivationReminderTime(Context context) {
            SharedPreferences preferences = context.getSharedPreferences("com.zalberio.wallpapers", Context.MODE_PRIVATE);
            return new Pair<>(preferences.getInt("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER_HOUR", 9), preferences.getInt("com.zalberio.wallpapers.android_PREF_MOTIVATION_QUOTE_REMINDER_MINUTE", 0));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
