/*
 * Turns a navigation Bundle into an argument holder and returns the guid through getGuid. The
 * private constructor leaves fromBundle as the only way to get an instance, and it throws rather
 * than return one without a guid.
 */
package com.zalberio.wallpapers.ui.wallpapers.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the wallpaper details screen, read from a bundle. "guid" is required.
 */
public class DetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DetailsFragmentArgs fromBundle(Bundle bundle) {
    DetailsFragmentArgs __result = new DetailsFragmentArgs();
    bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("guid")) {
      String guid;
      guid = bundle.getString("guid");
      // A key that is present with a null value is rejected just like a missing key, so getGuid
      // never returns null on an instance built here.
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guid", guid);
    } else {
      throw new IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getGuid() {
    return (String) arguments.get("guid");
  }
}
