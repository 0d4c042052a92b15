/*
 * Implements the air-quality trigger driver: it builds the default database record for this
 * condition and, at run time, reports whether the latest weather reading matches the configured
 * quality within the configured date-time window. Creating an instance starts weather updates
 * through WeatherManager, and onDestroy tears them down, so the two bracket the driver's life.
 * getState reads the params stored as JSON in the record and the shared weather log from
 * DriverLog, while handleA4ST forwards to A4Manager.
 */
package com.evtalia.drivers.weather.air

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

class AirState : BaseInDriver() {
    companion object {
        @JvmStatic
        fun getDriverInDb(
            categoryId: String, id: String, name: String, type: Int, orderNum: Int
        ): DriverInDb {
            // Builds the record with fixed icons and colour, location permissions, and params JSON
            // whose default quality label equals monitorValue, so a new record starts consistent.
            val driverInDb = DriverInDb()
            driverInDb.id = id
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.name = name
            driverInDb.icon = "ic_weather_air_svg"
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon
            driverInDb.iconM1 = "ic_weather_air_m1"
            driverInDb.paramsIconBg = "#FF37C45B"
            driverInDb.isForce = 0
            driverInDb.type = 0
            val ps = AirA3Params().apply {
                this.type = type
                airQuality = "优"
            }
            driverInDb.params = GsonUtil.toJson(ps)
            driverInDb.a4Params = GsonUtil.toJson(A4ParamBean())
            // The record names this class and the checkState function by string.
            driverInDb.clazzPath = TAG
            driverInDb.funName = "checkState"
            driverInDb.delFlag = 0
            driverInDb.remark = "remark"
            driverInDb.permission = GsonUtils.toJson(
                arrayOf<String>(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            driverInDb.priority = 3
            driverInDb.orderNum = orderNum
            driverInDb.originalOrderNum = orderNum
            driverInDb.monitorValue = "优"
            return driverInDb
        }

        val TAG: String = AirState::class.java.name
    }

    init {
        WeatherManager.getInstance().startWeather(1)
    }

    /**
     * Returns 1 when the current time lies within the configured range and the
     * reported air quality equals the configured one, otherwise 0.
     */
    override fun getState(inDriver: ExeDriverInDb): Int {
        val timerA3Params =
            GsonUtil.toBean<AirA3Params>(inDriver.params, AirA3Params::class.java) ?: return 0
        // With no weather reading yet the state is 0; currentValue is set before the date check,
        // so it reflects the latest reading even when the result is 0.
        val weatherLog = DriverLog.getInstance().weatherLog ?: return 0
        currentValue = weatherLog.aqiValue
        if (TextUtils.isEmpty(timerA3Params.ymdStr)) {
            return 0
        }
        val now = System.currentTimeMillis()
        // Both bounds are compared as epoch milliseconds and are inclusive: with start 1000 and
        // end 2000, a now of 2000 still counts as inside.
        if (now >= timerA3Params.startDateTimeStr && now <= timerA3Params.endDateTimeStr) {
            // This is exact string equality, so the reported label must match the configured one
            // character for character.
            if (weatherLog.aqiValue == timerA3Params.airQuality) {
                return 1
            }
        }
        return 0
    }

    /**
     * Delegates using this driver's a4Log and the record's parsed A4 params.
     */
    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        WeatherManager.getInstance().destroy()
    }
}
