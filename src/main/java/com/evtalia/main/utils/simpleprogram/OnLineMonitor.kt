/*
 * Shows live values of a program held by the Interpreter in monitor views. For the M1 layout,
 * startMonitorM1 sets a flag and launches a coroutine in the activity's lifecycleScope. Every 125
 * ms that coroutine finds the app with the same id, picks up to two input drivers and one output
 * driver per block, logs them, and pushes their values and states to the view. stopMonitorM1
 * resets the view and clears the flag, so the loop ends at its next check. The M2 path hands the
 * matching app to its view once, and stopMonitorM2 calls the view's stopMonitor. Callers get one
 * shared instance through getInstance, so every caller shares the one flag.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.evtalia.common.utils.logI
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.m1.M1DriveLayout
import com.evtalia.main.ui.m1.M2MonitorView
import com.evtalia.main.ui.view.CheckBoxView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnLineMonitor private constructor(){

    // 这个变量用于控制协程的运行
    private var isMonitoringM1 = false

    /**
     * Clearing the flag does not cancel the coroutine; the loop stops only when it next tests the
     * flag after its delay, or when the activity's lifecycle scope is cancelled.
     */
    fun stopMonitorM1(monitorView: M1DriveLayout) {
        monitorView.setValue()
        monitorView.setState()
        isMonitoringM1 = false
    }

    fun startMonitorM1(
        fragmentActivity: FragmentActivity,
        lcAppDb: LcAppDb,
        monitorView: M1DriveLayout
    ) {
        // 设置循环运行标志为 true
        isMonitoringM1 = true

        // 启动协程 (Start the coroutine)
        fragmentActivity.lifecycleScope.launch {
            while (isMonitoringM1) {
                // The app list is reread on every tick, so changes in the interpreter's list under
                // the same id show up without restarting.
                val appList = Interpreter.getInstance().appList
                val appDb = appList.firstOrNull {
                    it.id == lcAppDb.id
                }
                // If no app has the id, this tick writes nothing to the view and only waits.
                if (appDb!=null){
                    // Each block writes to the same view, so with several blocks the view ends up
                    // showing the last block's drivers.
                    for (block in appDb.blocks) {
                        var compareVal : ExeDriverInDb? = null
                        var compareVal2 : ExeDriverInDb? = null
                        var outPutVal : ExeDriverOutDb? = null
                        for (driver in block.drivers) {
                            // Drivers of type 0 are skipped. Type -1 drivers give their
                            // exeInDriver to compareVal when lcDbPos is 0 or to compareVal2 when
                            // it is 1. Type 1 drivers give their exeOutDriver only when lcDbPos is
                            // 2. When several drivers fill the same slot, the last one wins.
                            when (driver.type) {
                                0 -> continue
                                -1 -> if (driver.lcDbPos == 0){
                                    compareVal = driver.exeInDriver
                                }else if (driver.lcDbPos == 1){
                                    compareVal2 = driver.exeInDriver
                                }
                                1 -> if (driver.lcDbPos == 2){
                                    outPutVal = driver.exeOutDriver
                                }
                            }

                        }
                        logI(HomePageActivity::class.simpleName?: "Unknown",
                            "在线监控情况：\n" +
                                "【${compareVal?.name}】,state=${compareVal?.monitorState}," +
                                "设定值=${compareVal?.monitorValue},当前值=${compareVal?.currentValue}," +
                                "【${compareVal2?.name}】,state=${compareVal2?.monitorState}," +
                                "设定值=${compareVal2?.monitorValue},当前值=${compareVal2?.currentValue}," +
                                "【${outPutVal?.name}】,state=${outPutVal?.monitorState}," +
                                "设定值=${outPutVal?.monitorValue},当前值=${outPutVal?.currentValue},")

                        // A missing driver passes null for its values.
                        monitorView.setValue(
                            compareVal?.currentValue,
                            compareVal2?.currentValue,
                            outPutVal?.currentValue,
                            compareVal?.monitorValue,
                            compareVal2?.monitorValue
                        )
                        // A present driver maps monitorState 1 to CHECKED and any other value to
                        // UNCHECKED, and a missing driver gives DISABLED. For example, compareVal
                        // with state 0, no compareVal2 and an output with state 1 gives UNCHECKED,
                        // DISABLED, CHECKED.
                        monitorView.setState(compareVal?.run {
                            if (monitorState == 1){
                                CheckBoxView.State.CHECKED
                            }else{
                                CheckBoxView.State.UNCHECKED
                            }
                        }?: CheckBoxView.State.DISABLED, compareVal2?.run {
                            if (monitorState == 1){
                                CheckBoxView.State.CHECKED
                            }else{
                                CheckBoxView.State.UNCHECKED
                            }
                        }?: CheckBoxView.State.DISABLED, outPutVal?.run {
                            if (monitorState == 1){
                                CheckBoxView.State.CHECKED
                            }else{
                                CheckBoxView.State.UNCHECKED
                            }
                        }?: CheckBoxView.State.DISABLED)
                    }
                }
                // This suspends rather than blocks, giving about eight refreshes a second.
                delay(125)
            }
        }
    }



    /**
     * Looks up the app only once; if none has the id, the view is left unchanged.
     */
    fun startMonitorM2(lcAppDb: LcAppDb, m2MonitorView: M2MonitorView){
        val appList = Interpreter.getInstance().appList
        val a = appList.firstOrNull {
            it.id == lcAppDb.id
        }
        a?.let {
            m2MonitorView.setList(it)
        }
    }

    fun stopMonitorM2(m2MonitorView: M2MonitorView){
        m2MonitorView.stopMonitor()
    }


    companion object{
        private var instance : OnLineMonitor?=null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): OnLineMonitor {
            if (instance==null){
                instance = OnLineMonitor()
            }
            return instance!!
        }
    }

}
