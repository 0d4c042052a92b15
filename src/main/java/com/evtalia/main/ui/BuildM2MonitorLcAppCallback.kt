/*
 * Build-status listener that acts on CREATE_SUCCESS. On that status it looks up the interpreter's
 * app whose appName matches the given name and hands it to the callback.
 */
package com.evtalia.main.ui

import com.evtalia.common.constant.BuildStatus
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.db.LcAppDb

internal class BuildM2MonitorLcAppCallback(
    private val callBack: (LcAppDb?) -> Unit,
    private val appName: String
) : (BuildStatus) -> Unit {
    override fun invoke(status: BuildStatus) {
        when (status) {
            BuildStatus.CREATE_SUCCESS -> {
                // Passes null when no app matches, and the first match wins if names repeat. Other
                // statuses never reach the callback.
                callBack(Interpreter.getInstance().appList.firstOrNull { it.appName == appName })
            }

            else -> {}
        }
    }
}
