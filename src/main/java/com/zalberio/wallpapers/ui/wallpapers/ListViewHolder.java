/*
 * Abstract RecyclerView holder whose one variant, BindingViewHolder, keeps the
 * ItemWallpaperBinding it was built from and uses the binding's root as its item view.
 */
package com.zalberio.wallpapers.ui.wallpapers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalberio.wallpapers.binding.ItemWallpaperBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {

	private ListViewHolder(View view) {
		super(view);
	}

	/**
	 * Subclasses reach the private constructor through this one and pass null for the unused
	 * marker.
	 */
	public ListViewHolder(View view, DefaultConstructorMarker marker) {
		this(view);
	}

	public static final class BindingViewHolder extends ListViewHolder {

		private final ItemWallpaperBinding binding;

		public BindingViewHolder(ItemWallpaperBinding binding) {
			super(binding.getRoot(), null);
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final ItemWallpaperBinding getBinding() {
			return this.binding;
		}
	}

}
