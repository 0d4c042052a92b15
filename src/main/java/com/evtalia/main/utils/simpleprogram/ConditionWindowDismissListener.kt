/*
 * Restores the drive's state when its condition popup closes and clears the shared popup
 * reference, mirroring ConditionWindowShowListener.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.constant.DriverFrom
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

import kotlin.jvm.internal.Ref

class ConditionWindowDismissListener(
    private val originalDrive: DriverInDb,
    private val areaType: DriverFrom,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val position: Int,
    private val conditionAdapter: DriveAdapter?,
    private val onDismiss: ((BasePopupWindow) -> Unit)?,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>
) : (BasePopupWindow) -> Unit {
    override fun invoke(popupWindow: BasePopupWindow) {
        originalDrive.selectedStatus = false
        // The needs-params flag is cleared only for drives in the programming area, and only that
        // adapter row is refreshed for it.
        if (originalDrive.isNeedSetParams && areaType == DriverFrom.AREA_PROGRAMMING) {
            originalDrive.isNeedSetParams = false
            programmingAreaAdapter?.notifyItemChanged(position)
        }
        // The condition list row is refreshed in every case so the deselection shows.
        conditionAdapter?.notifyItemChanged(position)
        onDismiss?.invoke(popupWindow)
        // Cleared after the caller's callback runs, so that callback can still read the popup
        // through the holder.
        dialog.element = null
        // The shared showing flag is reset last, after all other cleanup.
        A2DoubleClickUtils.isPopWindowShowing = false
    }
}
