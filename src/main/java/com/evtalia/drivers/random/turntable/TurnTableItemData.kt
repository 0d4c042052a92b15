/*
 * One turntable entry: a term, its probability and an optional variable binding.
 */
package com.evtalia.drivers.random.turntable

import com.evtalia.interpreter.data.VarParamsBean

data class TurnTableItemData(
    /** 随机项 */
    var randomTerm:String,
    /** 概率 */
    var probability:Float,
    var varParamsBean: VarParamsBean?,
    var isChange: Boolean = false,
) {
    /**
     * Empty term, zero probability, no binding, isChange false.
     */
    constructor() : this("", 0f, null)
}
