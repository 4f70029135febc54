/*
 * Declares the data-binding view holder for the more_fragment layout, exposing its RecyclerView
 * and a bindable MoreViewModel that a concrete subclass applies through setViewModel.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.more.MoreViewModel;

public abstract class MoreFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    @Bindable
    protected MoreViewModel viewModel;

    protected MoreFragmentBinding(Object component, View root, int localFieldCount, RecyclerView recycleListView) {
        super(component, root, localFieldCount);
        this.recyclerView = recycleListView;
    }

    /**
     * Uses the default binding component and inflates with no parent and no attaching, so the
     * caller must place the returned root view itself.
     */
    public static MoreFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.more_fragment, null, false, component);
    }

    public abstract void setViewModel(MoreViewModel newViewModel);
}
