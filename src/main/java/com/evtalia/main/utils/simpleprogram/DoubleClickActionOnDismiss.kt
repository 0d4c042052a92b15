/*
 * Resets an output drive's edit state when its action popup closes and refreshes its list rows.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.constant.DriverFrom
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import kotlin.jvm.internal.Ref

internal class DoubleClickActionOnDismiss(
    private val originalDrive: DriverOutDb,
    private val areaType: DriverFrom,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val position: Int,
    private val actionAdapter: DriveAdapter?,
    private val onDismiss: ((BasePopupWindow) -> Unit)?,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
) : (BasePopupWindow) -> Unit {

    override fun invoke(dia: BasePopupWindow) {
        originalDrive.selectedStatus = false
        // Only in the programming area: for example, a drive at position 3 with isNeedSetParams
        // true has the flag cleared and row 3 redrawn there.
        if (originalDrive.isNeedSetParams && areaType == DriverFrom.AREA_PROGRAMMING) {
            originalDrive.isNeedSetParams = false
            programmingAreaAdapter?.notifyItemChanged(position)
        }
        actionAdapter?.notifyItemChanged(position)
        onDismiss?.invoke(dia)
        // Cleared after the caller's onDismiss has run; the shared showing flag is reset last.
        dialog.element = null
        A2DoubleClickUtils.isPopWindowShowing = false
    }
}
