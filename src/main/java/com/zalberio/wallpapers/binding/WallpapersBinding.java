/*
 * Holds the two guidelines and the wallpapers RecyclerView of the wallpapers list layout, with no
 * bindable variables. It inflates that layout through inflateInternal, and callers reach the list
 * through wallpapersList afterwards.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import com.zalberio.wallpapers.boxing.R;

public abstract class WallpapersBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.recyclerview.widget.RecyclerView wallpapersList;

    /**
     * Takes the end guideline before the start guideline; WallpapersBindingImpl passes array
     * indices 2 and 1 to match.
     */
    protected WallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline endGuideline
            , androidx.constraintlayout.widget.Guideline startGuideline
            , androidx.recyclerview.widget.RecyclerView wallpapersList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.wallpapersList = wallpapersList;
    }

    /**
     * Supplies DataBindingUtil's default component, then defers to the deprecated overload with
     * R.layout.wallpapers_fragment.
     */
    public static WallpapersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpapersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WallpapersBinding>inflateInternal(inflater, R.layout.wallpapers_fragment, root, attachToRoot, component);
    }
}
