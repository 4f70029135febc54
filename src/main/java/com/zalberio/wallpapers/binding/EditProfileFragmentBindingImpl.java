/*
 * Keeps the edit-profile views in step with a view model's user LiveData by means of dirty bits.
 * Setters and LiveData callbacks set bits under the instance lock and schedule a rebind, and
 * executeBindings takes the bits and writes only what they cover. The LiveData is watched as local
 * field 0 and registered again on each pass, so a new view model or LiveData replaces the old one.
 * Bit 0x4 also installs the text watchers, the cover image and the save listener.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.common.BindingAdapters;
import com.zalberio.wallpapers.data.remote.WallpaperUser;
import com.zalberio.wallpapers.callback.click.ClickListener;
import com.zalberio.wallpapers.ui.profile.EditProfileViewModel;

/**
 * Binds the edit-profile layout to an EditProfileViewModel. It fills the views from the current
 * user, writes text edits back through two inverse listeners, and sends save taps to updateUser.
 */
public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding implements ClickListener.ItemClickCallback  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression still need a slot, so mapBindings can place them. Slots
        // 0 to 7 hold the root and the seven bound views, and 8 to 13 hold these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textStartGuideLine, 8);
        sViewsWithIds.put(R.id.textEndGuideLine, 9);
        sViewsWithIds.put(R.id.nameTextView, 10);
        sViewsWithIds.put(R.id.bioTextView, 11);
        sViewsWithIds.put(R.id.usernameTitleTextView, 12);
        sViewsWithIds.put(R.id.emailTitleTextView, 13);
    }
    /**
     * The root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The save-button listener, which carries callback id 1 into onItemClick. It is created in the
     * constructor and attached on full rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Runs on every text change in bioInput and stores the text as the current user's
     * description. If the view model, its LiveData or the current value is null, the edit is
     * dropped. The user object is changed in place, and the LiveData is not set again.
     */
    private InverseBindingListener bioInputDescriptionDummy = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.userLiveData.description
            //         is profile.userLiveData.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bioInput);
            // These three flags only record which null checks passed, and nothing reads them after
            // the method returns.
            boolean profileJavaLangObjectNull = false;
            boolean profileUserLiveDataJavaLangObjectNull = false;
            boolean profileUserLiveDataValueJavaLangObjectNull = false;
            LiveData<WallpaperUser> profileUserLiveData = null;
            WallpaperUser profileUserLiveDataValue = null;
            // Reads mProfile once, so a concurrent setProfile cannot swap the view model partway
            // down the chain.
            EditProfileViewModel profile = mProfile;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                // The LiveData and its value are fetched on every keystroke, so the edit goes to
                // whichever user the current view model holds.
                profileUserLiveData = profile.getUserLiveData();

                profileUserLiveDataJavaLangObjectNull = (profileUserLiveData) != (null);
                if (profileUserLiveDataJavaLangObjectNull) {

                    profileUserLiveDataValue = (WallpaperUser) profileUserLiveData.getValue();

                    profileUserLiveDataValueJavaLangObjectNull = (profileUserLiveDataValue) != (null);
                    if (profileUserLiveDataValueJavaLangObjectNull) {

                        // No setValue follows, so onFieldChange is never reached. The edit
                        // therefore starts no rebind and is not written back into bioInput.
                        profileUserLiveDataValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Runs on every text change in nameInput and stores the text as the current user's display
     * name. The null checks are the same as above, so edits made before a user is loaded are
     * dropped.
     */
    private InverseBindingListener nameInputDisplayNameDummy = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.userLiveData.displayName
            //         is profile.userLiveData.setDisplayName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            boolean profileJavaLangObjectNull = false;
            boolean profileUserLiveDataJavaLangObjectNull = false;
            boolean profileUserLiveDataValueJavaLangObjectNull = false;
            LiveData<WallpaperUser> profileUserLiveData = null;
            WallpaperUser profileUserLiveDataValue = null;
            EditProfileViewModel profile = mProfile;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profileUserLiveData = profile.getUserLiveData();

                profileUserLiveDataJavaLangObjectNull = (profileUserLiveData) != (null);
                if (profileUserLiveDataJavaLangObjectNull) {

                    profileUserLiveDataValue = (WallpaperUser) profileUserLiveData.getValue();

                    profileUserLiveDataValueJavaLangObjectNull = (profileUserLiveDataValue) != (null);
                    if (profileUserLiveDataValueJavaLangObjectNull) {

                        // This is the same in-place write as for the description, so the
                        // display-name change also triggers no rebind.
                        profileUserLiveDataValue.setDisplayName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // 0x1: user LiveData, 0x2: profile, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-element array, which the private
     * constructor then reads by index.
     */
    public EditProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: the root, seven bound views and six id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot mapBindings gave that view, so a layout change means
     * renumbering these casts and the id map together.
     */
    private EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the user LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (Button) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[10]
            , (ShapeableImageView) bindings[2]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clears the binding tags the layout set on bound views, so the tags are free for other
        // use.
        this.bioInput.setTag(null);
        this.photo.setTag(null);
        this.emailLabel.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.avatar.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a listener to attach to saveButton.
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the watchers
        // and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows an old value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already forces every bound value and listener
                // to be set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is a new value on the user LiveData. Returning true schedules a rebind through bit
     * 0x1.
     */
    private boolean onChangeProfileUserLiveData(androidx.lifecycle.MutableLiveData<WallpaperUser> ProfileUserLiveData, int fieldId) {
        // Only fieldId 0 counts. Any other id returns false, and the base class then schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // OR keeps any bits already pending from setProfile or invalidateAll.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (profile) is accepted here. Any other id returns false.
        if (4 == variableId) {
            setProfile((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable EditProfileViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // A new view model may expose a different LiveData. Bit 0x2 falls inside the 0x7 mask,
            // so the next pass re-reads the LiveData and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the bindable id of profile, the same id setVariable accepts.
        notifyPropertyChanged(4);
        // requestRebind schedules a pass instead of running one now, so several setters called
        // before the next frame share a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the user LiveData registered in executeBindings.
            case 0 :
                return onChangeProfileUserLiveData((androidx.lifecycle.MutableLiveData<WallpaperUser>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileUserLiveDataDescription = null;
        String profileUserLiveDataDisplayName = null;
        String profileUserLiveDataEmail = null;
        String profileUserLiveDataUsername = null;
        String profileUserLiveDataProfilePhotoUrl = null;
        // Read once, so the whole pass uses one view model even if setProfile runs in the
        // meantime.
        EditProfileViewModel profile = mProfile;
        LiveData<WallpaperUser> profileUserLiveData = null;
        WallpaperUser profileUserLiveDataValue = null;

        // Example: after setProfile the flags are 0x2. 0x2 & 0x7 is nonzero, so the user is read
        // again and all five views are rewritten. 0x2 & 0x4 is zero, so the watchers and the click
        // listener are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if (profile != null) {
                // read profile.userLiveData
                profileUserLiveData = profile.getUserLiveData();
            }
            // Runs on every pass. It moves the observer to the current LiveData, or removes it
            // when the view model or LiveData is null.
            updateLiveDataRegistration(0, profileUserLiveData);

            // A LiveData that has never held a value returns null here, which leaves every string
            // null and blanks the form.
            if (profileUserLiveData != null) {
                // read profile.userLiveData.getValue()
                profileUserLiveDataValue = (WallpaperUser) profileUserLiveData.getValue();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // With no current user every string stays null. The text views are then cleared,
                // and the avatar gets a null url with the ic_account placeholder.
                if(profileUserLiveDataValue != null) {
                    profileUserLiveDataDescription = profileUserLiveDataValue.getDescription();
                    profileUserLiveDataEmail = profileUserLiveDataValue.getEmail();
                    profileUserLiveDataDisplayName = profileUserLiveDataValue.getDisplayName();
                    profileUserLiveDataProfilePhotoUrl = profileUserLiveDataValue.getProfilePhotoUrl();
                    profileUserLiveDataUsername = profileUserLiveDataValue.getUsername();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // bioInput shows the description and nameInput shows the display name, matching the
            // two inverse listeners. TextViewBindingAdapter.setText skips unchanged text, so
            // writing an edit back does not loop through the watcher.
            TextViewBindingAdapter.setText(this.bioInput, profileUserLiveDataDescription);
            // emailLabel and titleView get no watcher, so their text only flows from the user to
            // the view.
            TextViewBindingAdapter.setText(this.emailLabel, profileUserLiveDataEmail);
            TextViewBindingAdapter.setText(this.nameInput, profileUserLiveDataDisplayName);
            // The placeholder drawable is fetched from the avatar's context on every pass that
            // rewrites the views.
            BindingAdapters.bindImageUrlWithPlaceholder(this.avatar, profileUserLiveDataProfilePhotoUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_account));
            TextViewBindingAdapter.setText(this.titleView, profileUserLiveDataUsername);
        }
        // The watchers, cover image and click listener only need setting once, so they run on a
        // full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            // Installing this once is enough, because the listener reads mProfile on each change
            // and a later setProfile needs no new watcher. Only the inverse listener is given; the
            // before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.bioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bioInputDescriptionDummy);
            BindingAdapters.bindSrcDrawable(this.photo, AppCompatResources.getDrawable(photo.getContext(), R.drawable.makos_cover));
            // A tap before any profile is set reaches onItemClick, which does nothing while
            // mProfile is null.
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputDisplayNameDummy);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View viewClicked  ) {
        // Reads the field once, so the null check and the call act on the same object.
        EditProfileViewModel profile = mProfile;

        if (profile != null) {
            // sourceId is not checked, because the save button is the only click source in this
            // binding.
            profile.updateUser();
        }
    }
}
