/*
 * Keeps one process-wide instance that starts and stops the interpreter's loop. start runs on a
 * two-thread pool: it deletes debug apps, turns monitoring off, clears temporary variable values,
 * loads the run app list into the Interpreter and calls doWhile. stop calls stopWhile. The running
 * flag makes a repeated start or stop do nothing.
 */
package com.evtalia.main.utils

import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.LcAppDao
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// 单例模式
class PerpetualMotionMachine private constructor() {

    // 标志，记录是否已启动
    private var running = false

    // 使用Executors创建线程池
    private val executorService: ExecutorService = Executors.newFixedThreadPool(2)

    // 启动循环逻辑
    fun start() {
        if (!running) {
            running = true
            // The steps run in this order, so the interpreter receives its app list only after
            // debug apps have been deleted.
            executorService.execute {
                LcAppDao.deleteAllDebugLcApp(LcAppDao.getAllDebugAppList())
                CommonUtils.setIsMonitoring(false)
                GetVarParams.cleanVarTempVal()
                Interpreter.getInstance().setAppList(LcAppDao.getRunAppList())
                Interpreter.getInstance().doWhile()
            }
        }
    }

    // 停止循环逻辑
    fun stop() {
        if (running) {
            running = false
            // Ends the interpreter's loop after its current cycle; the pool stays for a later start.
            Interpreter.getInstance().stopWhile()
        }
    }

    companion object {
        private var instance: PerpetualMotionMachine? = null

        fun getInstance(): PerpetualMotionMachine {
            // 双重检查锁定实现单例模式
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                instance ?: PerpetualMotionMachine().also { instance = it }
            }
        }
    }
}
