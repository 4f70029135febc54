/*
 * Builds the navigation action to the wallpaper details destination, carrying a guid as its only
 * argument. toWallpaperDetails wraps the guid in a ToWallpaperDetailsAction, which keeps it in a
 * map, copies it into a Bundle under the key "guid" for the Navigation component, and reports its
 * action id from R.
 */
package com.zalberio.wallpapers.ui.explore;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalberio.wallpapers.boxing.R;

import java.util.HashMap;

public class ExploreFragmentDirections {

	public static ToWallpaperDetailsAction toWallpaperDetails(String guid) {
		ToWallpaperDetailsAction toWallpaperDetailsAction = new ToWallpaperDetailsAction(guid);
		return toWallpaperDetailsAction;
	}


	public static class ToWallpaperDetailsAction implements NavDirections {

		private final HashMap arguments = new HashMap();

		private ToWallpaperDetailsAction(String guid) {

			// A null guid is refused here, so getGuid never returns null for an instance built
			// through toWallpaperDetails.
			if (guid == null) {
				throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("guid", guid);
			}
		}

		@SuppressWarnings("unchecked")
		public String getGuid() {
			return (String) this.arguments.get("guid");
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __outArguments = new Bundle();
			// After construction the key is always present, so the Bundle always carries the guid
			// string.
			if (this.arguments.containsKey("guid")) {
				String guid = (String) this.arguments.get("guid");
				__outArguments.putString("guid", guid);
			}
			return __outArguments;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object != null && ToWallpaperDetailsAction.class == object.getClass()) {
				ToWallpaperDetailsAction that = (ToWallpaperDetailsAction) object;
				if (this.arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
					return false;
				}
				// The action id below is the same constant for every instance, so in practice two
				// actions are equal exactly when their guids are equal.
				if (this.getGuid() != null ? !this.getGuid().equals(that.getGuid()) : that.getGuid() != null) {
					return false;
				}
				if (this.getActionId() != that.getActionId()) {
					return false;
				}
				return true;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Starts at 1 and mixes the guid hash and the action id with factor 31, covering the
			// same fields equals compares.
			result = 31 * result + (this.getGuid() != null ? this.getGuid().hashCode() : 0);
			result = 31 * result + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionNavigationExploreToNavigationWallpaperDetails(actionId=" + this.getActionId() + "){"
			   + "guid="
			   + this.getGuid()
			   + "}";
		}

		@Override
		public int getActionId() {
			return R.id.action_navigation_explore_to_navigation_wallpaper_details;
		}
	}
}
