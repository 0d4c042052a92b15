/*
 * Holds the one required integer argument, permission_name, for the permission description screen.
 * It converts that value to and from a Bundle or a SavedStateHandle, using the same key in both
 * directions.
 */
package com.evtalia.user.center

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionDescriptionFragmentArgs(
  val permissionName: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("permission_name", this.permissionName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permission_name", this.permissionName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionDescriptionFragmentArgs {
      bundle.setClassLoader(PermissionDescriptionFragmentArgs::class.java.getClassLoader())
      val __permissionName : Int
      // A missing key throws instead of falling back to a default, because this argument has none.
      if (bundle.containsKey("permission_name")) {
        __permissionName = bundle.getInt("permission_name")
      } else {
        throw IllegalArgumentException("Required argument \"permission_name\" is missing and does not have an android:defaultValue")
      }
      return PermissionDescriptionFragmentArgs(__permissionName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PermissionDescriptionFragmentArgs {
      val __permissionName : Int?
      if (savedStateHandle.contains("permission_name")) {
        __permissionName = savedStateHandle["permission_name"]
        // The key can be present yet hold null; that is rejected because permissionName is a
        // non-null Int.
        if (__permissionName == null) {
          throw IllegalArgumentException("Argument \"permission_name\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission_name\" is missing and does not have an android:defaultValue")
      }
      // The null check above smart-casts the Int? to Int for the constructor.
      return PermissionDescriptionFragmentArgs(__permissionName)
    }
  }
}
