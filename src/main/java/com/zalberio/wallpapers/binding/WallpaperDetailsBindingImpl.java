/*
 * Binds the wallpaper details screen: both images load from the view model's image storage link,
 * and the loading bar follows its UI state. A fab click calls refreshDetails on the fragment.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits and updates only the views they select. Bit 0x1 is the image link
 * LiveData, 0x2 the state LiveData, 0x4 the fragment, 0x8 the view model and 0x10 a full
 * invalidation.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import com.zalberio.wallpapers.boxing.R;

public class WallpaperDetailsBindingImpl extends WallpaperDetailsBinding implements com.zalberio.wallpapers.callback.click.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // authorText and followButton carry no binding expressions and are found by id at indices
        // 5 and 6.
        viewIdMap.put(R.id.authorText, 5);
        viewIdMap.put(R.id.followButton, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    // listeners
    private final android.view.View.OnClickListener fabClickListener;

    private long mDirtyFlags = -1L;

    public WallpaperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Indices 0 to 4 of the 7-entry array hold the root, avatar, wallpaper image, loading bar
        // and fab; their tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private WallpaperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
        );
        this.authorAvatar.setTag(null);
        this.fab.setTag(null);
        this.wallpaperImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        setRootTag(root);
        // listeners
        this.fabClickListener = new com.zalberio.wallpapers.callback.click.ClickListener(this, 1);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass loads the
        // images, the state and the fab listener.
        invalidateAll();
    }

    /**
     * @return true if the binding had any dirty fields.
     */
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId the field ID
     * @param object       the set object
     * @return true if the field was successfully bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image storage link and slot 1 the UI state, as registered in
        // executeBindings; each handler only sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeAuthorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.lifecycle.LiveData<com.zalberio.wallpapers.presentation.UiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAuthorName(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<com.zalberio.wallpapers.presentation.UiState> ViewModelLoadingState, int fieldId) {
        // Only fieldId 0 counts as a change; the loading bar updates on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsFragment viewModelImageStorageLinkValue = fragment;
        // fragment != null
        boolean viewModelJavaLangObjectNull = false;

        // fragment != null
        viewModelJavaLangObjectNull = (viewModelImageStorageLinkValue) != (null);


        // The fragment is read into a local once, so the null check and the call use the same
        // reference even if setFragment runs in between; with no fragment the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModelImageStorageLinkValue.refreshDetails();
        }
    }

    @Override
    public void setFragment(com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // No mask in executeBindings includes 0x4, so setting the fragment alone updates no
            // view; the fab listener picks up the new fragment on its next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a change arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component values
        java.lang.String viewModelImageStorageLinkValue = null;
        com.zalberio.wallpapers.presentation.UiState viewModelStateValue = null;
        com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageStorageLink = null;
        androidx.lifecycle.LiveData<com.zalberio.wallpapers.presentation.UiState> viewModelState = null;

        // if dirty value has any of these bits
        if ((dirtyFlags & 0x1bL) != 0) {
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel::getImageStorageLink
                viewModelImageStorageLink = ((viewModel != null) ? viewModel.getImageStorageLink() : null);
                // Registering slot 0 routes later changes of the link to onFieldChange. Example:
                // flags of 0x2 give 0x2 & 0x19 = 0, so the images are not reloaded, while 0x2 &
                // 0x1a is non-zero and the state is read again.
                updateLiveDataRegistration(0, viewModelImageStorageLink);
                // viewModel.imageStorageLink.getValue()
                viewModelImageStorageLinkValue = ((viewModelImageStorageLink != null) ? viewModelImageStorageLink.getValue() : null);
            }
            // if dirty value has any of these bits
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel::getState
                viewModelState = ((viewModel != null) ? viewModel.getState() : null);
                // A null view model leaves the state value null, and it is passed to
                // bindVisibilityState as is.
                updateLiveDataRegistration(1, viewModelState);
                // viewModel.state.getValue()
                viewModelStateValue = ((viewModelState != null) ? viewModelState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.zalberio.wallpapers.common.BindingAdapters.bindImageUrl(this.authorAvatar, viewModelImageStorageLinkValue);
            // Both image views receive the same link value in a pass.
            com.zalberio.wallpapers.common.BindingAdapters.bindImageUrl(this.wallpaperImage, viewModelImageStorageLinkValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.fab.setOnClickListener(fabClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zalberio.wallpapers.common.BindingAdapters.bindVisibilityState(this.loadingBar, viewModelStateValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsFragment) variable);
        } else if (4 == variableId) {
            setViewModel((com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
