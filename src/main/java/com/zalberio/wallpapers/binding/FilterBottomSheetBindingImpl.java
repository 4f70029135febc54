/*
 * Binds the filter bottom sheet so that pressing apply calls applyFilters on the current filter
 * handler. No value in the layout depends on a variable, so the only binding work is attaching one
 * shared click listener during the first full rebind. The handler is looked up from
 * mFilterViewModel at click time, not when bound. No observable fields are watched, so
 * onFieldChange never reacts.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalberio.wallpapers.boxing.R;

import com.google.android.material.chip.ChipGroup;
import com.zalberio.wallpapers.filter.FilterBottomSheet;
import com.zalberio.wallpapers.callback.click.ClickListener;
import com.zalberio.wallpapers.ui.explore.ExploreViewModel;

public class FilterBottomSheetBindingImpl extends FilterBottomSheetBinding implements ClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and chip group carry ids but no binding expression, so they are fixed to slots 2
        // and 3. Slot 1 is the apply button, found by its binding tag.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.zalberio.wallpapers.boxing.R.id.chipGroup, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    // 0x1: filterViewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FilterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ChipGroup) bindings[3]
            , (TextView) bindings[2]
            );
        this.applyButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener is built per binding, with this binding as its callback and source id 1,
        // and is reused across rebinds.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFilterViewModel((FilterBottomSheet) variable);
        }
        else if (4 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable FilterBottomSheet FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so setting a new filter handler does not
        // re-attach it. The listener stays correct because onItemClick reads the current field.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View viewClicked ) {
        // sourceId is not checked because this binding has a single callback. A click before a
        // handler is set does nothing.
        FilterBottomSheet handlerFilterViewModel = mFilterViewModel;

        if (handlerFilterViewModel != null) {
            handlerFilterViewModel.applyFilters();
        }
    }
}
