// Firebase Realtime Database: a working replacement (not Google's code). It keeps one JSON tree,
// read from the file named by the system property "firebase.database.file" when the instance is
// made and written back after every write; in memory only when the property is unset.
package com.google.firebase.database;

import com.google.firebase.StandIns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    final Gson gson = new Gson();
    private final String fileName;
    private Object app;
    private JsonElement root;            // null: the empty tree
    private DatabaseError loadError;     // set when the file exists but cannot be read
    private final List<Registration> registrations = new ArrayList<>();

    /**
     * One instance per app process. A new one (re-reading the file) is made only when the running
     * Application or the file property differs from the current instance's; under Robolectric
     * every test has a new Application, so each test starts from the file as it is then.
     */
    public static synchronized FirebaseDatabase getInstance() {
        Object current = StandIns.currentApplication();
        String file = System.getProperty(FILE_PROPERTY);
        if (instance == null || !Objects.equals(file, instance.fileName) || current != instance.app) {
            instance = new FirebaseDatabase(current, file);
        }
        return instance;
    }

    private FirebaseDatabase(Object app, String fileName) {
        this.app = app;
        this.fileName = fileName;
        if (fileName == null || !new File(fileName).exists()) return;
        try (Reader in = Files.newBufferedReader(new File(fileName).toPath(), StandardCharsets.UTF_8)) {
            root = prune(gson.fromJson(in, JsonElement.class));
        } catch (IOException | RuntimeException e) {
            loadError = new DatabaseError("Cannot read " + fileName + ": " + e.getMessage());
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // ---- the engine behind DatabaseReference ----

    void listen(List<String> path, ValueEventListener listener) {
        Runnable event;
        synchronized (this) {
            Registration reg = new Registration(path, listener);
            registrations.add(reg);
            DatabaseError error = loadError;
            event = error != null ? () -> listener.onCancelled(error) : eventFor(reg);
        }
        // On the main thread the first value arrives before addValueEventListener returns; the
        // real client always posts it to run later.
        StandIns.deliver(event);
    }

    Task<Void> write(List<String> path, Object value) {
        List<Runnable> events = new ArrayList<>();
        Exception failure = null;
        synchronized (this) {
            if (loadError != null) return Tasks.forException(loadError.toException());
            // Gson here writes every non-transient field, private ones included; the real client
            // serializes through public getters and fields and throws DatabaseException for types
            // it cannot store, such as arrays.
            JsonElement json = value == null ? null : prune(gson.toJsonTree(value));
            // listeners below the written node are told only when their value changes
            List<JsonElement> before = new ArrayList<>();
            for (Registration reg : registrations) {
                JsonElement old = isPrefix(path, reg.path) ? get(reg.path) : null;
                before.add(old == null ? null : old.deepCopy());
            }
            root = setAt(root, path, 0, json);
            try {
                persist();
            } catch (IOException e) {
                failure = new DatabaseException("Cannot write " + fileName + ": " + e.getMessage(), e);
            }
            for (int i = 0; i < registrations.size(); i++) {
                Registration reg = registrations.get(i);
                boolean atOrAbove = isPrefix(reg.path, path);
                boolean below = isPrefix(path, reg.path);
                // Listeners at or above the written path are told even when the write leaves their
                // value unchanged; the real client raises a value event only when the data
                // differs.
                if (atOrAbove || (below && !Objects.equals(before.get(i), get(reg.path)))) {
                    events.add(eventFor(reg));
                }
            }
        }
        for (Runnable event : events) StandIns.deliver(event);
        return failure == null ? Tasks.forResult(null) : Tasks.forException(failure);
    }

    private Runnable eventFor(Registration reg) {
        String key = reg.path.isEmpty() ? null : reg.path.get(reg.path.size() - 1);
        DataSnapshot snapshot = new DataSnapshot(this, key, DataSnapshot.sortedCopy(get(reg.path)));
        return () -> reg.listener.onDataChange(snapshot);
    }

    private JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            node = DataSnapshot.child(node, key);
            if (node == null) return null;
        }
        return node;
    }

    private static JsonElement setAt(JsonElement node, List<String> path, int i, JsonElement value) {
        if (i == path.size()) return value;
        JsonObject object = asObject(node);
        String key = path.get(i);
        JsonElement child = setAt(object.get(key), path, i + 1, value);
        if (child == null) object.remove(key); else object.add(key, child);
        return object.size() == 0 ? null : object;
    }

    /** Objects stay objects, arrays become objects keyed by index, leaves are replaced. */
    private static JsonObject asObject(JsonElement node) {
        if (node != null && node.isJsonObject()) return node.getAsJsonObject();
        JsonObject object = new JsonObject();
        if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) object.add(String.valueOf(i), array.get(i));
            }
        }
        return object;
    }

    /** Nulls and empty objects are no data, as in the real database. */
    private static JsonElement prune(JsonElement node) {
        if (node == null || node.isJsonNull()) return null;
        if (!node.isJsonObject()) return node;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
            JsonElement child = prune(e.getValue());
            if (child != null) out.add(e.getKey(), child);
        }
        return out.size() == 0 ? null : out;
    }

    private void persist() throws IOException {
        if (fileName == null) return;
        File file = new File(fileName).getAbsoluteFile();
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                .toJson(root == null ? new JsonObject() : root);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
