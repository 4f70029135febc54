/*
 * Both public checks read and may then write the same preferences file, so they are synchronized
 * to keep the read and the write together. getInstance builds a new wrapper on every call, and
 * each wrapper has its own lock.
 */
package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the last heartbeat per tag and globally. A heartbeat is due when none was
 * recorded within the last day; answering "due" records the given time.
 */
public class HeartBeatInfoStorage {
    private static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";
    private static final String GLOBAL = "fire-global";
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final SharedPreferences preferences;

    private HeartBeatInfoStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static HeartBeatInfoStorage getInstance(Context context) {
        return new HeartBeatInfoStorage(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /** Whether the global heartbeat is due at the given time; if so, records it. */
    public synchronized boolean shouldSendGlobalHeartBeat(long millis) {
        return isDue(GLOBAL, millis);
    }

    /** Whether the heartbeat of the given tag is due at the given time; if so, records it. */
    public synchronized boolean shouldSendSdkHeartBeat(String tag, long millis) {
        return isDue(tag, millis);
    }

    private boolean isDue(String key, long millis) {
        // Example: stored 1,000 and now 50,000,000 is under a day, so the result is false and
        // nothing is written. At 86,401,000 the gap is a full day, so the heartbeat is due. A
        // clock moved back gives a negative gap, which also returns false.
        if (preferences.contains(key) && millis - preferences.getLong(key, -1) < ONE_DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
