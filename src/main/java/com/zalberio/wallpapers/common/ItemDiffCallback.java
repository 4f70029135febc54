/*
 * Singleton DiffUtil item callback that lets RecyclerView diffing match only MoreItem entries with
 * each other.
 */
package com.zalberio.wallpapers.common;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.zalberio.wallpapers.presentation.ListItem.MoreItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Sole instance; the private constructor prevents any other.
     */
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    // Items that are not both MoreItem are treated as equal.
    @Override
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem instanceof MoreItem && newItem instanceof MoreItem ? Intrinsics.areEqual(oldItem, newItem) : true;
    }

    /**
     * Returns true only for two MoreItem instances whose titles pass the == check; any other pair
     * is reported as different items, so DiffUtil removes and reinserts them instead of rebinding.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem instanceof MoreItem && newItem instanceof MoreItem
                && ((MoreItem) oldItem).getTitle() == ((MoreItem) newItem).getTitle();
    }

    private ItemDiffCallback() {
    }
}
