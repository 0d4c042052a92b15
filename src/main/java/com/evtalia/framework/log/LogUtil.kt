package com.evtalia.framework.log

import android.util.Log

/**
 * Logcat logging under a default tag.
 */
object LogUtil {
    private const val TAG = "QL"

    fun i(message: String, tag: String = TAG) {
        Log.i(tag, message)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Logcat needs no flushing; kept for the exit path, which calls it before the process ends.
     */
    fun flushLog() {
    }
}
