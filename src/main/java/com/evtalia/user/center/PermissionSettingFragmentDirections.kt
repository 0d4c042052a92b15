/*
 * Defines the navigation action from the permission settings screen to the permission description
 * screen. It packs permissionName into a Bundle under permission_name, the same key the args class
 * reads.
 */
package com.evtalia.user.center

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtalia.user.R

/**
 * The private constructor leaves the companion factory as the only way to build the action.
 */
class PermissionSettingFragmentDirections private constructor() {
  private data class ActionPermissionSettingFragmentToPermissionDescriptionFragment(
    public val permissionName: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_permissionSettingFragment_to_permission_description_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("permission_name", this.permissionName)
        return result
      }
  }

  companion object {
    public
        fun actionPermissionSettingFragmentToPermissionDescriptionFragment(permissionName: Int):
        NavDirections = ActionPermissionSettingFragmentToPermissionDescriptionFragment(permissionName)
  }
}
