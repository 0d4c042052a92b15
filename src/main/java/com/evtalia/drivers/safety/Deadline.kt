package com.evtalia.drivers.safety

/**
 * 截止时间
 */
data class Deadline(
    /**
     * 是否选中
     */
    var isChecked:Boolean = false,

    /**
     * 时间
     */
    var time:String = "9:00"
)
