/*
 * Declares the binding contract for the explore screen layout: two guideline views and a recycler
 * view found at construction, a bindable explore view model, and static inflate factories. The
 * three-argument factory passes the library's default binding component to the four-argument form.
 * That form inflates explore_fragment through ViewDataBinding.inflateInternal and returns the
 * concrete binding. Subclasses implement setViewModel to store the model and schedule a rebind.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.explore.ExploreViewModel;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideLine;

  @Bindable
  protected ExploreViewModel mViewModel;

  /**
   * Subclasses pass views in the order end guideline, start guideline, recycler view. Both
   * guidelines share one type, so swapping them would still compile.
   */
  protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideLine, Guideline startGuideLine, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideLine = endGuideLine;
    this.startGuideLine = startGuideLine;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, root, attachToRoot, component);
  }
}
