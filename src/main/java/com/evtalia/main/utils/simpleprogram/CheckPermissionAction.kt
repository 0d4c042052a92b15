/*
 * Wraps a prepared double-click edit for one output drive as a no-argument function so it can be
 * handed on and run later. All fifteen constructor values are captured at creation and passed on
 * by name to A2DoubleClickUtils.doubleClickAction, with no logic of its own beyond that call.
 */
package com.evtalia.main.utils.simpleprogram

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.constant.DriverFrom
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

/**
 * 初始化系统变量获取器后执行双击动作
 */
internal class CheckPermissionAction(
    private val fragmentActivity: FragmentActivity,
    private val viewForGetToken: View,
    private val model: DriverOutDb,
    private val position: Int,
    private val areaType: DriverFrom,
    private val getCurrentObj: (json: String) -> Unit,
    private val onShow: ((BasePopupWindow) -> Unit)?,
    private val onDismiss: ((BasePopupWindow) -> Unit)?,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val actionAdapter: DriveAdapter?,
    private val updateConditionAndActionList: ((startLoading: Boolean, deepClone: Boolean) -> Unit),
    private val saveSuccess: ((BaseDrive?) -> Unit)?,
    private val saveAsSuccess: ((BaseDrive?) -> Unit)?,
    private val onlySave: Boolean,
    private val scopeDriveAdd: ((BaseDrive?) -> Unit)?
) : () -> Unit {

    /**
     * Each invocation repeats the whole sequence, so running it twice initializes the getter and
     * starts the action twice.
     */
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        // Runs before doubleClickAction on every call, using the same activity that is then passed
        // to it.
        A2DoubleClickUtils.initSysVarGetter(fragmentActivity)
        // model is passed as originalDrive; the nullable callbacks and adapters go through as they
        // are, so null ones stay null.
        A2DoubleClickUtils.doubleClickAction(
            viewForGetToken = viewForGetToken,
            fragmentActivity = fragmentActivity,
            originalDrive = model,
            position = position,
            areaType = areaType,
            getCurrentObj = getCurrentObj,
            onShow = onShow,
            onDismiss = onDismiss,
            programmingAreaAdapter = programmingAreaAdapter,
            actionAdapter = actionAdapter,
            updateConditionAndActionList = updateConditionAndActionList,
            saveSuccess = saveSuccess,
            saveAsSuccess = saveAsSuccess,
            onlySave = onlySave,
            scopeDriveAdd = scopeDriveAdd,
        )

    }
}
