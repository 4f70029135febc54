/*
 * Declares the binding contract for a wallpaper list item: six views found at construction, a
 * bindable Wallpaper to display and a bindable ItemClickListener, with abstract setters for both.
 * The three-argument inflate passes the library's default component to the deprecated
 * four-argument form. That form inflates item_wallpaper through ViewDataBinding.inflateInternal
 * and returns the concrete binding.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.data.model.Wallpaper;
import com.zalberio.wallpapers.ui.wallpapers.ItemClickListener;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  @Bindable
  protected ItemClickListener viewModel;

  /**
   * The item the concrete binding renders; its setter accepts null.
   */
  @Bindable
  protected Wallpaper wallpaperItem;

  /**
   * Views must be passed as progress group, thumbnail, title, card, progress bar, image view,
   * which differs from the field order. A ShapeableImageView also fits the imageView slot, so a
   * mix-up between the two image views can still compile.
   */
  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group progressGroup, ShapeableImageView thumbnail, TextView title, CardView cardView,
      ProgressBar progressBar, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGroup = progressGroup;
    this.thumbnail = thumbnail;
    this.title = title;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable ItemClickListener viewModel);

  public abstract void setWallpaperItem(@Nullable Wallpaper wallpaperItem);

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }
}
