/*
 * Typed handle to the edit-profile screen: name and bio inputs with labels, email and phone
 * labels, a save button, an avatar, a photo, title and subtitle texts and two guidelines. It also
 * carries a bindable EditProfileViewModel that the generated subclass receives through setProfile,
 * and inflate builds the layout through the data binding library.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.profile.EditProfileViewModel;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
    public final ShapeableImageView avatar;
    public final EditText bioInput;
    public final TextView bioLabel;
    public final Button saveButton;
    public final TextView emailLabel;
    public final Guideline endGuideline;
    public final EditText nameInput;
    public final TextView nameLabel;
    public final TextView phoneLabel;
    public final ImageView photo;
    @Bindable
    protected EditProfileViewModel mProfile;
    public final Guideline startGuideline;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameters come in a different order from the fields; the generated subclass calls this with
     * views in exactly this order, so a reorder must be mirrored there.
     */
    protected EditProfileFragmentBinding(Object obj, View view, int localFieldCount, EditText bioInput, TextView bioLabel, ImageView photo, TextView emailLabel, TextView phoneLabel, Button saveButton, EditText nameInput, TextView nameLabel, ShapeableImageView avatar, Guideline endGuideline, Guideline startGuideline, TextView titleView, TextView subtitleView) {
        super(obj, view, localFieldCount);
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.photo = photo;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.saveButton = saveButton;
        this.bioInput = bioInput;
        this.bioLabel = bioLabel;
        this.avatar = avatar;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * When attachToParent is true the inflated layout is added to viewGroup; a fragment returning
     * the root from its view creation passes false.
     */
    public static EditProfileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (EditProfileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.edit_profile_fragment, viewGroup, attachToParent, obj);
    }

    public abstract void setProfile(EditProfileViewModel editProfileViewModel);
}
