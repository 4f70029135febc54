/*
 * Answers which heartbeat kinds are due for a tag, using storage that is created only on first
 * use. The component factory supplies a Context and the registered HeartBeatConsumer set. The
 * private constructor wraps HeartBeatInfoStorage.getInstance in a Lazy, so no preferences are
 * opened until the first query. Each query makes both storage checks and folds the two booleans
 * into one HeartBeat.
 */
package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Answers heartbeat queries by asking the provided storage for an SDK-level and a global check
 * at one instant.
 */
public class DefaultHeartBeatInfo implements HeartBeatInfo {
    /**
     * Every thread the pool creates gets this same fixed name.
     */
    private static final ThreadFactory THREAD_FACTORY = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private Provider<HeartBeatInfoStorage> storageProvider;
    private final Set<HeartBeatConsumer> consumers;
    private final Executor backgroundExecutor;

    private DefaultHeartBeatInfo(Context context, Set<HeartBeatConsumer> set) {
        // Core size 0, max 1, 30 s keep-alive and an unbounded queue: at most one worker thread
        // runs, tasks wait behind it in order, and the thread exits after 30 s idle.
        this(new Lazy<>(() -> HeartBeatInfoStorage.getInstance(context)), set, new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY));
    }

    /**
     * Takes the provider and executor as given. The private constructor reaches here with a Lazy
     * provider and a one-thread pool.
     */
    DefaultHeartBeatInfo(Provider<HeartBeatInfoStorage> provider, Set<HeartBeatConsumer> set, Executor executor) {
        this.storageProvider = provider;
        this.consumers = set;
        this.backgroundExecutor = executor;
    }

    @Override
    public HeartBeat getHeartBeatCode(String heartBeatTag) {
        // One timestamp feeds both checks so they judge the same moment; both always run, neither
        // short-circuits the other.
        long now = System.currentTimeMillis();
        boolean sdk = this.storageProvider.get().shouldSendSdkHeartBeat(heartBeatTag, now);
        boolean global = this.storageProvider.get().shouldSendGlobalHeartBeat(now);
        // Example: the first query for tag A gives COMBINED. A second query for A within a day
        // gives NONE, because both keys were just recorded. A query for a new tag B then gives
        // SDK.
        if (sdk && global) {
            return HeartBeat.COMBINED;
        }
        if (global) {
            return HeartBeat.GLOBAL;
        }
        if (!sdk) return HeartBeat.NONE;
        return HeartBeat.SDK;
    }

    public static Component<HeartBeatInfo> component() {
        return Component.builder(HeartBeatInfo.class).add(Dependency.required(Context.class)).add(Dependency.setOf(HeartBeatConsumer.class)).factory(container -> new DefaultHeartBeatInfo(container.get(Context.class), container.setOf(HeartBeatConsumer.class))).build();
    }
}
