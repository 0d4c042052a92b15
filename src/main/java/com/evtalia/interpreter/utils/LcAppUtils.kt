/*
 * Prints each program's name to stdout. For every non-null driver in each block, it then prints
 * one line for the input condition and one for the output result, each showing id, display name
 * and params.
 */
package com.evtalia.interpreter.utils

import com.evtalia.interpreter.db.LcAppDb

object LcAppUtils {
    fun systemOut(lcAppDbs: List<LcAppDb>) {
        lcAppDbs.forEach {
            println("程序名称：${it.appName}")
            it.blocks.forEach {
                it.drivers.filterNotNull().forEach {
                    it.exeInDriver?.also {
                        it.diver?.also {
                            // paramsName is shown when it is non-empty; otherwise name is shown.
                            println("条件【${it.id}=${it.paramsName?.takeIf { it.isNotEmpty() } ?: it.name},params=${it.params}】")
                        }
                    }
                    it.exeOutDriver?.also {
                        it.diver?.also {
                            println("结果【${it.id}=${it.paramsName?.takeIf { it.isNotEmpty() } ?: it.name},params=${it.params}】")
                        }
                    }
                }
            }
        }
    }
}
