/*
 * Exposes the current Firebase user as LiveData and listens for auth changes only while it has
 * active observers. onActive registers the listener and onInactive removes it; each callback sets
 * the value to getCurrentUser(), which is null when no one is signed in.
 */
package com.zalberio.wallpapers.presentation.auth;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAuthLiveData extends LiveData<FirebaseUser> {
	private final FirebaseAuth auth;
	private final FirebaseAuth.AuthStateListener listener;

	public FirebaseAuthLiveData() {
		FirebaseAuth getInstance = FirebaseAuth.getInstance();
		Intrinsics.checkNotNullExpressionValue(getInstance, "getInstance()");
		this.auth = getInstance;
		// The listener is built once, so the same object is passed to add and remove, keeping the two
		// calls paired.
		this.listener = firebaseAuth -> postAuthState(this, firebaseAuth);
	}

	private static void postAuthState(FirebaseAuthLiveData fire, FirebaseAuth firebaseAuth) {
		Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
		fire.setValue(firebaseAuth.getCurrentUser());
	}

	@Override
	protected void onActive() {
		// Firebase also calls a newly added listener once right away, so observers get the current
		// user as soon as they become active.
		auth.addAuthStateListener(listener);
	}

	@Override
	protected void onInactive() {
		auth.removeAuthStateListener(listener);
	}
}
