/*
 * Drives the wallpaper details screen through MainActivity's navigation graph, with one post d1
 * seeded by useTree in setUp, and checks the results both in the JSON database file and in Room.
 * Because loading and writing finish asynchronously, most checks poll with waitFor.
 * RecordingWallpaperManager captures the bitmap given to WallpaperManager.setBitmap so the test
 * can assert on it. Its helpers are static so EditProfileTest can reuse them.
 */
package com.zalberio.wallpapers;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalberio.wallpapers.binding.WallpaperDetailsBinding;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.data.AppRoomDatabase;
import com.zalberio.wallpapers.presentation.UiState;
import com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetailsTest.RecordingWallpaperManager.class)
public class DetailsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Robolectric's own WallpaperManager shadow needs SDK 36 types; this one records the bitmap. */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static so the test can read what the shadow received; setUp resets it to null so a
         * bitmap from an earlier test cannot satisfy a later assertion.
         */
        static Bitmap set;

        /**
         * The empty static initializer keeps WallpaperManager's own class setup from running under
         * the test.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Builds the instance reflectively with no arguments, so getInstance needs no system
            // service.
            return ReflectionHelpers.callConstructor(WallpaperManager.class);
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            set = bitmap;
        }
    }

    @Before
    public void setUp() throws IOException {
        File image = folder.newFile("w.png");
        // A real 8x8 PNG on disk, so the seeded post's imageUrl names a file the app can load and
        // set.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        RemoteSyncTest.Companion.useTree(folder, "{\"wallpapers\":{\"all-wallpapers\":{\"d1\":{\"guid\":\"d1\","
                + "\"timestamp\":1,\"imageUrl\":\"" + image.getAbsolutePath() + "\",\"category\":\"BOXING\","
                + "\"premium\":false,\"locked\":false}}}}");
        RecordingWallpaperManager.set = null;
    }

    @After
    public void tearDown() {
        // node reads the file named by this property, and clearing it keeps one test's value from
        // carrying into the next test in the same JVM.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void openingShowsImageAndCountsView() {
        // Read before launch because the counter is static and earlier tests may already have
        // raised it.
        int interstitials = InterstitialAd.requestsForTest;
        Fragment details = openDetails(Start.launch());
        WallpaperDetailsBinding binding = DataBindingUtil.getBinding(details.requireView());
        // Passes once the image has a drawable and the file shows totalViews as 1, so opening
        // counted exactly one view.
        waitFor(() -> binding.wallpaperImage.getDrawable() != null && post("totalViews").equals("1"));
        // the default ad type, ADMOB, asks for an interstitial
        assertEquals(interstitials + 1, InterstitialAd.requestsForTest);
    }

    @Test
    public void favouriteSignedInTogglesLikes() {
        MainActivity main = Start.launch();
        signIn(main, "fav-user");
        openDetails(main);
        assertTrue(clickMenu(main, R.id.action_favourite).isChecked());
        waitFor(() -> post("usersLiked").equals("[\"fav-user\"]"));
        // The collection is stored under an unknown key, so the test takes the first and only
        // child of the collections node.
        JsonObject likes = node("wallpapers/collections").getAsJsonObject().entrySet().iterator().next()
                .getValue().getAsJsonObject();
        assertEquals("fav-user", likes.get("userId").getAsString());
        assertEquals(1, likes.get("type").getAsInt());
        assertEquals("[\"d1\"]", likes.get("posts").toString());
        // The like must also reach Room, both on the post and as the user's favourite collection,
        // and not only in the file.
        waitFor(() -> db(main).wallpaperDao().getWallpaper("d1").getUsersLiked().contains("fav-user")
                && db(main).collectionDao().getUserFavouriteCollection("fav-user") != null);

        // opened again, the icon shows the stored like; a second toggle removes it
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        nav.navigateUp();
        openDetails(main);
        assertFalse(clickMenu(main, R.id.action_favourite).isChecked());
        waitFor(() -> post("usersLiked").equals("[]"));
        // The collection is kept and only its posts list is emptied.
        assertEquals("[]", node("wallpapers/collections").getAsJsonObject().entrySet().iterator().next()
                .getValue().getAsJsonObject().get("posts").toString());
    }

    @Test
    public void favouriteSignedOutOffersLogin() {
        MainActivity main = Start.launch();
        Fragment details = openDetails(main);
        clickMenu(main, R.id.action_favourite);
        // The login dialog is added to the details fragment's child manager under this tag.
        assertNotNull(details.getChildFragmentManager().findFragmentByTag("LoginToUnlockDialog"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the sign-in flow, recognised by its action, and since
        // collections stays absent the signed-out click wrote nothing.
        assertEquals("com.firebase.ui.auth.SIGN_IN", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(node("wallpapers/collections"));
    }

    @Test
    public void setAsWallpaperSetsBitmapAndCountsDownload() {
        MainActivity main = Start.launch();
        // With the permission granted up front, the fab goes straight to setting the wallpaper and
        // shows no prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(main, "wall-user");
        Fragment details = openDetails(main);
        WallpaperDetailsViewModel vm = new ViewModelProvider(details).get(WallpaperDetailsViewModel.class);
        List<UiState> states = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every emission in order, including
        // the first.
        vm.getState().observeForever(states::add);
        // The fab is clicked only once the image's storage link is known.
        waitFor(() -> vm.getImageStorageLink().getValue() != null);
        ((WallpaperDetailsBinding) DataBindingUtil.getBinding(details.requireView())).fab.performClick();
        waitFor(() -> states.get(states.size() - 1) instanceof UiState.Success && post("totalDownloads").equals("1"));
        // Idle and then Loading come first, so the click went through a loading phase before
        // Success.
        assertEquals(Arrays.asList(UiState.Idle.INSTANCE, UiState.Loading.INSTANCE), states.subList(0, 2));
        assertNotNull(RecordingWallpaperManager.set);
    }

    @Test
    public void deniedStoragePermissionShowsToast() {
        MainActivity main = Start.launch();
        signIn(main, "denied-user");
        Fragment details = openDetails(main);
        ((WallpaperDetailsBinding) DataBindingUtil.getBinding(details.requireView())).fab.performClick();
        // With no permission granted, the click requests one, and the test replays the activity's
        // callback with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.toast_enable_permission), ShadowToast.getTextOfLatestToast());
        assertNull(RecordingWallpaperManager.set);
    }

    /**
     * Waits until d1 is in Room because the screen loads its post by guid. The bundle key is the
     * one DetailsFragmentArgs.fromBundle requires, and the looper is idled so the fragment exists
     * before current reads it.
     */
    private Fragment openDetails(MainActivity main) {
        waitFor(() -> db(main).wallpaperDao().getWallpaper("d1") != null);
        Bundle args = new Bundle();
        args.putString("guid", "d1");
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_wallpaper_details, args);
        shadowOf(Looper.getMainLooper()).idle();
        return current(main);
    }

    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void signIn(MainActivity main, String uid) {
        FirebaseAuth.getInstance().signInForTest(uid, uid + "@example.com", "Name " + uid, null, 1L, 2L);
        MainSharedViewModel shared = new ViewModelProvider(main).get(MainSharedViewModel.class);
        // Waiting for MainSharedViewModel's uid makes sure the app has seen the sign-in before the
        // test goes on.
        waitFor(() -> uid.equals(shared.getUid().getValue()));
    }

    static MenuItem clickMenu(MainActivity main, int id) {
        Toolbar bar = main.findViewById(R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(id);
        // Runs the item's handler as if it were tapped, then idles the looper so the work it
        // posted finishes.
        bar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    static AppRoomDatabase db(MainActivity main) {
        return AppRoomDatabase.Companion.getDatabase(main);
    }

    /**
     * String.valueOf turns a missing field into the text null and a JSON value into its JSON text,
     * so callers compare strings such as 1 or ["fav-user"].
     */
    private static String post(String field) {
        return String.valueOf(node("wallpapers/all-wallpapers/d1/" + field));
    }

    static JsonElement node(String path) {
        // Re-reads the whole file on every call, so it sees the app's latest writes.
        try (FileReader in = new FileReader(System.getProperty("firebase.database.file"))) {
            JsonElement node = new JsonParser().parse(in);
            for (String key : path.split("/")) {
                // Takes one key per path segment, and a missing key or a non-object along the way
                // yields null instead of throwing; for example, wallpapers/collections is null
                // before any like.
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            return node;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // stopping early once the condition holds; the final assert checks it once more and fails
        // with a message.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
