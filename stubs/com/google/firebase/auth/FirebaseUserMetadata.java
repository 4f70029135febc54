// Firebase Auth: a plain stand-in (not Google's code). When the user was created and last signed in.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
