/*
 * Holds the mutable state of one sleep condition, as edited and saved by SleepA3LayoutBind.
 */
package com.evtalia.drivers.sleep

import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.interpreter.data.VarParamsBean

class SleepA3Params {
    var type = -1 //1-打鼾，2-说梦话，3-夜里起床

    var startVar: VarParamsBean? = null
    var endVar: VarParamsBean? = null

    /**
     * Literal start hour, used when startVar is null; it is saved as -1 when a variable is chosen.
     */
    var startTime: Int = 0

    var endTime: Int = 0

    // 类型，2-说梦话
    var keywords: MutableList<StringVarBean> = arrayListOf()

    // 类型，类型 3-夜里起床
    var checkedOption1 = false
    var checkedOption2 = false
    var checkedOption3 = false
    val snoring: Int
        get() = 2
}
