// Firebase Auth: a plain stand-in for the sign-in service (not Google's code). Signed out at start;
// only a test's call to signInForTest signs a user in; signOut signs out. Listeners are told on the
// main thread (at once when already on it), and each is told the current state when added.
package com.google.firebase.auth;

import com.google.firebase.StandIns;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private Object app;
    private volatile FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** One instance per app: a new, signed-out one for each new Application (each Robolectric test). */
    public static synchronized FirebaseAuth getInstance() {
        Object current = StandIns.currentApplication();
        if (instance == null || current != instance.app) {
            // Each new instance starts signed out, unlike the real client, which restores the last
            // signed-in user saved on the device.
            instance = new FirebaseAuth();
            instance.app = current;
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        StandIns.deliver(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /**
     * TEST ENTRY (not in the real API): signs this user in, as a finished FirebaseUI sign-in would,
     * and tells the listeners. photoUrl may be null.
     */
    public FirebaseUser signInForTest(String uid, String email, String displayName, String photoUrl,
                                      long creationTimestamp, long lastSignInTimestamp) {
        FirebaseUser user = new FirebaseUser(uid, email, displayName,
                photoUrl == null ? null : Uri.parse(photoUrl), creationTimestamp, lastSignInTimestamp);
        currentUser = user;
        notifyListeners();
        return user;
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            StandIns.deliver(() -> listener.onAuthStateChanged(this));
        }
    }
}
