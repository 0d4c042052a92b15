/*
 * Decides whether roads are likely icy from the latest logged weather and reports it as a driver
 * state. The companion builds the default DriverInDb record, which names this class and
 * "checkState" and stores FreezeA3Params and an empty A4ParamBean as JSON. Creating the driver
 * starts WeatherManager and onDestroy calls its destroy, so getState reads DriverLog's weather log
 * between those two points. getState returns 1 only inside the params time window when the weather
 * text mentions rain or snow and the live temperature is below -1, otherwise 0.
 */
package com.evtalia.drivers.weather.freeze

import android.Manifest
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.weather.WeatherManager
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

class FreezeState : BaseInDriver() {

    companion object{
        val TAG: String = FreezeState::class.java.name
        @JvmStatic
        fun getDriverInDb(categoryId: String?, id: String?, name: String?, type: Int, orderNum: Int): DriverInDb {
            return DriverInDb().apply {
                this.id = id
                this.categoryId = categoryId
                this.originalCategoryId = categoryId
                this.name = name
                icon = "ic_weather_freeze_svg"
                iconFocus = icon
                iconSave = icon
                isForce = 0
                // The record's own type is fixed at 0; the type argument is stored only in the
                // params JSON.
                this.type = 0
                iconM1 = "ic_weather_freeze_m1"
                paramsIconBg = "#FFFE9402"
                val params = FreezeA3Params().apply {
                    this.type = type
                    this.freezeSignal = 0
                    this.freezeSignalDesc = "黄色预警信号"
                }
                this.params = GsonUtil.toJson(params)
                a4Params = GsonUtil.toJson(A4ParamBean())
                clazzPath = TAG
                funName = "checkState"
                delFlag = 0
                remark = "remark"
                permission = GsonUtils.toJson(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                priority = 3
                this.orderNum = orderNum
                originalOrderNum = orderNum
                monitorValue = "黄色预警信号"
            }
        }
    }

    init {
        WeatherManager.getInstance().startWeather()
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        val params = GsonUtil.toBean(inDriver.params, FreezeA3Params::class.java)
        // Missing params, a missing weather log or empty weather text each return 0 before the
        // current value is set.
        if (params == null) {
            return 0
        }
        val weatherLog = DriverLog.getInstance().weatherLog
        if (weatherLog == null) {
            return 0
        }
        if (TextUtils.isEmpty(weatherLog.weather)) {
            return 0
        }
        val isRoadIcy = isRoadsIcy(weatherLog.weather, weatherLog.liveTemperatureFloat)
        // The displayed value is the warning description when icy, otherwise the raw weather text.
        setCurrentValue(if (isRoadIcy) params.freezeSignalDesc else weatherLog.weather)
        val currentTimeMillis = System.currentTimeMillis()
        // Rain at -2 inside the window gives 1; at exactly -1 the strict comparison fails, giving
        // 0.
        return if (currentTimeMillis < params.startDateTimeStr || currentTimeMillis > params.endDateTimeStr || !isRoadIcy) {
            0
        } else 1
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    /**
     * 是否道路结冰：天气含雨或雪且气温低于-1度
     */
    private fun isRoadsIcy(weather: String, temp: Double): Boolean {
        return !TextUtils.isEmpty(weather) && (weather.contains("雨") || weather.contains("雪")) && temp < -1
    }

    override fun onDestroy() {
        WeatherManager.getInstance().destroy()
    }
}
