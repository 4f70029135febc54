/*
 * Declares the data-binding view holder for the profile_fragment layout. It keeps direct
 * references to the layout's text, image, button, guideline and list views, so fragment code can
 * reach them without lookups. Two bindable variables, the ProfileViewModel and the
 * ProfileFragment, are supplied through the abstract setters. A concrete subclass implements those
 * setters and pushes the values into these views. Inflation goes through
 * ViewDataBinding.inflateInternal and can attach the new root to a given parent.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.profile.ProfileFragment;
import com.zalberio.wallpapers.ui.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
    public final TextView titleTextView;
    public final ImageView avatarImageView;
    public final TextView subtitleTextView;
    public final TextView infoTextView;
    public final Button actionButton;
    public final ShapeableImageView profileImageView;
    public final Guideline guideline;
    public final RecyclerView postsRecyclerView;
    public final TextView footerTextView;
    @Bindable
    protected ProfileViewModel viewModel;
    @Bindable
    protected ProfileFragment fragment;

    /**
     * Each view argument is stored unchanged in its same-named final field. localFieldCount is
     * passed to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected ProfileFragmentBinding(Object component, View root, int localFieldCount, TextView titleTextView, ImageView avatarImageView,
                                     TextView subtitleTextView, TextView infoTextView, Button actionButton, ShapeableImageView profileImageView,
                                     Guideline guideline, RecyclerView postsRecyclerView, TextView footerTextView) {
        super(component, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.avatarImageView = avatarImageView;
        this.subtitleTextView = subtitleTextView;
        this.infoTextView = infoTextView;
        this.actionButton = actionButton;
        this.profileImageView = profileImageView;
        this.guideline = guideline;
        this.postsRecyclerView = postsRecyclerView;
        this.footerTextView = footerTextView;
    }

    /**
     * Delegates to the component overload with the default binding component. When attachToRoot is
     * true, the inflated layout is added to root.
     */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
    }

    public abstract void setFragment(ProfileFragment newFragment);

    public abstract void setViewModel(ProfileViewModel newViewModel);
}
