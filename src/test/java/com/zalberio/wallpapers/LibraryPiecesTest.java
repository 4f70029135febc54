/*
 * Checks three library pieces under Robolectric, each built from the shared application context:
 * the heartbeat component obtained from a ComponentRuntime, the OkHttp connectivity interceptor
 * run against a local HTTP server, and TrackedReference sent through a Parcel. The heartbeat test
 * writes to the app's shared preferences and the interceptor test clears the shadow active
 * network, so both change app state.
 */
package com.zalberio.wallpapers;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.t.DefaultHeartBeatInfo;
import com.google.firebase.t.HeartBeatInfo;
import com.sun.net.httpserver.HttpServer;
import com.zalberio.wallpapers.common.DataException;
import com.zalberio.wallpapers.common.TrackedReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

import app.network.ConnectivityInterceptorImpl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void heartbeatIsDueOncePerDayPerTagAndGlobally() {
        HeartBeatInfo heartbeat = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, Context.class))
                .addComponent(DefaultHeartBeatInfo.component())
                .build().get(HeartBeatInfo.class);
        // With nothing recorded yet, the first call is due both for the tag and globally. A repeat
        // of the same tag that day gives NONE. A new tag gets only SDK, because the global
        // heartbeat was already recorded today.
        assertEquals(HeartBeatInfo.HeartBeat.COMBINED, heartbeat.getHeartBeatCode("fire-a"));
        assertEquals(HeartBeatInfo.HeartBeat.NONE, heartbeat.getHeartBeatCode("fire-a"));
        assertEquals(HeartBeatInfo.HeartBeat.SDK, heartbeat.getHeartBeatCode("fire-b"));
        // The heartbeat reads the wall clock: the next day is a day after the recorded heartbeats
        long dayBefore = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        // Backdating both the tag's entry and the global entry by one day makes both due again.
        // commit writes synchronously, so the next read sees the new values.
        app.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE).edit()
                .putLong("fire-a", dayBefore).putLong("fire-global", dayBefore).commit();
        assertEquals(HeartBeatInfo.HeartBeat.COMBINED, heartbeat.getHeartBeatCode("fire-a"));
    }

    @Test
    public void interceptorFailsOfflineAndPassesThroughOnline() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress below. The
        // content length of 2 matches the two bytes of "ok".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ConnectivityInterceptorImpl(app)).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/b").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals("ok", response.body().string());
            }
            // With no active network, the interceptor must throw DataException. fail's
            // AssertionError is not caught by that catch, so a request that gets through fails the
            // test.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            try {
                client.newCall(request).execute().close();
                fail("offline request went out");
            } catch (DataException expected) {
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void trackedReferenceResolvesAfterParcelAndLetsGoWhenWeak() {
        Object target = new Object();
        TrackedReference<Object> reference = new TrackedReference<>(target);
        Parcel parcel = Parcel.obtain();
        reference.writeToParcel(parcel, 0);
        // Rewinding is required: after writing, the position sits at the end of the data, and
        // createFromParcel would read nothing.
        parcel.setDataPosition(0);
        TrackedReference<?> read = (TrackedReference<?>) TrackedReference.CREATOR.createFromParcel(parcel);
        assertSame(target, read.getReference());

        // Weakening the copy read from the parcel also lets the original reference release the
        // target, as the assertion checks, once the test drops its own strong reference.
        read.makeWeak();
        target = null;
        // System.gc is only a request, so it is retried up to 20 times until the referent is gone.
        for (int i = 0; i < 20 && reference.getReference() != null; i++) System.gc();
        assertNull(reference.getReference());
    }
}
