package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the last heartbeat per tag and globally. A heartbeat is due when none was
 * recorded within the last day; answering "due" records the given time.
 */
public class g_2 {
    private static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";
    private static final String GLOBAL = "fire-global";
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final SharedPreferences a;

    private g_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public static g_2 a(Context context) {
        return new g_2(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /** Whether the global heartbeat is due at the given time; if so, records it. */
    public synchronized boolean c(long millis) {
        return b(GLOBAL, millis);
    }

    /** Whether the heartbeat of the given tag is due at the given time; if so, records it. */
    public synchronized boolean d(String tag, long millis) {
        return b(tag, millis);
    }

    private boolean b(String key, long millis) {
        if (a.contains(key) && millis - a.getLong(key, -1) < ONE_DAY_MILLIS) {
            return false;
        }
        a.edit().putLong(key, millis).apply();
        return true;
    }
}
