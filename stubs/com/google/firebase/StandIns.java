// Part of the stand-ins (not Google's code): they keep one instance per running Application, so
// that each new Application (as in each Robolectric test) starts afresh, and they call their
// listeners on the main thread, as the real clients do.
package com.google.firebase;

import android.os.Handler;
import android.os.Looper;

public final class StandIns {
    private StandIns() {
    }

    /** The running Application, or null outside Android. */
    public static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** Runs the event at once when on the main thread, else posts it there. */
    public static void deliver(Runnable event) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) event.run();
        else new Handler(main).post(event);
    }
}
