// Firebase Realtime Database: a working replacement (not Google's code). The listener type.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
