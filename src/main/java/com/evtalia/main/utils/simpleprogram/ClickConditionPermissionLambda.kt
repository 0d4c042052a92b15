/*
 * Wraps every argument a condition-item click needs in a no-argument function object, so the click
 * can be run later as a plain callback. Invoking it checks first that the driver is available,
 * then sets up the system-variable getter and hands the remaining values to
 * A2DoubleClickUtils.clickCondition. The activity is used only for the getter and is not passed to
 * clickCondition.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.calrodex.drawer.SwipeDrawer
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity

internal class ClickConditionPermissionLambda(
    private val model: DriverInDb,
    private val fragmentActivity: FragmentActivity,
    private val position: Int?,
    private val callback: (DriverInDb) -> Unit,
    private val programmingEntities: MutableList<ProgrammingAreaMultipleEntity>,
    private val conditionAdapter: DriveAdapter,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val programmingRecyclerView: RecyclerView,
    private val rowSize: Int?,
    private val rootDrawer: SwipeDrawer,
    private val insertDataCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // An unavailable driver ends the click here, so neither the getter is initialised nor
        // clickCondition called.
        if (!A2DoubleClickUtils.checkDriverAvailable(model)) {
            return
        }
        A2DoubleClickUtils.initSysVarGetter(fragmentActivity)
        A2DoubleClickUtils.clickCondition(
            model,
            position,
            callback,
            programmingEntities,
            conditionAdapter,
            programmingAreaAdapter,
            programmingRecyclerView,
            rowSize,
            rootDrawer,
            insertDataCallBack
        )
    }
}
