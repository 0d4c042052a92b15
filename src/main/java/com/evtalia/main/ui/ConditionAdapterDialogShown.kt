/*
 * Records a newly shown popup on the activity and marks it as opened from AREA_LIST_OF_DRIVERS. It
 * also publishes the activity's broLocalId app-wide.
 */
package com.evtalia.main.ui

import com.evtalia.common.constant.DriverFrom
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.helper.QLAppHelper

internal class ConditionAdapterDialogShown(private val activity: BuildSimpleProgramActivity) :
    (BasePopupWindow) -> Unit {
    override fun invoke(popupWindow: BasePopupWindow) {
        activity.dialog = popupWindow
        activity.dialogWhereFrom = DriverFrom.AREA_LIST_OF_DRIVERS
        // The dismissed callback removes this key again.
        QLAppHelper.putAppMapValue("variable_selection_bro_local_id", activity.broLocalId)
    }
}
