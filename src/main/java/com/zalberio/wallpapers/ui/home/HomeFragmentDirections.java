/*
 * Builds the navigation action from the home screen to wallpaper details, which carries a required
 * guid. The static factory creates a ToWallpaperDetails. That object stores guid in a private map,
 * copies it into a new Bundle under the key "guid" whenever the navigator asks for arguments, and
 * reports one fixed action id. Two actions built from equal guids are equal and hash alike, so
 * either can stand for the other.
 */
package com.zalberio.wallpapers.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalberio.wallpapers.boxing.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * A null guid makes the constructor throw IllegalArgumentException, so every returned action
   * holds a guid.
   */
  public static ToWallpaperDetails toWallpaperDetails(String guid) {
    return new ToWallpaperDetails(guid);
  }

  public static class ToWallpaperDetails implements NavDirections {
    /**
     * Raw map whose only entry is "guid", put once in the constructor; getters cast it back to
     * String.
     */
    private final HashMap arguments = new HashMap();

    private ToWallpaperDetails(String guid) {
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
    }

    public String getGuid() {
      return (String) arguments.get("guid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call fills a fresh Bundle, so changes a caller makes to it do not reach this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("guid")) {
        String guid = (String) arguments.get("guid");
        __result.putString("guid", guid);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.to_wallpaper_details;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWallpaperDetails that = (ToWallpaperDetails) object;
      if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
        return false;
      }
      // Two actions are equal only when guid and getActionId() both match. hashCode mixes the same two
      // values.
      if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: for guid "a" (hashCode 97), 31 × 1 + 97 = 128, and the next line gives 128
      // × 31 + actionId = 3968 + actionId.
      result = 31 * result + ((getGuid() != null ? getGuid().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWallpaperDetails(actionId=" + getActionId() + "){"
          + "guid=" + getGuid()
          + "}";
    }
  }
}
