/*
 * Holds turntable settings: its TurnTableItemData entries, display and start flags, execute type,
 * time with unit, frequency, and optional variable bindings.
 */
package com.evtalia.drivers.random.turntable

import com.evtalia.interpreter.data.VarParamsBean

/**
 * Values for executeType; the no-arg constructor picks EXECUTE_TYPE_2.
 */
const val EXECUTE_TYPE_0 = 0
const val EXECUTE_TYPE_1 = 1
const val EXECUTE_TYPE_2 = 2

data class TurnTableData(
    /** 随机项 */
    var randomTermList: MutableList<TurnTableItemData>,
    /**
     * 是否开启概率显示
     */
    var isDisplayPro:Boolean,
    /**
     * 是否自动开始
     */
    var startMode:Boolean,
    /**
     * 执行方式
     */
    var executeType:Int,
    /**
     * 取散时间
     */
    var executeTime:Int,

    var timeUnit:String,

    /**
     * 取散次数
     */
    var frequency:Int
){
    /**
     * 取散次数 变量
     */
    var frequencyVar:VarParamsBean? = null

    /**
     * 取散时间 变量
     */
    var executeTimeVar:VarParamsBean? = null

    /**
     * Defaults are no items, probability display off, auto start on, time 0 in "秒", and frequency
     * 0; both variable bindings stay null.
     */
    constructor() : this(mutableListOf(), false, true, EXECUTE_TYPE_2, 0, "秒", 0)
}
