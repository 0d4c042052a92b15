package com.evtalia.main.utils

/**
 * Each call starts a new thread, and the caller does not wait for the task to finish.
 */
object ThreadUtils {
    /**
     * 在子线程中执行任务
     * @param task 需要执行的任务（函数）
     */
    fun executeOnBackgroundThread(task: () -> Unit) {
        // 创建一个新的线程
        val thread = Thread {
            // 执行传入的任务
            task()
        }
        // 启动线程
        thread.start()
    }
}
