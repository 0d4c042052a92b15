/*
 * Routes the popup's two save actions to A2DoubleClickUtils, choosing a path from the save
 * button's isSave flag as read through the shared binding reference at click time. saveAs calls
 * saveAsDriverIn when the button is not in save mode or the clone is type 5 or 3. save calls
 * saveDriveIn only when isSave is exactly true. Both read dialog.element at call time, and
 * ConditionWindowDismissListener sets it to null, so after dismissal the helpers get a null
 * window.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.common.constant.DriverFrom
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.databinding.DialogConditionPopUpsBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

import kotlin.jvm.internal.Ref

/**
 * Holds the clone being edited and the original drive together with its list position, adapters
 * and result callbacks, so the helpers can apply the outcome to the right row.
 */
class ConditionSaveCallback(
    private val dialogBinding: Ref.ObjectRef<DialogConditionPopUpsBinding?>,
    private val cloneDrive: DriverInDb,
    private val originalDrive: DriverInDb,
    private val areaType: DriverFrom,
    private val position: Int,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
    private val updateConditionAndActionList: (() -> Unit)?,
    private val saveAsSuccess: ((BaseDrive?) -> Unit)?,
    private val scopeDriveAdd: ((BaseDrive?) -> Unit)?,
    private val conditionAdapter: DriveAdapter?,
    private val saveSuccess: ((BaseDrive?) -> Unit)?,
    private val onlySave: Boolean
) : BaseLayoutBind.Callback {
    override fun saveAs(conditionBinding: Any?) {
        // Types 5 and 3 always take the save-as path, even when the button is in save mode. If the
        // binding is null, isSave is null, so only those types reach save-as.
        if (dialogBinding.element?.btnSave?.isSave == false || cloneDrive.type == 5 || cloneDrive.type == 3) {
            // The binding and window are read from their holders here, not captured when this
            // callback was built.
            A2DoubleClickUtils.saveAsDriverIn(
                dialogBinding.element,
                conditionBinding,
                originalDrive,
                areaType,
                cloneDrive,
                position,
                programmingAreaAdapter,
                dialog.element,
                updateConditionAndActionList,
                saveAsSuccess,
                scopeDriveAdd
            )
        }
    }
    /**
     * No else branch: when the binding is null or the button is not in save mode, nothing is
     * saved.
     */
    override fun save(conditionBinding: Any?) {
        if (dialogBinding.element?.btnSave?.isSave == true) {
            // onlySave is passed only on this path; the save-as call above does not receive it.
            A2DoubleClickUtils.saveDriveIn(
                conditionBinding,
                cloneDrive,
                areaType,
                originalDrive,
                position,
                programmingAreaAdapter,
                conditionAdapter,
                dialog.element,
                updateConditionAndActionList,
                saveSuccess,
                onlySave
            )
        }
    }
}
