/*
 * Holds the condition settings for one battery check, read from a driver's JSON params. The type
 * field selects the comparison that BatteryState applies: batterySingle feeds the three
 * single-value comparisons, and batteryMin and batteryMax feed the range check.
 */
package com.evtalia.drivers.battery

import com.evtalia.drivers.all.BaseVarParams

class BatteryA3Params : BaseVarParams() {
    var type = 0 // 控件类型 0 > value 1 < value 2 = value 3 min < value < max 4 充电状态
    var typeName: String? = null // 控件类型名称
    var batteryMin = 0 // 最小值
    var optionsMin = 0 // 最小值
    var batteryMax = 0 // 最大值
    var optionsMax = 0 // 最大值
    var batterySingle = 0 // 单一值
    var optionsSingle = 0 // 单一值

    /**
     * Negative values show as a dash, so -1 displays "-" instead of a number.
     */
    val batteryMinStr: String
        get() = if (batteryMin >= 0) batteryMin.toString() else "-"
    val batteryMaxStr: String
        get() = if (batteryMax >= 0) batteryMax.toString() else "-"
    val batterySingleStr: String
        get() = if (batterySingle >= 0) batterySingle.toString() else "-"

    companion object {
        const val TYPE_INDEX_0 = 0 // >
        const val TYPE_INDEX_1 = 1 // <
        const val TYPE_INDEX_2 = 2 // =
        const val TYPE_INDEX_3 = 3 // 范围
        const val TYPE_INDEX_4 = 4 // 充电状态
    }
}
