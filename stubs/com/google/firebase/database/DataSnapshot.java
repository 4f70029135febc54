// Firebase Realtime Database: a working replacement (not Google's code). An unchanging copy of one
// node; values are built from it with Gson (fields by name). Children come in the real database's
// key order: integer keys first, by value, then the other keys as strings.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final FirebaseDatabase database;
    private final String key;
    private final JsonElement value; // null: no data

    DataSnapshot(FirebaseDatabase database, String key, JsonElement value) {
        this.database = database;
        this.key = key;
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(database, e.getKey(), e.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) children.add(new DataSnapshot(database, String.valueOf(i), array.get(i)));
            }
        }
        return children;
    }

    /** The node as an object of the class, or null when there is no data. */
    public <T> T getValue(Class<T> valueType) {
        return convert(valueType);
    }

    /** The node as the indicator's generic type (e.g. a String-keyed map), or null when there is no data. */
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return convert(typeIndicator.type());
    }

    private <T> T convert(Type type) {
        if (value == null) return null;
        try {
            return database.gson.fromJson(value, type);
        } catch (JsonParseException e) {
            throw new DatabaseException("Cannot convert node " + key + " to " + type.getTypeName(), e);
        }
    }

    static JsonElement child(JsonElement node, String key) {
        if (node == null) return null;
        if (node.isJsonObject()) return node.getAsJsonObject().get(key);
        if (node.isJsonArray()) {
            Integer index = intKey(key);
            JsonArray array = node.getAsJsonArray();
            if (index != null && index >= 0 && index < array.size() && !array.get(index).isJsonNull()) return array.get(index);
        }
        return null;
    }

    static JsonElement sortedCopy(JsonElement node) {
        if (node == null || !(node.isJsonObject() || node.isJsonArray())) return node;
        if (node.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : node.getAsJsonArray()) out.add(sortedCopy(e));
            return out;
        }
        List<String> keys = new ArrayList<>(node.getAsJsonObject().keySet());
        keys.sort(DataSnapshot::compareKeys);
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, sortedCopy(node.getAsJsonObject().get(k)));
        return out;
    }

    private static int compareKeys(String a, String b) {
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
        long n = Long.parseLong(key);
        return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (int) n : null;
    }
}
