/*
 * Implements press-back-twice-to-exit: the first back press shows a hint through tipCallback and
 * opens a two-second window, and a second press inside that window runs exitCallback, flushes
 * logs, finishes the activity and ends the process.
 */
package com.evtalia.framework.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.evtalia.framework.R
import com.evtalia.framework.log.LogUtil
import kotlin.system.exitProcess

/**
 * app退出
 *
 */
object AppExit {
    private var preExit = false
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        preExit = false
        return@Callback true
    })

    fun onBackPressed(activity: Activity, tipCallback: () -> Unit = {
        Toast.makeText(
            activity,
            activity.getString(R.string.base_app_exit_one_more_press),
            Toast.LENGTH_SHORT
        ).show()
    }, exitCallback: () -> Unit = {}) {
        if (!preExit) {
            preExit = true
            tipCallback()
            // The main-thread handler resets preExit after 2000 ms, so a later press starts over.
            handler.sendEmptyMessageDelayed(0, 2000)
        } else {
            exitCallback()
            LogUtil.flushLog()
            activity.finish()
            exitProcess(0)
        }
    }
}
