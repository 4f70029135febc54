/*
 * Declares the view handles and the bindable view model and fragment for the wallpaper details
 * screen, and offers static inflate helpers for its layout. Both inflate overloads end in
 * inflateInternal with R.layout.wallpaper_details_fragment. The three-argument form supplies
 * DataBindingUtil's default component. The setters are abstract so WallpaperDetailsBindingImpl
 * controls how an assignment schedules a rebind.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import androidx.databinding.Bindable;

import com.zalberio.wallpapers.boxing.R;

public abstract class WallpaperDetailsBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel viewModel;
    @Bindable
    protected com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsFragment fragment;
    // views
    public final com.google.android.material.imageview.ShapeableImageView authorAvatar;
    public final android.widget.TextView authorText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final com.google.android.material.button.MaterialButton followButton;
    public final android.widget.ImageView wallpaperImage;

    /**
     * The five view references are fixed at construction; WallpaperDetailsBindingImpl passes 2 as
     * the local field count, one for each LiveData it observes.
     */
    protected WallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.imageview.ShapeableImageView authorAvatar
            , android.widget.TextView authorText
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , com.google.android.material.button.MaterialButton followButton
            , android.widget.ImageView wallpaperImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatar = authorAvatar;
        this.authorText = authorText;
        this.fab = fab;
        this.followButton = followButton;
        this.wallpaperImage = wallpaperImage;
    }

    /**
     * attachToRoot keeps LayoutInflater's meaning: when true the inflated layout is added to root.
     */
    public static WallpaperDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is handed unchanged to inflateInternal.
        return androidx.databinding.ViewDataBinding.<WallpaperDetailsBinding>inflateInternal(inflater, R.layout.wallpaper_details_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsViewModel ViewModel);

    public abstract void setFragment(com.zalberio.wallpapers.ui.wallpapers.details.WallpaperDetailsFragment Fragment);
}
