/*
 * Loads and saves one InCameraLog as JSON in MMKV, under the class's qualified name plus "-".
 * getLog falls back to a fresh InCameraLog when nothing is stored or parsing gives null.
 */
package com.evtalia.drivers.incamera

import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.interpreter.utils.MMKVUtils

class InCameraLogUtils {
    companion object {

        fun getLog(): InCameraLog {
            return GsonUtil.toBean(
                MMKVUtils.getInstance().getString(InCameraLog::class.qualifiedName + "-", null),
                InCameraLog::class.java
            ) ?: InCameraLog()
        }

        fun saveLog(log: InCameraLog) {
            MMKVUtils.getInstance().saveString(InCameraLog::class.qualifiedName + "-", log.toJson())
        }

    }
}
