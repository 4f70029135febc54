/*
 * Shows a MoreViewModel's menu-items LiveData in a RecyclerView. setViewModel and LiveData updates
 * set dirty bits and schedule a pass. executeBindings then reads the LiveData again, moves the
 * observer onto it through local field 0, and gives its current ScreenItemAdapter to the list.
 * Each value of the LiveData is itself an adapter, so a new value replaces the list's adapter
 * outright.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.common.ScreenItemAdapter;
import com.zalberio.wallpapers.ui.more.MoreViewModel;

public class MoreFragmentBindingImpl extends MoreFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view from slot 0, held only so its tag can be cleared.
     */
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 1 is the menu-items source, 2 is viewModel and 4 is a full rebind. Starting at
     * -1 forces a full first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreFragmentBindingImpl(DataBindingComponent component, View root) {
        // Two slots, 0 for the root and 1 for the list. There is no id map, so neither slot is
        // found by id.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, slot 0, which is the menu-items source watched for changes.
        super(component, root, 1, (RecyclerView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        //IMPORTANT SET ROOT
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 4 and schedules the first pass.
        invalidateAll();
    }



    /**
     * Only field id 0 marks the binding dirty. Any other id is ignored and returns false.
     */
    private boolean onAdapterChanged(MutableLiveData<ScreenItemAdapter> adapter, int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    // OR keeps any bits already pending from setViewModel or invalidateAll.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 4 is the bindable id of viewModel, the only id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the pass works from one view model.
        MoreViewModel viewModel = this.viewModel;
        ScreenItemAdapter items = null;
        // Mask 7 covers all three bits, so any change re-reads the menu items and sets the adapter
        // again.
        if ((dirtyFlags & 7) != 0) {
            LiveData adapterList = null;
            if (viewModel != null) {
                adapterList = viewModel.getMenuItems();
            }
            // Registering slot 0 again on each pass swaps the watched source when the viewModel
            // changes. Passing null drops the old one.
            updateLiveDataRegistration(0, adapterList);
            if (adapterList != null) {
                // items stays null when either the viewModel or its source is missing, and null is
                // then passed to setAdapter.
                items = (ScreenItemAdapter) adapterList.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: after setViewModel the flags are 2, and 2 & 7 is nonzero, so setAdapter
            // runs again even when the LiveData still holds the same adapter object.
            this.recyclerView.setAdapter(items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the registered menu-items LiveData. Any other id returns false,
                // so no rebind follows.
                return onAdapterChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the only variable id handled here. It sets viewModel.
        if (4 != variableId) {
            return false;
        }
        setViewModel((MoreViewModel) variable);
        return true;
    }
}
