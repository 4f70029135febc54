/*
 * Declares the binding contract for the filter bottom sheet layout: apply button, chip group and
 * title views, plus two bindable variables, a filter sheet handler and an explore view model. The
 * three-argument inflate passes the library's default component to the deprecated four-argument
 * one. That one inflates filter_bottom_sheet_layout through ViewDataBinding.inflateInternal and
 * returns the concrete binding. Subclasses implement both setters and decide which variable
 * changes schedule a rebind.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.filter.FilterBottomSheet;
import com.zalberio.wallpapers.ui.explore.ExploreViewModel;

public abstract class FilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView title;

  @Bindable
  protected FilterBottomSheet mFilterViewModel;

  @Bindable
  protected ExploreViewModel mViewModel;

  /**
   * Subclasses pass the located views in the order apply button, chip group, title. The fields are
   * final, so these views are fixed for the life of the binding.
   */
  protected FilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ChipGroup chipGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.chipGroup = chipGroup;
    this.title = title;
  }

  public abstract void setFilterViewModel(@Nullable FilterBottomSheet filterViewModel);

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet_layout, root, attachToRoot, component);
  }
}
