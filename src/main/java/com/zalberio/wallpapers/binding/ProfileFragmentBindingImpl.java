/*
 * Keeps the profile screen's views in step with four LiveData values of a ProfileViewModel and
 * routes two clicks to the ProfileFragment. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. Later, executeBindings takes the flags, re-reads just the
 * values whose masks match, moves each LiveData observer to the current source, and pushes the
 * values into the views through BindingAdapters. All flag reads and writes hold the instance lock.
 * Until setViewModel is called every value is null, so the views show their null and default
 * handling.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import com.zalberio.wallpapers.boxing.R;

/**
 * Binds the profile layout to a fragment and a view model. The two click listeners report back
 * through onItemClick with their source ids.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements com.zalberio.wallpapers.callback.click.ClickListener.ItemClickCallback {

    /**
     * Null means the layout has no included layouts; mapBindings receives it alongside the id map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot; mapBindings uses it for views it places by id.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The guideline is located by id into slot 9. The constructor reads it back from
        // bindings[9].
        viewIdMap.put(R.id.profileImageGuideLine, 9);
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Both listeners are built once in the constructor. They are attached only on a pass with the
     * 0x40 bit: source 1 to titleTextView and source 2 to actionButton.
     */
    private final android.view.View.OnClickListener clickListener2;

    /**
     * Dirty bits are 0x1 button text, 0x2 user, 0x4 user-id-empty and 0x8 adapter (slots 0 to 3),
     * then 0x10 fragment, 0x20 view model and 0x40 full invalidation. The value is -1 until
     * invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills the slot array that the private constructor
     * casts from; with a count below 10 the read of bindings[9] throws.
     */
    public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are ten slots: index 0 is the scroll view and 1 to 9 are the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    /**
     * Each index cast here must match the view that mapBindings placed in that slot; a mismatch
     * fails with ClassCastException during construction.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 4 is the number of observed LiveData slots. It matches the four cases in onFieldChange
        // and the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view's tag is cleared. The guideline at slot 9 is left as is.
        this.infoTextView.setTag(null);
        this.avatarImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.actionButton.setTag(null);
        // The scroll view is not passed to the superclass, so this class keeps it in its own final
        // field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.profileImageView.setTag(null);
        this.postsRecyclerView.setTag(null);
        this.footerTextView.setTag(null);
        // Ties this binding to the root view so the binding can be found from the root.
        setRootTag(root);
        // listeners
        this.clickListener1 = new com.zalberio.wallpapers.callback.click.ClickListener(this, 1);
        this.clickListener2 = new com.zalberio.wallpapers.callback.click.ClickListener(this, 2);
        // This sets only 0x40, but every mask in executeBindings includes 0x40, so the first pass
        // evaluates everything.
        invalidateAll();
    }

    /**
     * @return true if the binding had any dirty fields.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change callbacks write under. Any nonzero
        // value counts as pending, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all the fields as invalid. Can be used to force the binding to
     * re-evaluate any expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, since 0x40 already selects every update.
            mDirtyFlags = 0x40L;
        }
        // The flags are set before the rebind is requested, so the scheduled pass sees them.
        requestRebind();
    }

    /**
     * @param localFieldId the field ID
     * @param object       the set object
     * @return true if the field was successfully bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // whole value changed. Returning false leaves the flags untouched.
        switch (localFieldId) {
            // Each case casts to the type registered for that slot in executeBindings; renumbering
            // a slot means changing both places together.
            case 0:
                return onChangeButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeUser((androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.data.remote.WallpaperUser>) object, fieldId);
            case 2:
                return onChangeUserIdEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeAdapter((androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the bit is recorded and executeBindings fetches the current value itself. Several
     * emissions before one pass therefore end in a single update with the latest value.
     */
    private boolean onChangeButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in mask 0x62, which refreshes the subtitle, the profile image and the footer.
     */
    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.data.remote.WallpaperUser> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in mask 0x64, which sets the visibility of infoTextView and titleTextView.
     */
    private boolean onChangeUserIdEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserIdEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in mask 0x68, which replaces the RecyclerView adapter.
     */
    private boolean onChangeAdapter(androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.zalberio.wallpapers.ui.profile.ProfileFragment profileFragment = fragment;
        // fragment != null && viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalberio.wallpapers.ui.profile.ProfileViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // fragment != null
        boolean viewModelJavaLangObjectNull2 = false;

        // Both sources run the same action. A click before both fragment and view model are set
        // does nothing.
        switch (sourceId) {
            // Source 1 is the listener attached to titleTextView.
            case 1: {
                // fragment != null
                viewModelJavaLangObjectNull2 = (profileFragment) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // fragment != null && viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull2 && viewModelJavaLangObjectNull1;


                if (viewModelJavaLangObjectNull) {


                    // The auth state is fetched from the view model at click time, not taken from
                    // the last binding pass.
                    profileFragment.handleAction(viewModel1.getAuthState());
                }
                break;
            }
            // Source 2 is the listener attached to actionButton; any other source id matches no
            // case and does nothing.
            case 2: {
                // fragment != null
                viewModelJavaLangObjectNull2 = (profileFragment) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // fragment != null && viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull2 && viewModelJavaLangObjectNull1;


                if (viewModelJavaLangObjectNull) {


                    profileFragment.handleAction(viewModel1.getAuthState());
                }
                break;
            }
        }
    }

    /**
     * Stores the fragment that onItemClick uses; replacing it affects the next click only.
     */
    @Override
    public void setFragment(com.zalberio.wallpapers.ui.profile.ProfileFragment Fragment) {
        this.fragment = Fragment;
        // Bit 0x10 is outside every mask in executeBindings, so a new fragment causes no view
        // update. onItemClick reads the field at click time.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 and 4 are the ids setVariable maps to fragment and view model.
        notifyPropertyChanged(2);
        // The requested pass finds only 0x10, so it skips every view update but still clears the
        // bit.
        super.requestRebind();
    }

    /**
     * A null view model is accepted. The next pass then unregisters all four slots and feeds null
     * into the views, with true going to infoTextView's visibility.
     */
    @Override
    public void setViewModel(com.zalberio.wallpapers.ui.profile.ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 lies in every LiveData mask, so a new view model re-reads and re-registers all
            // four slots.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners that id 4 changed, then schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Reads and re-registrations all run before any view write, so each write uses values from
     * this same pass. Example: a user emission alone gives dirtyFlags 0x2. Both 0x2 & 0x6f and 0x2
     * & 0x62 are nonzero and the other masks give 0, so only the user slot is read and only the
     * subtitle, profile image and footer change.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during the pass sets new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component values
        com.zalberio.wallpapers.data.remote.WallpaperUser viewModelUser = null;
        java.lang.Boolean viewModelUserIdEmptyValue = null;
        // Read once into a local so that every slot in this pass comes from the same view model,
        // even if setViewModel runs meanwhile.
        com.zalberio.wallpapers.ui.profile.ProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonText = null;
        java.lang.String viewModelUserDescription = null;
        java.lang.String viewModelUserProfilePhotoUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserIdEmpty = null;
        androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.data.remote.WallpaperUser> viewModelUser1 = null;
        boolean viewModelUserIdNotEmpty = false;
        java.lang.String viewModelUserDisplayName = null;
        java.lang.Integer viewModelButtonTextValue = null;
        androidx.lifecycle.MutableLiveData<com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter> viewModelAdapter = null;
        com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter viewModelAdapterValue = null;

        // if dirty value has any of these bits
        if ((dirtyFlags & 0x6fL) != 0) {
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel::getButtonText
                viewModelButtonText = ((viewModel != null) ? viewModel.getButtonText() : null);
                // This moves the slot 0 observer to the new LiveData. A null view model passes
                // null here.
                updateLiveDataRegistration(0, viewModelButtonText);
                // viewModel.buttonText.getValue()
                viewModelButtonTextValue = (viewModelButtonText != null) ? viewModelButtonText.getValue() : null;
            }
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel::getUser
                viewModelUser1 = ((viewModel != null) ? viewModel.getUser() : null);
                // This is the same observer move for slot 1; the previous user LiveData no longer
                // marks this binding dirty.
                updateLiveDataRegistration(1, viewModelUser1);
                // viewModel.user.getValue()
                viewModelUser = (viewModelUser1 != null) ? viewModelUser1.getValue() : null;

                // With no user value the three strings stay null and the adapters below receive
                // null.
                if (viewModelUser != null) {
                    viewModelUserDescription = viewModelUser.getDescription();
                    viewModelUserDisplayName = viewModelUser.getDisplayName();
                    viewModelUserProfilePhotoUrl = viewModelUser.getProfilePhotoUrl();
                }
            }
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.userIdEmpty()
                viewModelUserIdEmpty = ((viewModel != null) ? viewModel.userIdEmpty() : null);
                // Slot 2 is re-registered the same way, so the visibility flags follow whichever
                // LiveData the view model returns now.
                updateLiveDataRegistration(2, viewModelUserIdEmpty);
                // viewModel.userIdEmpty.getValue()
                viewModelUserIdEmptyValue = (viewModelUserIdEmpty != null) ? viewModelUserIdEmpty.getValue() : null;
                // !safeUnbox(viewModel.userIdEmpty.getValue())
                viewModelUserIdNotEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIdEmptyValue);
            }
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel::getAdapter
                viewModelAdapter = ((viewModel != null) ? viewModel.getAdapter() : null);
                // Slot 3 registration; a null view model or a null LiveData unregisters the slot.
                updateLiveDataRegistration(3, viewModelAdapter);
                // viewModel.adapter.getValue()
                viewModelAdapterValue = (viewModelAdapter != null) ? viewModelAdapter.getValue() : null;
            }
        }
        // Runs exactly when the slot 2 values were recomputed, because 0x64 is the same mask as
        // the read above.
        if ((dirtyFlags & 0x64L) != 0) {
            // infoTextView receives the negation, so when the value is non-null the two views get
            // opposite flags.
            com.zalberio.wallpapers.common.BindingAdapters.bindVisibilityBoolean(this.infoTextView, viewModelUserIdNotEmpty);
            // This view gets the raw Boolean, which may be null.
            com.zalberio.wallpapers.common.BindingAdapters.bindVisibilityBoolean(this.titleTextView, viewModelUserIdEmptyValue);
        }
        // Only full invalidation sets the placeholder drawable and the listeners, since no
        // variable feeds them.
        if ((dirtyFlags & 0x40L) != 0) {
            // The drawable is resolved with the view's own context, once per full invalidation.
            com.zalberio.wallpapers.common.BindingAdapters.bindSrcDrawable(this.avatarImageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImageView.getContext(), R.drawable.makos_cover));
            this.titleTextView.setOnClickListener(clickListener1);
            this.actionButton.setOnClickListener(clickListener2);
        }
        // if dirty value has any of these bits
        if ((dirtyFlags & 0x62L) != 0) {
            // setText follows the adapter with the same description, so the final text is the
            // description whatever the adapter wrote; a null description ends as empty text.
            com.zalberio.wallpapers.common.BindingAdapters.bindTextOrHide(this.subtitleTextView, viewModelUserDescription);
            this.subtitleTextView.setText(viewModelUserDescription);
            // The user's photo URL and the ic_account drawable go to the adapter; with no user the
            // URL is null.
            com.zalberio.wallpapers.common.BindingAdapters.bindImageUrlWithPlaceholder(this.profileImageView, viewModelUserProfilePhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.ic_account));
            // The hint_user string is passed as the default and is read from resources on each
            // such pass.
            com.zalberio.wallpapers.common.BindingAdapters.bindTextWithDefault(this.footerTextView, viewModelUserDisplayName, this.footerTextView.getResources().getString(R.string.hint_user));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The Integer is null when the view model or its value is missing, and it reaches the
            // adapter unchanged.
            com.zalberio.wallpapers.common.BindingAdapters.bindTextRes(this.actionButton, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null adapter value leaves the RecyclerView with no adapter.
            this.postsRecyclerView.setAdapter(viewModelAdapterValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match the notifyPropertyChanged ids in the setters. A wrongly typed variable
        // for a known id fails with ClassCastException.
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (2 == variableId) {
            setFragment((com.zalberio.wallpapers.ui.profile.ProfileFragment) variable);
        } else if (4 == variableId) {
            setViewModel((com.zalberio.wallpapers.ui.profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
