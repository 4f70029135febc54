/*
 * Room calls listToString when writing and stringToList when reading, with Gson doing the JSON in
 * both directions. Null survives a write, but not a read: a null column, or stored JSON null,
 * comes back as an empty ArrayList, so readers never get null.
 */
package com.zalberio.wallpapers.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of strings in one TEXT column as a JSON array and reads it back as a mutable list.
 */
public final class StringListConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String listToString(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<String> stringToList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<String> list = gson.fromJson(value, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
