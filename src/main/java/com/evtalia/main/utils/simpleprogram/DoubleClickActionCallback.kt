/*
 * Adapts the action popup's save and save-as events to A2DoubleClickUtils, carrying the original
 * drive, its clone and the list context they need. The binding and popup are held in mutable
 * holders and read only when an event fires, so values set after this callback is built are seen,
 * and null is passed if they were never set. Save-as gets the binding and scope callback; save
 * instead gets onlySave and the action adapter.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.constant.DriverFrom
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.databinding.DialogActionPopUpsBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import kotlin.jvm.internal.Ref

/**
 * 动作弹窗回调
 */
internal class DoubleClickActionCallback(
    private val dialogBinding: Ref.ObjectRef<DialogActionPopUpsBinding?>,
    private val originalDrive: DriverOutDb,
    private val cloneDrive: DriverOutDb,
    private val saveAsSuccess: ((BaseDrive?) -> Unit)?,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
    private val areaType: DriverFrom,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val position: Int,
    private val updateConditionAndActionList: ((Boolean, Boolean) -> Unit)?,
    private val scopeDriveAdd: ((BaseDrive?) -> Unit)?,
    private val saveSuccess: ((BaseDrive?) -> Unit)?,
    private val onlySave: Boolean,
    private val actionAdapter: DriveAdapter?,
) : BaseLayoutBind.Callback {

    /**
     * Forwards the result with both drives, the binding, and the save-as and scope-add callbacks.
     */
    override fun saveAs(value: Any) {
        A2DoubleClickUtils.saveAsDriverOut(
            dialogBinding = dialogBinding.element,
            result = value,
            originalDrive = originalDrive,
            cloneDrive = cloneDrive,
            saveAsSuccess = saveAsSuccess,
            dialog = dialog.element,
            areaType = areaType,
            programmingAreaAdapter = programmingAreaAdapter,
            position = position,
            updateConditionAndActionList = updateConditionAndActionList,
            scopeDriveAdd = scopeDriveAdd
        )
    }

    /**
     * Forwards the result with onlySave and actionAdapter; no binding is passed on this path.
     */
    override fun save(value: Any) {
        A2DoubleClickUtils.saveDriverOut(
            result = value,
            cloneDrive = cloneDrive,
            areaType = areaType,
            originalDrive = originalDrive,
            saveSuccess = saveSuccess,
            programmingAreaAdapter = programmingAreaAdapter,
            position = position,
            onlySave = onlySave,
            actionAdapter = actionAdapter,
            dialog = dialog.element,
            updateConditionAndActionList = updateConditionAndActionList
        )
    }

}
