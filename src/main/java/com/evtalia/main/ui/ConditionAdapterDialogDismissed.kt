/*
 * Resets the activity's open-dialog state when a popup closes, clearing both dialog fields and the
 * shared app-map entry.
 */
package com.evtalia.main.ui

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.helper.QLAppHelper

internal class ConditionAdapterDialogDismissed(private val activity: BuildSimpleProgramActivity) :
    (BasePopupWindow) -> Unit {
    override fun invoke(popupWindow: BasePopupWindow) {
        activity.dialog = null
        activity.dialogWhereFrom = null
        // This removes the key that the shown callback puts.
        QLAppHelper.removeAppMapValue("variable_selection_bro_local_id")
    }
}
