/*
 * Builds the navigation action from the settings screen to a permission description. Each time its
 * arguments are read, it packs permissionName into a new Bundle under "permission_name".
 */
package com.evtalia.user.center

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtalia.user.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingToPermissionDescription(permissionName: Int): NavDirections =
        ActionSettingToPermissionDescription(permissionName)
  }

  private data class ActionSettingToPermissionDescription(
    public val permissionName: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_setting_to_permission_description

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("permission_name", this.permissionName)
        return result
      }
  }
}
