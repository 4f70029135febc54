/*
 * Tells DiffUtil how to compare list entries of mixed types, matching only Wallpaper objects. Two
 * Wallpapers are the same item when their guids are equal and have the same contents when equals
 * holds; a pair involving anything else is never the same item, so DiffUtil treats it as a removal
 * plus an insertion and never reaches the true returned by the contents check.
 */
package com.zalberio.wallpapers.ui.wallpapers;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.zalberio.wallpapers.data.model.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

	public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

	private ItemDiffCallback() {
	}

	@Override
	@SuppressLint("DiffUtilEquals")
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return oldItem instanceof Wallpaper && newItem instanceof Wallpaper ? Intrinsics.areEqual(oldItem, newItem) : true;
	}

	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return oldItem instanceof Wallpaper && newItem instanceof Wallpaper ? Intrinsics.areEqual(((Wallpaper) oldItem).getGuid(), ((Wallpaper) newItem).getGuid()) : false;
	}
}
