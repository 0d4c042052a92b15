/*
 * Handles a double-click on a condition drive: it checks that the drive is available, initialises
 * the system variable getter with the activity, then passes every captured value unchanged to
 * A2DoubleClickUtils.doubleClickCondition. The instance holds no state of its own; each call
 * repeats the full check-and-open sequence.
 */
package com.evtalia.main.utils.simpleprogram

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.evtalia.common.constant.DriverFrom
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter

class PermissionCheckedAction(
    private val model: DriverInDb,
    private val activity: FragmentActivity,
    private val viewForGetToken: View,
    private val position: Int,
    private val areaType: DriverFrom,
    private val getCurrentObj: (String) -> Unit,
    private val programmingAreaAdapter: ProgrammingAreaAdapter?,
    private val conditionAdapter: DriveAdapter?,
    private val updateConditionAndActionList: () -> Unit,
    private val saveSuccess: ((BaseDrive?) -> Unit)?,
    private val saveAsSuccess: ((BaseDrive?) -> Unit)?,
    private val onlySave: Boolean,
    private val onShow: ((BasePopupWindow) -> Unit),
    private val onDismiss: ((BasePopupWindow) -> Unit),
    private val scopeDriveAdd: ((BaseDrive?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // An unavailable drive stops here, before the getter is initialised or any popup code
        // runs.
        if (!A2DoubleClickUtils.checkDriverAvailable(model)) {
            return
        }
        // Runs before doubleClickCondition on every call, not only the first.
        A2DoubleClickUtils.initSysVarGetter(activity)

        A2DoubleClickUtils.doubleClickCondition(
            viewForGetToken,
            activity,
            model,
            position,
            areaType,
            getCurrentObj,
            programmingAreaAdapter,
            conditionAdapter,
            updateConditionAndActionList,
            saveSuccess,
            saveAsSuccess,
            onlySave,
            onShow,
            onDismiss,
            scopeDriveAdd
        )
    }
}
