/*
 * Marks the drive as selected when its condition popup is shown, then refreshes its condition list
 * row; the caller's onShow runs before both.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.ui.adapter.DriveAdapter

class ConditionWindowShowListener(
    private val onShow: ((BasePopupWindow) -> Unit)?,
    private val originalDrive: DriverInDb,
    private val conditionAdapter: DriveAdapter?,
    private val position: Int
) : (BasePopupWindow) -> Unit {
    override fun invoke(popupWindow: BasePopupWindow) {
        onShow?.invoke(popupWindow)
        originalDrive.selectedStatus = true
        conditionAdapter?.notifyItemChanged(position)
    }
}
