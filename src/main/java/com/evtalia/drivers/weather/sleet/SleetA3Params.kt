/*
 * Holds the configured threshold for a weather condition and derives a number and a label from it.
 * The threshold is either a literal level string or a variable reference that is resolved each
 * time it is read. levelValue resolves the threshold, preferring levelVar over level. levelDesc
 * sorts that number into rain or snow bands according to the type inherited from the base class.
 */
package com.evtalia.drivers.weather.sleet

import android.text.TextUtils
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.weather.BaseWeatherA3Params
import com.evtalia.interpreter.data.VarParamsBean

class SleetA3Params : BaseWeatherA3Params() {
    var levelVar: VarParamsBean? = null
    var level: String? = null
    var levelDesc: String? = null
        private set
        get() {
            // When neither levelVar nor level is set this falls back to -1.0, so the label becomes
            // the plain unbanded word; for example, level "30" gives 30 > 24.9 and the second
            // band.
            val levelValue = when {
                levelVar != null -> this.levelValue
                !TextUtils.isEmpty(level) -> level!!.toDouble()
                else -> -1.0
            }
            // Only types 5 and 6 assign a label; any other type returns whatever the field already
            // holds.
            when (type) {
                5 -> {
                    field = when {
                        levelValue > 49.9 -> "暴雨"
                        levelValue > 24.9 -> "大雨"
                        levelValue > 9.9 -> "中雨"
                        levelValue > 0 -> "小雨"
                        else -> "雨"
                    }
                }
                6 -> {
                    field = when {
                        levelValue > 49.9 -> "暴雪"
                        levelValue > 24.9 -> "大雪"
                        levelValue > 9.9 -> "中雪"
                        levelValue > 0 -> "小雪"
                        else -> "雪"
                    }
                }
                7 -> {
                }
                8 -> {
                }
            }
            return field
        }

    val levelValue: Double
        get() {
            val levelVarTemp = levelVar
            // Double.MAX_VALUE stands for a missing or unusable threshold, so a ">=" comparison
            // against it fails and the condition stays unmet.
            return when {
                levelVarTemp != null -> {
                    // The variable is looked up by id on every read, so the threshold follows the
                    // variable's current contents.
                    val value = GetVarParams.getObjVar(levelVarTemp.id)
                    if (("" != value)) {
                        when (value) {
                            is Double -> value
                            is Float -> value.toDouble()
                            is Int -> value.toDouble()
                            else -> Double.MAX_VALUE
                        }
                    } else {
                        Double.MAX_VALUE
                    }
                }
                !TextUtils.isEmpty(level) -> {
                    level!!.toDouble()
                }
                else -> {
                    Double.MAX_VALUE
                }
            }
        }

}
