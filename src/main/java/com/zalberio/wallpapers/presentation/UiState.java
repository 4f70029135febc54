/*
 * Represents a screen state as one of four variants: Success carrying non-null data, Failure
 * carrying a non-null Throwable, and the singletons Idle and Loading. Only Success defines value
 * equality; Failure keeps identity equality, and Idle and Loading each exist as one INSTANCE.
 */
package com.zalberio.wallpapers.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

	private UiState() {
	}

	public UiState(DefaultConstructorMarker marker) {
		this();
	}

	public static final class Success extends UiState {

		private final Object data;

		public Success(Object data) {
			super(null);
			Intrinsics.checkNotNullParameter(data, "data");
			this.data = data;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Success)) return false;
			Success that = (Success) other;
			if (!Intrinsics.areEqual(this.data, that.data)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Delegates to data so equal Successes hash equally; data cannot be null here because
			// the constructor rejects it.
			return this.data.hashCode();
		}

		@Override
		public String toString() {
			return "Success(data=" + this.data + ')';
		}
	}

	public static final class Failure extends UiState {

		private final Throwable throwable;

		public Failure(Throwable throwable) {
			super(null);
			Intrinsics.checkNotNullParameter(throwable, "throwable");
			this.throwable = throwable;
		}
	}

	public static final class Idle extends UiState {
		public static final Idle INSTANCE = new Idle();

		private Idle() {
			super(null);
		}
	}

	public static final class Loading extends UiState {
		public static final Loading INSTANCE = new Loading();

		private Loading() {
			super(null);
		}
	}
}
