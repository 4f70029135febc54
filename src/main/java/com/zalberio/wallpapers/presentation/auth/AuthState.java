/*
 * Describes the sign-in status as either Authenticated, holding a required user id plus an
 * optional display name and photo Uri, or the singleton Unauthenticated. Authenticated gives value
 * equality over all three fields, and its toString labels itself StateAuthenticated.
 */
package com.zalberio.wallpapers.presentation.auth;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState {

	private AuthState() {
	}

	public AuthState(DefaultConstructorMarker marker) {
		this();
	}

	public static final class Authenticated extends AuthState {
		private final String userGuid;
		private final String displayName;
		private final Uri userPhotoUrl;

		public Authenticated(String userGuid, String displayName, Uri userPhotoUrl) {
			super(null);
			// Only userGuid is checked; displayName and userPhotoUrl are accepted as null and
			// every other method guards them.
			Intrinsics.checkNotNullParameter(userGuid, "userGuid");
			this.userGuid = userGuid;
			this.displayName = displayName;
			this.userPhotoUrl = userPhotoUrl;
		}


		public final String getUserGuid() {
			return this.userGuid;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Authenticated)) return false;
			Authenticated that = (Authenticated)other;
			if (!Intrinsics.areEqual(this.userGuid, that.userGuid)) return false;
			if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
			if (!Intrinsics.areEqual(this.userPhotoUrl, that.userPhotoUrl)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// userGuid needs no null guard because the constructor rejects null; a null name or
			// Uri adds 0, so two instances with equal ids and both optional fields null hash the
			// same, matching equals.
			int result = this.userGuid.hashCode();
			result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
			result = result * 31 + (this.userPhotoUrl == null ? 0 : this.userPhotoUrl.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "StateAuthenticated(userGuid=" + this.userGuid + ", displayName=" + this.displayName + ", userPhotoUrl=" + this.userPhotoUrl + ')';
		}
	}

	public static final class Unauthenticated extends AuthState {
		public static final Unauthenticated INSTANCE = new Unauthenticated();

		private Unauthenticated() {
			super(null);
		}
	}
}
