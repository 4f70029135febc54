/*
 * Models list entries under an abstract base whose one shown variant, MoreItem, holds a title and
 * thumbnail as int values, an ItemType and a TrackedReference to a ClickHandler. A click is routed
 * through invokeCallback, which reads the handler from the reference at call time and runs its
 * action only if both are present. Equality and hashing cover all four fields, with the reference
 * object itself compared rather than the handler it holds.
 */
package com.zalberio.wallpapers.presentation;

import com.zalberio.wallpapers.common.ClickHandler;
import com.zalberio.wallpapers.common.TrackedReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

	private ListItem() {
	}

	/**
	 * Subclasses reach the private constructor through this one and pass null for the unused
	 * marker.
	 */
	public ListItem(DefaultConstructorMarker marker) {
		this();
	}

	public static final class MoreItem extends ListItem {
		private final int title;
		private final int thumbnail;
		private final ItemType type;

		private final TrackedReference<ClickHandler> callback;

		public MoreItem(int title, int thumbnail, ItemType type, TrackedReference<ClickHandler> callback) {
			super(null);
			Intrinsics.checkNotNullParameter(type, "type");
			Intrinsics.checkNotNullParameter(callback, "callback");

			this.title = title;
			this.thumbnail = thumbnail;
			this.type = type;
			this.callback = callback;
		}

		public final int getThumbnail() {
			return this.thumbnail;
		}

		public final int getTitle() {
			return this.title;
		}

		/**
		 * Does nothing when the reference returns null or the handler has no click action, so no
		 * exception is thrown for an absent handler.
		 */
		public final void invokeCallback() {
			ClickHandler clickHandler = this.callback.getReference();
			if (clickHandler != null) {
				Function0<Unit> action;
				if ((action = clickHandler.getClickAction()) != null) {
					action.invoke();
				}
			}
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof MoreItem)) return false;
			MoreItem that = (MoreItem)other;
			if (this.title != that.title) return false;
			if (this.thumbnail != that.thumbnail) return false;
			if (this.type != that.type) return false;
			if (!Intrinsics.areEqual(this.callback, that.callback)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int result = this.title;
			result = result * 31 + this.thumbnail;
			result = result * 31 + this.type.hashCode();
			result = result * 31 + this.callback.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "MoreItem(title=" + this.title + ", thumbnail=" + this.thumbnail + ", type=" + this.type + ", callback=" + this.callback + ")";
		}
	}
}
