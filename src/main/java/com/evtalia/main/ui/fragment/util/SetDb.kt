/*
 * Turns a downloaded LcAppDb record into programming-area entities, repairs them, then has
 * BuildProgramUtils build a local program under the record's appName. Every outcome is reported to
 * the user as a toast, and the build status arrives later through a callback.
 */
package com.evtalia.main.ui.fragment.util

import androidx.fragment.app.FragmentActivity
import com.evtalia.common.constant.BuildStatus
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils

class SetDb {
    fun treasureVaultToLocalProgram(fragmentActivity: FragmentActivity, lcAppDb: LcAppDb) {
        val programEntity = BuildProgramUtils.lcAppDbToProgrammingAreaEntities(lcAppDb)
        // A null or empty conversion stops here, before fixing or building, and is shown as a
        // download failure.
        if (programEntity.isNullOrEmpty()) {
            TipsToast.showTips("下载失败")
            return
        }
        // The fixes run on the converted list before it is passed to the build.
        BuildProgramUtils.fixProgrammingEntities(programEntity)
        BuildProgramUtils.buildM2Program(
            fragmentActivity,
            programEntity,
            lcAppDb.appName,
            broLocalId = lcAppDb.broLocalId
        ) { status ->
            when (status) {
                BuildStatus.CREATE_SUCCESS -> {
                    TipsToast.showTips("下载成功")
                }

                BuildStatus.CREATE_FAILURE -> {
                    TipsToast.showTips("下载失败")
                }

                BuildStatus.CREATE_EXCEPTION -> {
                    TipsToast.showTips("下载失败")
                }

                // A duplicate local name gets its own message asking the user to rename and retry,
                // rather than the generic failure.
                BuildStatus.CREATE_NAME_REPEAT -> {
                    TipsToast.showTips("本地已有同名程序，请重命名后重新尝试")
                }

                else -> Unit
            }
        }
    }
}
