/*
 * Holds the settings of a temperature condition: the range bounds, the single value and the
 * allowed deviation, each as text with an optional variable binding, plus a picker index for each
 * temperature. The Float getters convert the text to Double and fall back to 0.0 when
 * isNumberFormat rejects it.
 */
package com.evtalia.drivers.weather.temp

import android.text.TextUtils
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.interpreter.data.VarParamsBean

/**
 * 气温A3 配置信息
 */
class TempA3Params : BaseWeatherA3Params() {

    // 最低气温
    @JvmField
    var lowestTemp: String? = ""
    var lowestTempVar: VarParamsBean? = null

    // 选项 最低气温索引
    var lowestIndex = -1

    // 最高气温
    @JvmField
    var highestTemp: String? = ""
    var highestTempVar: VarParamsBean? = null

    // 选项 最高气温索引
    var highestIndex = -1

    // 选项 单次索引
    var singleIndex = -1

    // 单次 气温
    var singleTemp: String? = ""
    var singleTempVar: VarParamsBean? = null

    // 气温允许偏差
    var deviation: String? = ""
    var deviationVar: VarParamsBean? = null

    val singleTempFloat: Double
        get() = if (isNumberFormat(singleTemp)) singleTemp!!.toDouble() else 0.0

    val lowestTempFloat: Double
        get() = if (isNumberFormat(lowestTemp)) lowestTemp!!.toDouble() else 0.0

    val highestTempFloat: Double
        get() = if (isNumberFormat(highestTemp)) highestTemp!!.toDouble() else 0.0

    val deviationFloat: Double
        get() = if (isNumberFormat(deviation)) deviation!!.toDouble() else 0.0

    /**
     * Rejects null, empty and the partial entries ".", "-" and "-.", so for example "-" reads as
     * 0.0 while "-3.5" reads as -3.5.
     */
    private fun isNumberFormat(str: String?): Boolean {
        return !TextUtils.isEmpty(str) && "." != str && "-" != str && "-." != str
    }
}
