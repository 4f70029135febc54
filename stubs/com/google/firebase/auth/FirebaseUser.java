// Firebase Auth: a plain stand-in (not Google's code). A signed-in user, made by
// FirebaseAuth.signInForTest; the email counts as not verified.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final FirebaseUserMetadata metadata;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl,
                 long creationTimestamp, long lastSignInTimestamp) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.metadata = new FirebaseUserMetadata() {
            @Override
            public long getCreationTimestamp() {
                return creationTimestamp;
            }

            @Override
            public long getLastSignInTimestamp() {
                return lastSignInTimestamp;
            }
        };
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Always false in this stub, unlike Firebase Auth, where it reports whether the user's email
     * address has been verified.
     */
    public boolean isEmailVerified() {
        return false;
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }
}
