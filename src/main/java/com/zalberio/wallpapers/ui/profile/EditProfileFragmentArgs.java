/*
 * Reads the edit-profile screen's required guid argument out of a Bundle. The constructor is
 * private, so fromBundle is the only way to get an instance. fromBundle throws
 * IllegalArgumentException when the "guid" key is absent or its value is null, so every instance
 * holds a non-null guid. equals, hashCode and toString depend on guid alone.
 */
package com.zalberio.wallpapers.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Points the bundle at this app's class loader before any value is read from it.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("guid")) {
      String guid;
      guid = bundle.getString("guid");
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guid", guid);
    } else {
      // An absent key lands here, while a key that is present with a null value fails at the
      // earlier check; the two cases give different messages.
      throw new IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getGuid() {
    return (String) arguments.get("guid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
      return false;
    }
    if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: for guid "a" (hashCode 97) the result is 31 × 1 + 97 = 128.
    result = 31 * result + ((getGuid() != null ? getGuid().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "guid=" + getGuid()
        + "}";
  }
}
