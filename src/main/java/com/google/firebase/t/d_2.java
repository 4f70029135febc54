package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Answers f_2.a queries by asking the provided g_2 for an SDK-level and a global check at one
 * instant.
 */
public class d_2 implements f_2 {
    private static final ThreadFactory a_4 = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private Provider<g_2> b;
    private final Set<e_2> c;
    private final Executor d;

    private d_2(Context context, Set<e_2> set) {
        // Core size 0, max 1, 30 s keep-alive and an unbounded queue: at most one worker thread
        // runs, tasks wait behind it in order, and the thread exits after 30 s idle.
        this(new Lazy<>(() -> g_2.a(context)), set, new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), a_4));
    }

    d_2(Provider<g_2> provider, Set<e_2> set, Executor executor) {
        this.b = provider;
        this.c = set;
        this.d = executor;
    }

    @Override
    public f_2.a a(String string) {
        // One timestamp feeds both checks so they judge the same moment; both always run, neither
        // short-circuits the other.
        long now = System.currentTimeMillis();
        boolean sdk = this.b.get().d(string, now);
        boolean global = this.b.get().c(now);
        if (sdk && global) {
            return f_2.a.COMBINED;
        }
        if (global) {
            return f_2.a.GLOBAL;
        }
        if (!sdk) return f_2.a.NONE;
        return f_2.a.SDK;
    }

    public static Component<f_2> b() {
        return Component.builder(f_2.class).add(Dependency.required(Context.class)).add(Dependency.setOf(e_2.class)).factory(container -> new d_2(container.get(Context.class), container.setOf(e_2.class))).build();
    }
}
