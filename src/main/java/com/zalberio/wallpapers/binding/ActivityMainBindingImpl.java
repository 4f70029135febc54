/*
 * Concrete binding for the main layout: it resolves the layout's views into an array once, hands
 * them to the base constructor and keeps a dirty flag for the data binding framework. The layout
 * binds no variables or observed fields, so executeBindings only clears the flag and the other
 * overrides accept or ignore everything.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalberio.wallpapers.boxing.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nav_view, 1);
        sparseIntArray.put(R.id.nav_host_fragment, 2);
        sparseIntArray.put(R.id.adView, 3);
        sparseIntArray.put(R.id.promoBanner, 4);
        sparseIntArray.put(R.id.barrier, 5);
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 sizes the array for the root plus the five ids listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AdView) objArr[3], (Barrier) objArr[5], (ConstraintLayout) objArr[0], (FragmentContainerView) objArr[2], (BottomNavigationView) objArr[1], (ImageView) objArr[4]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the single flag this
        // layout uses and requests the first rebind.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Flag writes and reads are synchronized on the binding so a rebind request from another
        // thread sees a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Reports any variable as handled even though this binding stores none.
        return true;
    }
}
