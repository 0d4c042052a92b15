/*
 * Posts an action to the main looper after a delay, which is given in seconds by default and
 * converted to milliseconds.
 */
package com.evtalia.main.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

object MainThreadDelayer {
    private val handler = Handler(Looper.getMainLooper())

    fun delay(delay: Long, timeUnit: TimeUnit = TimeUnit.SECONDS, action: () -> Unit) {
        handler.postDelayed({ action.invoke() },
            timeUnit.toMillis(delay)
        )
    }
}
