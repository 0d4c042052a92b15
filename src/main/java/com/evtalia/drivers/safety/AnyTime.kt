package com.evtalia.drivers.safety

import com.evtalia.interpreter.data.VarParamsBean

/**
 * 任意时间
 */
data class AnyTime(

    /**
     * 是否选中
     */
    var isChecked:Boolean = false,

    /**
     * 时长
     */
    var timeVar: VarParamsBean? = null,

    /**
     * 时长
     */
    var time:String = "10",

    )
