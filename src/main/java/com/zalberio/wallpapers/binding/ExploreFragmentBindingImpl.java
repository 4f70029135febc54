/*
 * Binds an explore view model to a recycler view: whenever the model or its results LiveData
 * changes, the adapter held in that LiveData is installed on the list. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the same lock, re-reads viewModel.results(), re-registers the observer and calls
 * setAdapter.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.wallpapers.WallpapersAdapter;
import com.zalberio.wallpapers.ui.explore.ExploreViewModel;

public class ExploreFragmentBindingImpl extends ExploreFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are fixed to slots 2 and 3 of the bindings
        // array. Slot 0 is the root and slot 1 the recycler view, found by its binding tag.
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: results LiveData, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ExploreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the results LiveData that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Clearing the lookup tags hands the root and list tags back to the app; setRootTag then
        // records this binding on the root view.
        setRootTag(root);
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

    /**
     * Marks the results bit only for fieldId 0, which covers a change of the whole observed
     * LiveData. Returning true tells the base class a rebind is needed; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelResults(androidx.lifecycle.MutableLiveData<WallpapersAdapter> ViewModelResults, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        if (4 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change with id 4, the same id setVariable accepts for the view model, before
        // scheduling the rebind that consumes bit 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResults((androidx.lifecycle.MutableLiveData<WallpapersAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are updating therefore sets fresh bits and triggers another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        WallpapersAdapter viewModelResultsValue = null;
        ExploreViewModel viewModel = mViewModel;
        LiveData<WallpapersAdapter> viewModelResults = null;

        // Mask 0x7 covers all three bits, so any change re-reads the results. Example:
        // setViewModel(null) sets 0x2, viewModelResults stays null, slot 0 is unregistered and the
        // list receives a null adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.results
                viewModelResults = viewModel.results();
            }
            updateLiveDataRegistration(0, viewModelResults);

            if (viewModelResults != null) {
                // read viewModel.results.getValue()
                viewModelResultsValue = (WallpapersAdapter) viewModelResults.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setAdapter(viewModelResultsValue);
        }
    }
}
