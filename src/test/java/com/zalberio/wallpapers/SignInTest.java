/*
 * Checks what signing in writes to the database: a user already stored under wallpapers/users
 * keeps its stored name and bio, and a user never seen before gets a record there plus a profile
 * under users/boxing. The test seeds the tree and launches the app. It waits for the stored user
 * to reach the app's own database, signs that user in and out, then signs a new user in through
 * the auth client and reads the resulting nodes back.
 */
package com.zalberio.wallpapers;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalberio.wallpapers.DetailsTest.db;
import static com.zalberio.wallpapers.DetailsTest.node;
import static com.zalberio.wallpapers.DetailsTest.signIn;
import static com.zalberio.wallpapers.DetailsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // The database takes its file name from this property, so it is cleared to keep this
        // test's tree from reaching later tests.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void signInRegistersNewUserAndKeepsKnownOne() {
        RemoteSyncTest.Companion.useTree(folder, "{\"wallpapers\":{\"users\":{\"known\":{\"guid\":\"known\","
                + "\"email\":\"k@example.com\",\"displayName\":\"Stored Name\",\"description\":\"Stored bio\","
                + "\"creationTimestamp\":1,\"lastSignInTimestamp\":2}}}}");
        MainActivity main = Start.launch();
        MainSharedViewModel shared = new ViewModelProvider(main).get(MainSharedViewModel.class);
        // Signing in only after the stored user has been copied into the app's database makes the
        // checks below test that a known record is kept.
        waitFor(() -> db(main).userDao().findByGuid("known") != null);

        signIn(main, "known");
        assertEquals("Stored Name", node("wallpapers/users/known/displayName").getAsString());
        assertEquals("Stored bio", node("wallpapers/users/known/description").getAsString());
        // With no users node at all, signing in a known user wrote no users/boxing profile.
        assertNull(node("users"));
        FirebaseAuth.getInstance().signOut();

        FirebaseAuth.getInstance().signInForTest("new", "new.user@example.com", "New User",
                "file:///photos/new.png", 10L, 20L);
        // The new uid in the shared view model shows the app has handled the sign-in before its
        // writes are read.
        waitFor(() -> "new".equals(shared.getUid().getValue()));
        JsonObject boxing = node("users/boxing/new").getAsJsonObject();
        assertEquals("new", boxing.get("uid").getAsString());
        assertEquals("New User", boxing.get("displayName").getAsString());
        assertEquals("new.user", boxing.get("username").getAsString());
        assertEquals("file:///photos/new.png", boxing.get("profilePhotoUrl").getAsString());
        JsonObject user = node("wallpapers/users/new").getAsJsonObject();
        assertEquals("new", user.get("guid").getAsString());
        assertEquals("new.user@example.com", user.get("email").getAsString());
        // Both timestamps come from the auth user's metadata, 10 and 20 as passed to
        // signInForTest.
        assertEquals(10L, user.get("creationTimestamp").getAsLong());
        assertEquals(20L, user.get("lastSignInTimestamp").getAsLong());
    }
}
