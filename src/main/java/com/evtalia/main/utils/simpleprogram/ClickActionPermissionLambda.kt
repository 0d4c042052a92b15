/*
 * Wraps every argument an action-item click needs in a no-argument function object, so the click
 * can be handed around and run later as a plain callback. Invoking it first sets up the
 * system-variable getter with the stored activity, then passes all stored values unchanged to
 * A2DoubleClickUtils.clickAction. Unlike the condition variant, it runs no availability check
 * first.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.calrodex.drawer.SwipeDrawer
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity

internal class ClickActionPermissionLambda(
    private val fragmentActivity: FragmentActivity,
    private val model: DriverOutDb,
    private val callback: (DriverOutDb) -> Unit,
    private val position: Int?,
    private val programmingEntities: MutableList<ProgrammingAreaMultipleEntity>,
    private val programmingRecyclerView: RecyclerView,
    private val actionAdapter: DriveAdapter,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val rowSize: Int?,
    private val rootDrawer: SwipeDrawer,
    private val insertDataCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The getter is set up before clickAction on each invocation, and the nullable position
        // and rowSize are forwarded as they are.
        A2DoubleClickUtils.initSysVarGetter(fragmentActivity)
        A2DoubleClickUtils.clickAction(
            fragmentActivity,
            model,
            callback,
            position,
            programmingEntities,
            programmingRecyclerView,
            actionAdapter,
            programmingAreaAdapter,
            rowSize,
            rootDrawer,
            insertDataCallBack
        )
    }
}
