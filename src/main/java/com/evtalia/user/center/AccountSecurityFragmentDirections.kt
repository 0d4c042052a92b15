/*
 * Builds argument-free NavDirections for the account-security screen's two actions, to
 * update-phone and to logout; the private constructor leaves only the companion factories.
 */
package com.evtalia.user.center

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evtalia.user.R

class AccountSecurityFragmentDirections private constructor() {
  companion object {
     fun actionAccountSecurityToUpdatePhone(): NavDirections = ActionOnlyNavDirections(R.id.action_account_security_to_update_phone)

     fun actionAccountSecurityToLogout(): NavDirections = ActionOnlyNavDirections(R.id.action_account_security_to_logout)
  }
}
