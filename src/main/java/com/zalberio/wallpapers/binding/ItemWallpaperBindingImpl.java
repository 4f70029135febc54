/*
 * Keeps a wallpaper card's views in step with a Wallpaper and an ItemClickListener by means of
 * dirty bits. The two setters set bits under the instance lock and schedule a pass.
 * executeBindings then loads the wallpaper's storage link into both image views, and a full pass
 * also attaches the two click listeners. Nothing inside a Wallpaper is observed, so changes to one
 * show only when it is set again or the binding is invalidated.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.common.BindingAdapters;
import com.zalberio.wallpapers.data.model.Wallpaper;
import com.zalberio.wallpapers.callback.click.ClickListener;
import com.zalberio.wallpapers.ui.wallpapers.ItemClickListener;

/**
 * Binding for one wallpaper card. A click on the card or on the image passes the current wallpaper
 * to the item listener.
 */
public class ItemWallpaperBindingImpl extends ItemWallpaperBinding implements ClickListener.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 5. Slots 0 to 2 are left out of this map, and the
     * constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 1 is wallpaperItem, 2 is viewModel and 4 is a full rebind. Starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.authorGroup, 3);
        sViewsWithIds.put(R.id.authorText, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public ItemWallpaperBindingImpl(DataBindingComponent component, View root) {
        // Six slots, 0 to 5, which matches the indices cast in the constructor below.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemWallpaperBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are 0 observed fields. Slot 0 is the CardView root, slots 1 and 2 are the two
        // image views whose tags are cleared next, and slots 3 to 5 are the id-mapped views.
        super(component, root, 0, (Group) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[4], (CardView) bindings[0], (ProgressBar) bindings[5], (ImageView) bindings[2]);
        this.thumbnail.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        //IMPORTANT SET ROOT
        setRootTag(root);
        // Ids 1 and 2 pick the case in onItemClick, and both cases do the same thing.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Schedules the first pass, which is the only place the click listeners get attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackID, View view) {
        Wallpaper wallpaper;
        ItemClickListener virtualModel;
        switch (callbackID) {
            case 1:
                // Both fields are read at click time, so the listener gets the item bound now,
                // which may be null. Only a null listener stops the call.
                wallpaper = this.wallpaperItem;
                virtualModel = this.viewModel;
                if (!(virtualModel != null ? true : false)) {
                    return;
                }
                break;
            case 2:
                wallpaper = this.wallpaperItem;
                virtualModel = this.viewModel;
                if (!(virtualModel != null ? true : false)) {
                    return;
                }
                break;
            // Any other callback id returns without calling the listener.
            default:
                return;
        }
        virtualModel.onItemClicked(wallpaper);
    }

    @Override
    public void setViewModel(ItemClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings. The click path reads viewModel at click time
            // instead.
            this.mDirtyFlags |= 2L;
        }
        // 4 is the bindable id of viewModel, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWallpaperItem(Wallpaper wallpaper) {
        this.wallpaperItem = wallpaper;
        synchronized (this) {
            // OR keeps any bits already pending, and bit 1 makes the next pass rewrite both
            // images.
            this.mDirtyFlags |= 1L;
        }
        // 5 is the bindable id of wallpaperItem.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String imageUrl = null;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change made during binding sets fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the url comes from one object for the whole pass.
        Wallpaper wallpaper = this.wallpaperItem;
        // Mask 5 means the wallpaper bit (1) or a full rebind (4). A null wallpaper leaves
        // imageUrl null, and null is still passed to both image views.
        if ((dirtyFlags & 5) != 0L && wallpaper != null) {
            // Example: after setWallpaperItem the flags are 1, and 1 & 5 is 1, so the link is
            // read. After setViewModel alone they are 2, and 2 & 5 is 0, so the images stay as
            // they were.
            imageUrl = wallpaper.getImageStorageLink();
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.bindImageUrl(this.thumbnail, imageUrl);
            BindingAdapters.bindImageUrl(this.imageView, imageUrl);
        }
        // The listeners depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 2 from setViewModel, until the next pass
            // clears it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits with the single full-rebind bit, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // This layout has no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable id this layout does not declare.
        if (5 == variableId) {
            setWallpaperItem((Wallpaper) value);
        }
        else if (4 == variableId) {
            setViewModel((ItemClickListener) value);
        }
        else
            return false;
        return true;
    }
}
