/*
 * Declares the binding contract for a list row with a thumbnail and title: the two views, a
 * bindable MoreItem and inflate factories. The three-argument factory supplies the library's
 * default component to the deprecated four-argument one. That one inflates item_row_with_thumbnail
 * through ViewDataBinding.inflateInternal. The concrete subclass implements setItem to store the
 * item and schedule a rebind.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.presentation.ListItem.MoreItem;

public abstract class ItemRowWithThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @Bindable
  protected MoreItem mItem;

  /**
   * Views arrive as thumbnail, then title; the final fields hold them for the life of the binding.
   */
  protected ItemRowWithThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setItem(@Nullable MoreItem item);

  @NonNull
  public static ItemRowWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemRowWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowWithThumbnailBinding>inflateInternal(inflater, R.layout.item_row_with_thumbnail, root, attachToRoot, component);
  }
}
