/*
 * Builds the two navigation actions that leave the profile screen, one to edit profile and one to
 * wallpaper details, each carrying a required guid. A static factory constructs each nested action
 * class. Each action stores guid in a private map, writes it into a new Bundle under "guid" in
 * getArguments, and returns its own fixed action id. The "guid" key matches what
 * EditProfileFragmentArgs.fromBundle requires. Equality demands the same class, so the two actions
 * never equal each other even when their guids match.
 */
package com.zalberio.wallpapers.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalberio.wallpapers.boxing.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  /**
   * A null guid throws IllegalArgumentException here, before any navigation happens.
   */
  public static ProfileToEditProfile toEditProfileFragment(String guid) {
    return new ProfileToEditProfile(guid);
  }

  public static ProfileToWallpaperDetails toWallpaperDetails(String guid) {
    return new ProfileToWallpaperDetails(guid);
  }

  public static class ProfileToWallpaperDetails implements NavDirections {
    /**
     * Raw map whose only entry is "guid", put once in the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ProfileToWallpaperDetails(String guid) {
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
      // A new Bundle is built on each call, so callers cannot alter the stored guid through it.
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
      // The same id is returned for every instance; only guid tells two instances apart.
      return R.id.action_navigation_profile_to_navigation_wallpaper_details;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileToWallpaperDetails that = (ProfileToWallpaperDetails) object;
      // The constructor always puts "guid", so both maps contain the key and this check never
      // returns false between two instances.
      if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
        return false;
      }
      if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
        return false;
      }
      // getActionId() returns a constant, so this check never fails between two instances of this class.
      // Equality rests on guid.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: the result is 961 + 31 × guid.hashCode() + getActionId(), wrapping on int overflow.
      result = 31 * result + ((getGuid() != null ? getGuid().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label uses the action's resource name rather than the class name, which is what
      // appears in logs.
      return "ActionNavigationProfileToNavigationWallpaperDetails(actionId=" + getActionId() + "){"
          + "guid=" + getGuid()
          + "}";
    }
  }

  /**
   * Same layout as ProfileToWallpaperDetails; only the action id and the toString label differ.
   */
  public static class ProfileToEditProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ProfileToEditProfile(String guid) {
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
      // EditProfileFragmentArgs.fromBundle reads this bundle and throws if "guid" is missing or
      // null; the constructor's null check means that never happens for bundles built here.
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
      return R.id.action_navigation_profile_to_editProfileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // Comparing exact classes keeps a ProfileToWallpaperDetails with the same guid from
          // counting as equal to this action.
          return false;
      }
      ProfileToEditProfile that = (ProfileToEditProfile) object;
      if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
        return false;
      }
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
      // Worked example: for guid "a" (hashCode 97), 31 + 97 = 128, and the next line gives 128 ×
      // 31 + actionId = 3968 + actionId.
      result = 31 * result + ((getGuid() != null ? getGuid().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationProfileToEditProfileFragment(actionId=" + getActionId() + "){"
          + "guid=" + getGuid()
          + "}";
    }
  }
}
