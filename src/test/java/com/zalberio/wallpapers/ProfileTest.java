/*
 * Checks the Profile tab in the signed-out, signed-in and sign-out flows. Each test writes a JSON
 * tree with RemoteSyncTest's useTree and launches MainActivity. Where needed, it waits until the
 * synced rows are in Room and signs in through DetailsTest's helpers, then opens the tab and reads
 * its views through the fragment's data binding. Conditions are polled with waitFor because
 * syncing and image loading finish on other threads.
 */
package com.zalberio.wallpapers;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.zalberio.wallpapers.binding.ProfileFragmentBinding;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.data.model.Wallpaper;
import com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static com.zalberio.wallpapers.DetailsTest.clickMenu;
import static com.zalberio.wallpapers.DetailsTest.current;
import static com.zalberio.wallpapers.DetailsTest.db;
import static com.zalberio.wallpapers.DetailsTest.signIn;
import static com.zalberio.wallpapers.DetailsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void signedOutShowsLoginAndStartsSignIn() {
        // An empty tree leaves no user and no posts, so the adapter is set but holds nothing.
        RemoteSyncTest.Companion.useTree(folder, "{}");
        MainActivity main = Start.launch();
        ProfileFragmentBinding profile = openProfile(main);
        waitFor(() -> "Login".equals(profile.actionButton.getText().toString()) && profile.postsRecyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, profile.titleTextView.getVisibility());
        assertEquals(View.GONE, profile.infoTextView.getVisibility());
        assertEquals(0, profile.postsRecyclerView.getAdapter().getItemCount());

        // While signed out, both the action button and the edit-profile menu start the sign-in
        // action, and navigation stays on the profile destination.
        profile.actionButton.performClick();
        assertEquals("com.firebase.ui.auth.SIGN_IN", shadowOf(main).getNextStartedActivity().getAction());
        clickMenu(main, R.id.action_edit_profile);
        assertEquals("com.firebase.ui.auth.SIGN_IN", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(R.id.navigation_profile, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void signedInShowsUserAndLikedPosts() throws IOException {
        // An 8 by 8 PNG gives the profile image a real file to decode; its path is stored as the
        // user's profilePhoto.
        File photo = folder.newFile("me.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The favourite collection lists p3, then a guid with no post, then p1. The wait below
        // expects the missing one dropped and the collection's order kept, giving p3 then p1
        // rather than the post order.
        RemoteSyncTest.Companion.useTree(folder, "{\"wallpapers\":{"
                + "\"users\":{\"pro\":{\"guid\":\"pro\",\"displayName\":\"Pro Name\",\"profilePhoto\":\"" + photo + "\","
                + "\"creationTimestamp\":1,\"lastSignInTimestamp\":2}},"
                + "\"all-wallpapers\":{" + post("p1") + "," + post("p2") + "," + post("p3") + "},"
                + "\"collections\":{\"k\":{\"guid\":\"k\",\"type\":1,\"userId\":\"pro\",\"posts\":[\"p3\",\"gone\",\"p1\"]}}}}");
        MainActivity main = Start.launch();
        // Signing in only after the user, the post p3 and the favourite collection are in Room
        // means the profile has data to show as soon as it opens.
        waitFor(() -> db(main).userDao().findByGuid("pro") != null && db(main).wallpaperDao().getWallpaper("p3") != null
                && db(main).collectionDao().getUserFavouriteCollection("pro") != null);
        signIn(main, "pro");
        ProfileFragmentBinding profile = openProfile(main);
        waitFor(() -> "Logout".equals(profile.actionButton.getText().toString())
                && Arrays.asList("p3", "p1").equals(guids(profile))
                && profile.profileImageView.getDrawable() instanceof BitmapDrawable);
        assertEquals("Pro Name", profile.footerTextView.getText().toString());
        assertEquals(View.GONE, profile.titleTextView.getVisibility());
        assertEquals(View.VISIBLE, profile.infoTextView.getVisibility());

        // The first row is p3, so tapping it moves to the details destination with p3 as its guid
        // argument.
        profile.postsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_wallpaper_details, nav(main).getCurrentDestination().getId());
        assertEquals("p3", nav(main).getCurrentBackStackEntry().getArguments().getString("guid"));
    }

    @Test
    public void logoutSignsOut() {
        RemoteSyncTest.Companion.useTree(folder, "{\"wallpapers\":{\"users\":{\"pro\":{\"guid\":\"pro\","
                + "\"creationTimestamp\":1,\"lastSignInTimestamp\":2}}}}");
        MainActivity main = Start.launch();
        waitFor(() -> db(main).userDao().findByGuid("pro") != null);
        signIn(main, "pro");
        ProfileFragmentBinding profile = openProfile(main);
        waitFor(() -> "Logout".equals(profile.actionButton.getText().toString()));

        // Logging out clears the Firebase user and sets the shared uid to an empty string, not
        // null. The label goes back to Login asynchronously, hence the wait.
        profile.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("", new ViewModelProvider(main).get(MainSharedViewModel.class).getUid().getValue());
        waitFor(() -> "Login".equals(profile.actionButton.getText().toString()));
    }

    /**
     * Selecting the tab and idling commits the navigation before the current fragment's root view
     * is asked for its binding.
     */
    static ProfileFragmentBinding openProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(current(main).requireView());
    }

    private static String post(String guid) {
        // Builds one all-wallpapers entry keyed by its own guid, for example
        // "p1":{"guid":"p1",...}, so that entries can be joined with commas inside one object.
        return "\"" + guid + "\":{\"guid\":\"" + guid + "\",\"timestamp\":1,\"imageUrl\":\"u\",\"premium\":false,\"locked\":false}";
    }

    private static List<String> guids(ProfileFragmentBinding profile) {
        // Returns null until the adapter is attached, so a wait condition stays false instead of
        // throwing.
        WallpapersAdapter adapter = (WallpapersAdapter) profile.postsRecyclerView.getAdapter();
        return adapter == null ? null : adapter.getCurrentList().stream().map(w -> ((Wallpaper) w).getGuid()).collect(Collectors.toList());
    }

    static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }
}
