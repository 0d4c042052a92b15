/*
 * Decides from an A4 condition result and the program's stored A5 log whether to run the A5/RU
 * action: 1 means execute, 0 is returned on the stop branches, and -1 means do nothing. handleA5RU
 * sorts the call by whether a log and parameters exist, then by a4Result and the stop-mode flags
 * in a5Param and a5Param.os2. The no-parameter case goes to handleNoA5Rules and the early-stop
 * case goes to handleEarlyStop. Several branches change flags on the shared a5Log (isDelayStop,
 * isEarlyStop, lastExecuteTime), so repeated calls with the same arguments can return different
 * results.
 */
package com.evtalia.interpreter.manager

import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.data.OutDriverLog

/**
 * A5/RU 执行规则处理器
 */
object A5RulesHandler {

    /**
     * 处理A5/RU执行规则
     * @param a4Result A4条件判断结果（0/1）
     * @param outDriverLog 程序状态日志
     * @param a5Param A5参数实体
     * @return 最终执行结果：1=执行A5/RU
     */
    fun handleA5RU(
        a4Result: Int,
        outDriverLog: OutDriverLog?,
        a5Param: A5ParamsBean?
    ): Int {
        val a5Log = outDriverLog?.a5Log
        
        // 1. 无a5Log特殊处理
        if (a5Log == null) {
            // With no log, only a4Result == 1 gives 1; 0 and any other value give -1.
            return if (a4Result == 1) 1 else -1
        }
        
        // 2. 无A5参数直接处理
        if (a5Param == null) {
            return handleNoA5Rules(a4Result, outDriverLog)
        }
        
        // 3. A4结果为0的处理
        if (a4Result == 0) {
            // The mode flags are tested in a fixed order: autoStop, then delayStop, then
            // earlyStop, then notStop. If several os2 flags are set, the first match wins.
            return if (a5Param.autoStop && a5Param.os2.autoStop) {
                if (a5Log.state == 1) 0 else -1
            } else if (a5Param.autoStop && a5Param.os2.delayStop) {
                // The delay stop fires once per run. It needs a recorded start time and an elapsed
                // time past the delay, and it then latches isDelayStop. Example: a start 10_000 ms
                // ago with getDelayStopMs() of 5_000 returns 0. The latch is cleared again
                // whenever state is 1 on entry.
                if (a5Log.state == 1) a5Log.isDelayStop = false
                val currentTime = System.currentTimeMillis()
                val runDuration = currentTime - a5Log.lastStartTime
                
                if (a5Log.lastStartTime > 0 && runDuration > a5Param.getDelayStopMs() && !a5Log.isDelayStop) {
                    a5Log.isDelayStop = true
                    0
                } else {
                    -1
                }
            } else if (a5Param.autoStop && a5Param.os2.earlyStop) {
                handleEarlyStop(a4Result, outDriverLog, a5Param)
            } else if (a5Param.notAutoStop && a5Param.os2.notStop) {
                -1
            } else {
                -1
            }
        }
        
        // 4. A4结果为1的处理
        return if (a5Param.autoStop && a5Param.os2.earlyStop) {
            // When a4Result is 1, early-stop mode takes priority. Otherwise the action executes
            // only while state is 0.
            handleEarlyStop(a4Result, outDriverLog, a5Param)
        } else if (a5Log.state == 0) {
            1
        } else {
            -1
        }
    }

    /**
     * 处理无A5规则场景
     */
    private fun handleNoA5Rules(a4Result: Int, outDriverLog: OutDriverLog?): Int {
        println("a5Param == null")
        if (outDriverLog == null) return -1
        if (a4Result != 1) return -1
        
        // A missing log is created before isExecutedOnce is read, so the result is 1 unless the
        // log already records one execution.
        if (outDriverLog.a5Log == null) {
            outDriverLog.a5Log = OutDriverLog.A5Log()
        }
        
        return if (outDriverLog.a5Log?.isExecutedOnce == true) -1 else 1
    }

    /**
     * 处理先停执行逻辑
     */
    private fun handleEarlyStop(
        a4Result: Int,
        outDriverLog: OutDriverLog?,
        a5Param: A5ParamsBean
    ): Int {
        if (a4Result == 0) {
            // If the early stop has not fired, lastExecuteTime is reset to 0, which disarms the
            // timer for the next a4Result == 1 call. If the early stop has fired, its flag is
            // cleared and -1 is returned.
            if (outDriverLog != null && outDriverLog.a5Log != null && !outDriverLog.a5Log!!.isEarlyStop) {
                outDriverLog.a5Log!!.lastExecuteTime = 0
            }
            
            val isEarlyStop = outDriverLog != null && outDriverLog.a5Log != null && outDriverLog.a5Log!!.isEarlyStop
            
            if (isEarlyStop) {
                outDriverLog?.a5Log?.isEarlyStop = false
            } else {
                val hasState = outDriverLog != null && outDriverLog.a5Log != null && outDriverLog.a5Log!!.state == 1
                if (hasState) {
                    return 0
                }
            }
            return -1
        }

        // a4Result = 1 的情况
        if (outDriverLog == null) {
            return 1
        }

        val a5Log = outDriverLog.a5Log
        // A missing log counts as lastExecuteTime 0 and no early stop.
        val lastExecuteTime = a5Log?.lastExecuteTime ?: 0L
        val isEarlyStop = a5Log?.isEarlyStop ?: false

        val currentTime = System.currentTimeMillis()
        val runDuration = currentTime - lastExecuteTime

        if (!isEarlyStop) {
            // Example: a last execution 8_000 ms ago with getEarlyStopMs() of 5_000 sets
            // isEarlyStop and returns 0. A lastExecuteTime of 0 skips the timer and returns 1
            // unless state is 1.
            if (lastExecuteTime > 0 && runDuration > a5Param.getEarlyStopMs()) {
                a5Log?.isEarlyStop = true
                return 0
            } else if (a5Log?.state != 1) {
                return 1
            }
        }
        
        // Once isEarlyStop is set, every a4Result == 1 call lands here until an a4Result == 0 call
        // clears it.
        return -1
    }
}
