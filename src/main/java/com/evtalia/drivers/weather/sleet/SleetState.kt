/*
 * A weather trigger that returns 1 when the current weather log meets the threshold in the stored
 * SleetA3Params, and 0 otherwise. Creating it starts the shared weather manager, and onDestroy
 * destroys it. getState parses the params JSON and publishes a readable current value for display.
 * It then applies the date check chosen by selectedType, and finally compares precipitation, wind
 * power or the weather text, depending on type. The companion builds the default database record,
 * whose params start at type 8.
 */
package com.evtalia.drivers.weather.sleet

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.time.Utils
import com.evtalia.drivers.weather.WeatherLog
import com.evtalia.drivers.weather.WeatherManager
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

class SleetState : BaseInDriver() {

    init {
        WeatherManager.getInstance()!!.startWeather()
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        var state = 0
        // If the params cannot be parsed, or there is no weather log, the state stays 0.
        val sleetA3Params = GsonUtil.toBean(inDriver.params, SleetA3Params::class.java)
                ?: return state
        val weatherLog = DriverLog.getInstance()!!.weatherLog ?: return state
        // The display text is refreshed before the date checks, so it updates even when those
        // checks return early.
        showCurrentValue(sleetA3Params.type, weatherLog)
        // selectedType 1 allows a match only on the day in ymdStr. Type 2 allows it only between
        // the start and end values, which are compared directly with epoch millis. Type 3 allows
        // it only after laterDateTimeStr.
        if (sleetA3Params.selectedType == 1 && Utils.getCurrYMD() != sleetA3Params.ymdStr)
            return state
        val currentTimeMillis = System.currentTimeMillis()
        if (sleetA3Params.selectedType == 2
                && (currentTimeMillis < sleetA3Params.startDateTimeStr || currentTimeMillis > sleetA3Params.endDateTimeStr))
            return state
        if (sleetA3Params.selectedType == 3
                && currentTimeMillis < Utils.getStringToDate(sleetA3Params.laterDateTimeStr))
            return state

        if (sleetA3Params.type == 5 || sleetA3Params.type == 6) {
            // For example, with level "10" and 12.5 reported, 12.5 >= 10 gives 1.
            state = if (weatherLog.precipValue >= sleetA3Params.levelValue) 1 else 0
        } else if (sleetA3Params.type == 7) {
            if (TextUtils.isEmpty(weatherLog.windPower)) return state
            val v = weatherLog.windPower
            // A wind power of "≤3" is treated as 3; any other value is parsed as an integer.
            val windValue = if ("≤3" == v) 3 else weatherLog.windPower.toInt()
            state = if (windValue >= sleetA3Params.levelValue) 1 else 0
        } else if (sleetA3Params.type == 8) {
            if (TextUtils.isEmpty(weatherLog.weather)) return state
            // 天气状况 晴,少云,晴间多云,多云,阴,有风
            val weather0 = "晴,少云,晴间多云,多云,阴,有风"
            // This is a substring test on the joined list, so a reported value counts if it
            // appears anywhere in that string.
            state = if (weather0.contains(weatherLog.weather)) 1 else 0
        }
        return state
    }


    /**
     * 展示当前参数
     */
    private fun showCurrentValue(type: Int, weatherLog: WeatherLog) {
        var currentValue: String? = ""
        if (type == 5 || type == 6) {
            // trimIndent removes the shared indentation, leaving the weather text and the
            // precipitation with its unit on separate lines.
            currentValue = """ 
                ${weatherLog.weather ?: ""}
                 ${weatherLog.precipValue}毫米
                  """.trimIndent()
        } else if (type == 7) {
            if (!TextUtils.isEmpty(weatherLog.windPower)) {
                val windValue = if ("≤3" == weatherLog.windPower) 3 else weatherLog.windPower.toInt()
                currentValue = """
                    ${weatherLog.weather ?: ""}
                    ${windValue}级
                    """.trimIndent()
            }
        } else if (type == 8) {
            currentValue = weatherLog.weather
        }
        // Type 7 with no wind reading, and any type without a branch, publish the empty string.
        setCurrentValue(currentValue)
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int =
            A4Manager.getInstance()!!.handleA4ST(a4Log, inDriver.a4ParamsBean)

    override fun onDestroy() = WeatherManager.getInstance()!!.destroy()

    companion object {

        val TAG: String = SleetState::class.java.name

        @JvmStatic
        fun getDriverInDb(categoryId: String?, id: String?, name: String?, type: Int, orderNum: Int): DriverInDb {
            val driverInDb = DriverInDb()
            driverInDb.id = id
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.name = name
            driverInDb.icon = "ic_weather_sleet_8_svg"
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon
            driverInDb.iconM1 = "ic_weather_sleet_m1"
            driverInDb.paramsIconBg = "#FF37C45B"
            driverInDb.isForce = 0
            driverInDb.type = 0
            val sleetA3Params = SleetA3Params()
            sleetA3Params.type = 8
            driverInDb.params = GsonUtil.toJson(sleetA3Params)
            val a4ParamBean = A4ParamBean()
            driverInDb.a4Params = GsonUtil.toJson(a4ParamBean)
            driverInDb.clazzPath = TAG
            driverInDb.funName = "checkState"
            driverInDb.delFlag = 0
            driverInDb.remark = "remark"
            // Stored as a JSON array holding the coarse and fine location permissions.
            driverInDb.permission = GsonUtils.toJson(arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
            driverInDb.priority = 3
            driverInDb.orderNum = orderNum
            driverInDb.originalOrderNum = orderNum
            driverInDb.monitorValue = "晴天时"
            return driverInDb
        }

    }

}
