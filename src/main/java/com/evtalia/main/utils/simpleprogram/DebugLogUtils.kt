/*
 * Singleton holding a debug-log routine that takes an app database.
 */
package com.evtalia.main.utils.simpleprogram

import com.evtalia.interpreter.db.LcAppDb

object DebugLogUtils {


    fun a4EditLog(lcAppDb: LcAppDb){
    }

}
