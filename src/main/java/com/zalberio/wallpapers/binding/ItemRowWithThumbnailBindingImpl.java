/*
 * Fills a card row from a MoreItem: its title and thumbnail resource ids go to the title text and
 * the image, and a click on the card calls the item's invokeCallback. setItem marks bit 0x1 and
 * requests a rebind. executeBindings consumes the bits, re-reads both ids on any change and
 * attaches the shared click listener only on a full rebind. No observable fields are watched.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalberio.wallpapers.common.BindingAdapters;
import com.zalberio.wallpapers.presentation.ListItem.MoreItem;
import com.zalberio.wallpapers.callback.click.ClickListener;

public class ItemRowWithThumbnailBindingImpl extends ItemRowWithThumbnailBinding implements ClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id table means every view is found through its binding tag. Slot 0 is the card, 1
        // the title and 2 the thumbnail, matching the three slots requested in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;

    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemRowWithThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowWithThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created once with this binding as callback and source id 1, and reused on every rebind.
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((MoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MoreItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both ids default to 0, so with a null item the image adapter and setText each receive 0.
        int itemTitleInt = 0;
        int itemThumbnailInt = 0;
        MoreItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so the first pass after
        // construction also reads the item.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.title
                itemTitleInt = item.getTitle();
                // read item.thumbnail
                itemThumbnailInt = item.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindSrcResId(this.thumbnail, itemThumbnailInt);
            this.title.setText(itemTitleInt);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on the full-rebind bit. Changing the item needs no new listener
            // because onItemClick reads mItem at click time, and a click with no item set does
            // nothing.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View viewClicked ) {
        MoreItem handlerItem = mItem;

        if (handlerItem != null) {
            handlerItem.invokeCallback();
        }
    }
}
