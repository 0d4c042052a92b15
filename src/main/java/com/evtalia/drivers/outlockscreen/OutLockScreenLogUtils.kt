/*
 * Stores the OutLockScreenLog as JSON in MMKV under its qualified class name plus "-". getLog
 * returns a new default log when nothing is stored.
 */
package com.evtalia.drivers.outlockscreen

import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.interpreter.utils.MMKVUtils

class OutLockScreenLogUtils {
    companion object {
        fun getLog():OutLockScreenLog{
            return  GsonUtil.toBean(MMKVUtils.getInstance().getString(OutLockScreenLog::class.qualifiedName + "-",null),OutLockScreenLog::class.java) ?: OutLockScreenLog()
        }

        fun saveLog(log:OutLockScreenLog){
            MMKVUtils.getInstance().saveString(OutLockScreenLog::class.qualifiedName + "-",log.toJson())
        }
    }
}
