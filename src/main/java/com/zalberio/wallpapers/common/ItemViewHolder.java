/*
 * RecyclerView holder base with one concrete subclass that pushes a MoreItem into a generated data
 * binding for a thumbnail row.
 */
package com.zalberio.wallpapers.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.binding.ItemRowWithThumbnailBinding;
import com.zalberio.wallpapers.presentation.ListItem.MoreItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    private ItemViewHolder(View view) {
        super(view);
    }

    /**
     * The marker argument is ignored; the view is handed to RecyclerView.ViewHolder unchanged.
     */
    public ItemViewHolder(View view, DefaultConstructorMarker marker) {
        this(view);
    }

    public static final class BindingViewHolder extends ItemViewHolder {
        private final ItemRowWithThumbnailBinding binding;

        /**
         * Only sets the binding's item variable; the layout's binding expressions take their
         * values from it.
         */
        public void bind(MoreItem item) {
            this.binding.setItem(item);
        }

        public BindingViewHolder(ItemRowWithThumbnailBinding binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot(), null);
            this.binding = binding;
        }
    }
}
