/*
 * Marks an output drive selected when its action popup opens and redraws its row.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.adapter.DriveAdapter

internal class DoubleClickActionOnShow(
    private val onShow: ((BasePopupWindow) -> Unit)?,
    private val originalDrive: DriverOutDb,
    private val actionAdapter: DriveAdapter?,
    private val position: Int,
) : (BasePopupWindow) -> Unit {

    override fun invoke(dialog: BasePopupWindow) {
        // The caller's callback runs before the flag is set and the row at position is refreshed.
        onShow?.invoke(dialog)
        originalDrive.selectedStatus = true
        actionAdapter?.notifyItemChanged(position)
    }
}
