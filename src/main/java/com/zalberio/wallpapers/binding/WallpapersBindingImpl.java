/*
 * Maps the views of the wallpapers layout but binds no data: it observes nothing, accepts no
 * variables and its executeBindings does no view work. The dirty flags still cycle. invalidateAll
 * sets them and executeBindings clears them, so hasPendingBindings reports true until the first
 * pass runs.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import com.zalberio.wallpapers.boxing.R;

public class WallpapersBindingImpl extends WallpapersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // All three child views are found by id; index 0 of the 4-entry array is the root layout.
        viewIdMap.put(R.id.startGuideLine, 1);
        viewIdMap.put(R.id.endGuideLine, 2);
        viewIdMap.put(R.id.wallpapers_list, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private WallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Passes 0 as the local field count, since no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 0x1 is the only bit used; any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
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
        // With no observed fields there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, because no view depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
