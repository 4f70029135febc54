package com.zalberio.wallpapers.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of strings in one TEXT column as a JSON array and reads it back as a mutable list.
 * listToString/stringToList and listToJson/jsonToList are the same conversion under two names.
 */
public final class StringListConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String listToJson(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<String> jsonToList(String json) {
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public String listToString(List<String> list) {
        return listToJson(list);
    }

    public List<String> stringToList(String value) {
        return jsonToList(value);
    }
}
