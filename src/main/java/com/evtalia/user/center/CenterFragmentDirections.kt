/*
 * Produces the NavDirections objects used to navigate from the center screen, one factory function
 * per action. Most actions carry no arguments and wrap only a resource id in
 * ActionOnlyNavDirections. Three actions instead wrap a single string in a private data class,
 * whose arguments getter packs that string into a Bundle.
 */
package com.evtalia.user.center

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtalia.user.R

/**
 * The private constructor leaves the companion factory functions as the only way to use this
 * class.
 */
class CenterFragmentDirections private constructor() {
  private data class ActionCenterToAboutUs(
    val htmlDescription: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_center_to_about_us

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * affect later reads. The value is stored under the literal key "htmlDescription", and the
     * receiving side must read that same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("htmlDescription", this.htmlDescription)
        return result
      }
  }

  private data class ActionCenterToPrivacyPolicy(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_center_to_privacy_policy

    /**
     * This follows the same pattern as the about-us action but uses the key "url". The
     * user-agreement action below uses the identical key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionCenterToUserAgreement(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_center_to_user_agreement

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionCenterToVariableDisplay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_variable_display)

    fun actionCenterToUpdatesPrivacy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_updates_privacy)

    fun actionCenterToVersion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_version)

    fun actionCenterToRecordFile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_record_file)

    fun actionCenterToFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_feedback)

    fun actionCenterToAccountSecurity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_account_security)

    /**
     * The private type is returned as plain NavDirections, so callers never see the data class.
     * Because it is a data class, two directions built from equal strings compare equal.
     */
    fun actionCenterToAboutUs(htmlDescription: String): NavDirections =
        ActionCenterToAboutUs(htmlDescription)

    fun actionCenterToPrivacyPolicy(url: String): NavDirections =
        ActionCenterToPrivacyPolicy(url)

    fun actionCenterToUserAgreement(url: String): NavDirections =
        ActionCenterToUserAgreement(url)

    fun actionCenterToBackgroundPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_background_permission)

    fun actionCenterToPermissionSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_permission_setting)

    fun actionCenterToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_center_to_setting)
  }
}
