// Firebase Remote Config: a working replacement (not Google's code). Defaults come from the app's
// <defaultsMap> XML resource; fetch() reads the "server" values from the flat JSON object in the
// file named by the system property "firebase.remoteconfig.file"; activate() makes them current.
package com.google.firebase.remoteconfig;

import com.google.firebase.StandIns;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private Object app;
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;   // fetched and not yet activated

    /**
     * One instance per app: a new one (no defaults, nothing activated) when the running
     * Application is not the current instance's, as in each Robolectric test.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Object current = StandIns.currentApplication();
        if (instance == null || current != instance.app) {
            instance = new FirebaseRemoteConfig();
            instance.app = current;
        }
        return instance;
    }

    /** None of the settings changes what this replacement does. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of the XML resource (done before returning). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Object context = app;
        if (!(context instanceof Context)) {
            return Tasks.forException(new IllegalStateException("No running application to read defaults from"));
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = ((Context) context).getResources().getXml(resourceId)) {
            String tag = null, key = "", value = "";
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = ""; value = ""; }
                } else if (ev == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key += parser.getText();
                    else if ("value".equals(tag)) value += parser.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && !key.trim().isEmpty()) read.put(key.trim(), value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults = read;
        }
        return Tasks.forResult(null);
    }

    /** Reads the server's values from the file; fails when the property is unset or the file unreadable. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // minimumFetchIntervalInSeconds is ignored, so every call reads the file again, unlike
        // Firebase, which serves cached values within that interval.
        String fileName = System.getProperty(FILE_PROPERTY);
        if (fileName == null) {
            return Tasks.forException(new IllegalStateException("System property " + FILE_PROPERTY + " is not set"));
        }
        Map<String, String> values = new HashMap<>();
        try (Reader in = Files.newBufferedReader(new File(fileName).toPath(), StandardCharsets.UTF_8)) {
            JsonElement json = new Gson().fromJson(in, JsonElement.class);
            if (json == null || !json.isJsonObject()) throw new IOException(fileName + " holds no JSON object");
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) continue;
                values.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values current; true when there were such values. */
    public synchronized Task<Boolean> activate() {
        // True whenever values were fetched since the last activate, even identical ones; Firebase
        // gives false when the fetched config is not newer than the active one.
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The current value, else the default, else "". */
    public synchronized String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        if (defaults.containsKey(key)) return defaults.get(key);
        return "";
    }

    /** The current value if it is a whole number, else the default if it is, else 0. */
    public synchronized long getLong(String key) {
        for (Map<String, String> source : Arrays.asList(active, defaults)) {
            String v = source.get(key);
            if (v == null) continue;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException ignored) {
                // try the next source, as the real client does
            }
        }
        return 0L;
    }
}
