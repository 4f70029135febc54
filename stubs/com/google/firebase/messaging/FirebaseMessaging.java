// Firebase Cloud Messaging: a plain stand-in (not Google's code). Subscribing records the topic
// and gives a completed task; no message ever arrives.
package com.google.firebase.messaging;

import com.google.firebase.StandIns;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private Object app;
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    /** One instance per app: a new one for each new Application (each Robolectric test). */
    public static synchronized FirebaseMessaging getInstance() {
        Object current = StandIns.currentApplication();
        if (instance == null || current != instance.app) {
            instance = new FirebaseMessaging();
            instance.app = current;
        }
        return instance;
    }

    /**
     * Records the topic and gives an already-completed task, unlike Firebase Cloud Messaging,
     * which subscribes with its server and completes the task later.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** TEST ENTRY (not in the real API): the topics subscribed so far, in order. */
    public Set<String> subscribedTopicsForTest() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
        }
    }
}
