/*
 * Decides whether a weather-temperature condition is met and supplies the default database row for
 * it. getDriverInDb builds a DriverInDb whose params are a serialized TempA3Params and whose
 * clazzPath and funName point back at this class. While an instance exists, WeatherManager runs:
 * init starts it and onDestroy stops it. getState deserializes the stored params and reads the
 * latest WeatherLog from DriverLog. It records the live temperature in currentValue and returns 1
 * or 0 by comparing that reading against the configured bounds inside the params' time window.
 */
package com.evtalia.drivers.weather.temp

import android.Manifest
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.weather.WeatherLog
import com.evtalia.drivers.weather.WeatherManager
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * 描述：温度
 */
class TempState : BaseInDriver() {
    companion object {
        /**
         * Fully qualified class name, stored as clazzPath in the row built below.
         */
        val TAG: String = TempState::class.java.name

        @JvmStatic
        fun getDriverInDb(
            categoryId: String?,
            id: String?,
            name: String?,
            orderNum: Int
        ): DriverInDb {
            // Builds a fresh row with fixed icons, color, location permissions and priority; only
            // ids, name and order come from the caller, and categoryId and orderNum are also
            // copied into their original fields.
            val driver = DriverInDb()
            driver.id = id
            driver.categoryId = categoryId
            driver.originalCategoryId = categoryId
            driver.name = name
            driver.icon = "ic_weather_temp_1_svg"
            driver.iconFocus = driver.icon
            driver.iconSave = driver.icon
            driver.isForce = 0
            driver.type = 0
            driver.iconM1 = "ic_weather_temp_m1"
            driver.paramsIconBg = "#FFFE9402"

            val a3ParamsBean = TempA3Params()
            // Type 0 with singleTemp 26 matches the 大于26℃ monitor text set further down, because
            // getState treats type 0 as a live temperature above the threshold.
            a3ParamsBean.type = 0
            a3ParamsBean.lowestTemp = "26"
            a3ParamsBean.lowestIndex = 126
            a3ParamsBean.highestTemp = "26"
            a3ParamsBean.highestIndex = 126
            a3ParamsBean.singleTemp = "26"
            a3ParamsBean.singleIndex = 126
            driver.params = GsonUtil.toJson(a3ParamsBean)

            driver.a4Params = GsonUtil.toJson(A4ParamBean())

            driver.clazzPath = TAG
            driver.funName = "checkState"
            driver.delFlag = 0
            driver.remark = "remark"
            // Stored as a JSON array of the two location permission names.
            driver.permission = GsonUtils.toJson(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            driver.priority = 3
            driver.orderNum = orderNum
            driver.originalOrderNum = orderNum
            driver.monitorValue = "大于26℃"
            return driver
        }
    }

    init {
        WeatherManager.getInstance().startWeather()
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        // Unparseable params or no weather log yet both yield 0, the not-met result.
        val params = GsonUtil.toBean(inDriver.params, TempA3Params::class.java) ?: return 0
        val weatherLog: WeatherLog = DriverLog.getInstance().weatherLog ?: return 0
        //实时
        if (!TextUtils.isEmpty(weatherLog.liveTemperature)) {
            // Set before the time and bound checks, so currentValue shows the live reading even
            // when the method later returns 0.
            currentValue = weatherLog.liveTemperature + "℃"
        } else {
            //不能为空
            return 0
        }
        //参数
        if (TextUtils.isEmpty(params.ymdStr)) return 0
        val curXMS = System.currentTimeMillis()
        // Inclusive window: the current time in milliseconds must lie between startDateTimeStr and
        // endDateTimeStr, with both ends allowed.
        if (!(curXMS in params.startDateTimeStr..params.endDateTimeStr)) return 0
        when (params.type) {
            3 -> {
                if ((TextUtils.isEmpty(params.lowestTemp) && TextUtils.isEmpty(params.highestTemp))) return 0
                // Strict comparisons widened by the deviation: with lowest 20, highest 30 and
                // deviation 1, only readings above 19 and below 31 pass.
                val aboveLowest =
                    weatherLog.liveTemperatureFloat > params.lowestTempFloat - params.deviationFloat
                val belowHighest =
                    weatherLog.liveTemperatureFloat < params.highestTempFloat + params.deviationFloat
                // With both bounds set, the temperature must lie between them. With only one set,
                // only that bound is checked.
                return if (!TextUtils.isEmpty(params.lowestTemp) && !TextUtils.isEmpty(params.highestTemp)) {
                    if (aboveLowest && belowHighest) 1 else 0
                } else {
                    if (if (!TextUtils.isEmpty(params.lowestTemp)) aboveLowest else belowHighest) 1 else 0
                }
            }
            // Below mode: with singleTemp 26 and deviation 2, a reading of 27 gives 1 because 27 <
            // 28.
            1 -> if (weatherLog.liveTemperatureFloat < params.singleTempFloat + params.deviationFloat) {
                return 1
            }
            // Above mode: with singleTemp 26 and deviation 2, a reading of 25 gives 1 because 25 >
            // 24.
            0 -> if (weatherLog.liveTemperatureFloat > params.singleTempFloat - params.deviationFloat) {
                return 1
            }
            // Equal mode with inclusive ends, so a reading exactly at singleTemp plus or minus
            // deviation still matches.
            2 ->                 //数值=70-3——数值=70+3
                if (weatherLog.liveTemperatureFloat <= params.singleTempFloat + params.deviationFloat &&
                    weatherLog.liveTemperatureFloat >= params.singleTempFloat - params.deviationFloat
                ) {
                    return 1
                }
        }
        // Reached by any unrecognised type and by types 0 to 2 when their comparison fails.
        return 0
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        // Delegates A4 handling to A4Manager with this driver's A4 log and the row's A4 parameter
        // bean.
        return A4Manager.getInstance().handleA4ST(getA4Log(), inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        // Stops the weather updates started in init.
        WeatherManager.getInstance().destroy()
    }
}
