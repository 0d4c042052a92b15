/*
 * Waits one second, then opens BuildSimpleProgramActivity with the JSON, tagged as
 * PROGRAM_FROM_H5.
 */
package com.evtalia.main.ui

import android.content.Context
import com.evtalia.common.constant.Type
import kotlinx.coroutines.delay

suspend fun startEditProgramFromH5(context: Context, lcAppDbJson: String) {
    // If the coroutine is cancelled during this delay, the activity is never started.
    delay(1000)
    BuildSimpleProgramActivity.toBuildSimpleProgramActivity(
        context,
        Type.PROGRAM_FROM_H5,
        lcAppDbJson
    )
}
