/*
 * Holds the saved settings of a weather-change condition: two wheel indices and, for each, a
 * threshold stored either as literal text or as a variable reference. change1Value and
 * change2Value resolve a threshold by preferring the variable, read through GetVarParams, over the
 * literal. getLevelDesc grades an amount into rain or snow levels by the inherited type, and
 * getLevelType names an index.
 */
package com.evtalia.drivers.weather.change

import android.text.TextUtils
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.interpreter.data.VarParamsBean

/**
 * 天气变化指令，需要保存的参数信息
 */
class ChangeA3Params : BaseWeatherA3Params() {
    /**用户数据关键数据，第1个条目变化数据选择*/
    @JvmField
    var index1: Int = 0

    /**第一个变化项的数值*/
    var change1:String?=null
    /**第一个变化项数值对应的变量*/
    var changeVar1: VarParamsBean?=null

    /**用户数据关键数据，第2个条目变化数据选择*/
    @JvmField
    var index2: Int = 0

    /**第二个变化项的数值*/
    var change2:String?=null
    /**第二个变化项数值对应的变量*/
    var changeVar2: VarParamsBean?=null

    /**获取第一个变化项的实际数值*/
    val change1Value: Double get() =if (changeVar1!=null) GetVarParams.getDoubleVar(changeVar1!!.id) else change1!!.toDouble()
    /**获取第二个变化项的实际数值*/
    val change2Value: Double get() =if (changeVar2!=null) GetVarParams.getDoubleVar(changeVar2!!.id) else change2!!.toDouble()


    /**获取等级描述*/
    fun getLevelDesc(change: String?, changeVar: VarParamsBean?):String?{
        // An empty or null literal returns null even when a variable is given.
        if (TextUtils.isEmpty(change))
            return null
        // A non-numeric literal falls back to 0.0 here, whereas change1Value throws on it.
        val tipValue = if (changeVar!=null) GetVarParams.getDoubleVar(changeVar.id) else (change?.toDoubleOrNull() ?: 0.0)
        // Type 5 yields rain grades and 6 snow grades with identical bounds; any other type gives
        // an empty string.
        return when (type) {
            5 -> {
                when {
                    // Bounds are inclusive: 9.9 gives the lightest level, 24.9 the second, 49.9
                    // the third, and 50 the highest; e.g. 30 under type 5 gives 大雨.
                    tipValue <= 9.9 -> {
                        "小雨"
                    }
                    tipValue <= 24.9 -> {
                        "中雨"
                    }
                    tipValue <= 49.9 -> {
                        "大雨"
                    }
                    else -> {
                        "暴雨"
                    }
                }
            }
            6 -> {
                when {
                    tipValue <= 9.9 -> {
                        "小雪"
                    }
                    tipValue <= 24.9 -> {
                        "中雪"
                    }
                    tipValue <= 49.9 -> {
                        "大雪"
                    }
                    else -> {
                        "暴雪"
                    }
                }
            }
            else->{
                ""
            }
        }
    }

    /**获取变化后的类型名字*/
    fun getLevelType(index:Int):String{
        // Index 0 and any value outside 1..3 give rain, matching position 0 of the wheel list.
        return when(index){
            1->"下雪"
            2->"刮风"
            3->"晴天"
            else->"下雨"
        }
    }
}
