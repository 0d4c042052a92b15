/*
 * Loads and stores the single capture-screen log as JSON in MMKV, under the class's qualified name
 * plus a dash.
 */
package com.evtalia.drivers.capturescreen

import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.interpreter.utils.MMKVUtils

class CaptureScreenA3LogUtils {

    companion object {

        val log: CaptureScreenA3Log
            get() {
                val s = MMKVUtils.getInstance().getString(CaptureScreenA3Log::class.qualifiedName + "-", null)
                // Each read builds a fresh object and falls back to defaults when nothing is
                // stored, so edits persist only through saveLog.
                return GsonUtil.toBean(s, CaptureScreenA3Log::class.java) ?: CaptureScreenA3Log()
            }

        fun saveLog(log: CaptureScreenA3Log) {
            val key = CaptureScreenA3Log::class.qualifiedName + "-"
            MMKVUtils.getInstance().saveString(key, log.toJson())
        }
    }
}
