// Firebase Realtime Database: a working replacement (not Google's code). A reference is a path
// into FirebaseDatabase's JSON tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** A node below this one; the path may hold several '/'-separated keys. */
    public DatabaseReference child(String pathString) {
        // The real child throws DatabaseException for keys holding '.', '#', '$', '[' or ']'; here
        // any key is accepted and empty segments are dropped.
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    /** Stores the value's properties as JSON (null removes the node) and saves the tree. */
    public Task<Void> setValue(Object value) {
        return database.write(path, value);
    }

    /** Tells the listener the node's value now and after every change at, under or above it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
