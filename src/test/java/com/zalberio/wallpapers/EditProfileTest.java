/*
 * Tests profile editing two ways. The first is a full run from the profile menu that saves an
 * edited name and bio to the JSON database and returns to the profile screen. The second builds
 * EditProfileViewModel directly and saves while the user load never finishes. It reuses the static
 * helpers of DetailsTest and ProfileTest.
 */
package com.zalberio.wallpapers;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import app.repository.UserLocalStore;

import com.zalberio.wallpapers.binding.EditProfileFragmentBinding;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.profile.EditProfileViewModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import static com.zalberio.wallpapers.DetailsTest.clickMenu;
import static com.zalberio.wallpapers.DetailsTest.current;
import static com.zalberio.wallpapers.DetailsTest.db;
import static com.zalberio.wallpapers.DetailsTest.node;
import static com.zalberio.wallpapers.DetailsTest.signIn;
import static com.zalberio.wallpapers.DetailsTest.waitFor;
import static com.zalberio.wallpapers.ProfileTest.nav;
import static com.zalberio.wallpapers.ProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void saveWritesEditedFieldsAndGoesBack() {
        // Seeds one user, pro, whose display name and description the test changes; username is
        // left alone so the test can check it survives the save.
        RemoteSyncTest.Companion.useTree(folder, "{\"wallpapers\":{\"users\":{\"pro\":{\"guid\":\"pro\","
                + "\"username\":\"pro\",\"displayName\":\"Pro Name\",\"description\":\"Old bio\","
                + "\"creationTimestamp\":1,\"lastSignInTimestamp\":2}}}}");
        MainActivity main = Start.launch();
        // The user row must reach Room before sign-in, so the edit screen has data to show.
        waitFor(() -> db(main).userDao().findByGuid("pro") != null);
        signIn(main, "pro");
        openProfile(main);
        clickMenu(main, R.id.action_edit_profile);
        assertEquals(R.id.editProfileFragment, nav(main).getCurrentDestination().getId());
        // The edit destination receives the signed-in user's guid as its argument.
        assertEquals("pro", nav(main).getCurrentBackStackEntry().getArguments().getString("guid"));

        EditProfileFragmentBinding edit = DataBindingUtil.getBinding(current(main).requireView());
        // The form fills asynchronously, so the test waits for the name before reading the bio.
        waitFor(() -> "Pro Name".equals(edit.nameInput.getText().toString()));
        assertEquals("Old bio", edit.bioInput.getText().toString());
        edit.nameInput.setText("New Name");
        edit.bioInput.setText("New bio");
        edit.saveButton.performClick();
        waitFor(() -> nav(main).getCurrentDestination().getId() == R.id.navigation_profile);
        assertEquals("New Name", node("wallpapers/users/pro/displayName").getAsString());
        assertEquals("New bio", node("wallpapers/users/pro/description").getAsString());
        // username is checked too, because saving must not drop a field the form did not edit.
        assertEquals("pro", node("wallpapers/users/pro/username").getAsString());
    }

    @Test
    public void saveBeforeLoadingEndsGoesBack() {
        List<Object> saved = new ArrayList<>();
        // A dynamic proxy stands in for the whole interface without a backend: saveUserBoxing
        // records its argument and returns Unit, and every other call returns the
        // coroutine-suspended marker.
        UserLocalStore loading = (UserLocalStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserLocalStore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("saveUserBoxing")) {
                        saved.add(args[0]);
                        return Unit.INSTANCE;
                    }
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED(); // getUserBoxing never ends
                });
        EditProfileViewModel viewModel = new EditProfileViewModel("pro", loading);
        // Even with the load never done, a save must call saveUserBoxing exactly once and emit
        // NavigateBack.
        viewModel.updateUser();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved.size());
        assertEquals(NavigationViewModel.NavigationEvent.NavigateBack.INSTANCE, viewModel.getEvents().getValue());
    }
}
