package com.evtalia.framework.utils

import android.os.SystemClock

object DoubleClickUtils {
    private var lastClickTime = 0L

    /**
     * True when called again within [intervalMs] of the last accepted click (the repeat is to be
     * ignored); otherwise records this click and returns false.
     */
    @JvmStatic
    fun isDoubleClick(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) return true
        lastClickTime = now
        return false
    }
}
