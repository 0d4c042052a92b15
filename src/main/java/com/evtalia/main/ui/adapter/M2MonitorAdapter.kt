/*
 * Binds each item, a list of driver records, to an M2MonitorItemLayout and starts a polling
 * coroutine per bound view that pushes values and checkbox states into it. The inputs are the
 * records with type -1 and the outputs are those with type 1. Only the first four inputs and the
 * first output are shown. Each coroutine rereads isMonitoring on every pass, so clearing that flag
 * stops all loops at their next check. monitorJobs makes sure a rebound (recycled) view never has
 * two loops writing into it.
 */
package com.evtalia.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.db.LcDriverDb
import com.evtalia.main.R
import com.evtalia.main.databinding.LayoutM2MonitorItemBinding
import com.evtalia.main.ui.m1.M2MonitorItemLayout
import com.evtalia.main.ui.view.CheckBoxView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class M2MonitorAdapter : BaseQuickAdapter<List<LcDriverDb>, BaseDataBindingHolder<LayoutM2MonitorItemBinding>>(R.layout.layout_m2_monitor_item) {

    /**
     * Read on every loop pass; set it to true before binding, because a loop started while it is
     * false exits at once and never refreshes.
     */
    var isMonitoring = false

    /**
     * Keyed by the view rather than the position, so when RecyclerView reuses a view for another
     * item its old loop is found and cancelled.
     */
    private val monitorJobs = HashMap<M2MonitorItemLayout, Job>()

    override fun convert(holder: BaseDataBindingHolder<LayoutM2MonitorItemBinding>, item: List<LcDriverDb>) {
        val binding = holder.dataBinding as LayoutM2MonitorItemBinding
        // The full driver list goes to the view first; setMonitorView then only refreshes values
        // and states.
        binding.m2MonitorView.setDriverData(item)
        setMonitorView(binding.m2MonitorView, item)
    }

    private fun setMonitorView(m2MonitorItemLayout: M2MonitorItemLayout, lcDriverDbs: List<LcDriverDb>) {
        // Records with any type other than -1 or 1 are ignored; the order within each filtered
        // list decides which slot a driver fills.
        val driverIns: List<ExeDriverInDb?> = lcDriverDbs.filter { it.type == -1 }.map { it.exeInDriver }
        val driverOuts: List<ExeDriverOutDb?> = lcDriverDbs.filter { it.type == 1 }.map { it.exeOutDriver }
        // getOrNull yields null for missing slots, e.g. two inputs leave slots 3 and 4 null, which
        // shows their values as null and their boxes as DISABLED.
        val exeInDriver1 = driverIns.getOrNull(0)
        val exeInDriver2 = driverIns.getOrNull(1)
        val exeInDriver3 = driverIns.getOrNull(2)
        val exeInDriver4 = driverIns.getOrNull(3)

        val exeOutDriver1 = driverOuts.getOrNull(0)
        // Refresh the monitor values every 250 ms while monitoring is on
        monitorJobs.remove(m2MonitorItemLayout)?.cancel()
        // Runs on the main dispatcher because the loop writes to views; the captured drivers are
        // fixed at bind time, so a new item needs a rebind.
        monitorJobs[m2MonitorItemLayout] = GlobalScope.launch(Dispatchers.Main) {
            while (isMonitoring) {
                m2MonitorItemLayout.setValue(
                    exeInDriver1?.currentValue, exeInDriver2?.currentValue, exeInDriver3?.currentValue, exeInDriver4?.currentValue,
                    exeInDriver1?.monitorValue, exeInDriver2?.monitorValue, exeInDriver3?.monitorValue, exeInDriver4?.monitorValue
                )
                // Each slot maps to DISABLED when its driver is absent, CHECKED when monitorState
                // is 1, and UNCHECKED for any other value.
                m2MonitorItemLayout.setState(
                    if (exeInDriver1 == null) CheckBoxView.State.DISABLED
                    else if (exeInDriver1.monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED,
                    if (exeInDriver2 == null) CheckBoxView.State.DISABLED
                    else if (exeInDriver2.monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED,
                    if (exeInDriver3 == null) CheckBoxView.State.DISABLED
                    else if (exeInDriver3.monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED,
                    if (exeInDriver4 == null) CheckBoxView.State.DISABLED
                    else if (exeInDriver4.monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED,
                    if (exeOutDriver1 == null) CheckBoxView.State.DISABLED
                    else if (exeOutDriver1.monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED,
                )
                // Suspends without blocking the main thread, giving about four refreshes per
                // second.
                delay(250)
            }
        }
    }

}
