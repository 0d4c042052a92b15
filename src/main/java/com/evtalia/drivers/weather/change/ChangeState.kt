/*
 * Decides whether the weather has changed from one chosen condition to another. getDriverInDb
 * builds the stored driver record with default parameters, and creating an instance starts
 * WeatherManager. getState reads the latest WeatherLog from DriverLog and publishes a "从X到Y"
 * current value. It then applies the optional date gate and tests a before condition and an after
 * condition, returning 1 only when both hold. onDestroy tears down what init started.
 */
package com.evtalia.drivers.weather.change

import android.Manifest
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

/**
 * 功能职责：判断天气是否改变
 *
 */
class ChangeState : BaseInDriver() {

    companion object {
        val TAG = ChangeState::class.java.name

        @JvmStatic
        fun getDriverInDb(
            categoryId: String?,
            id: String?,
            name: String?,
            type: Int,
            orderNum: Int
        ): DriverInDb {
            val driverInDb = DriverInDb()
            driverInDb.id = id
            driverInDb.categoryId = categoryId
            driverInDb.originalCategoryId = categoryId
            driverInDb.name = name
            driverInDb.icon = "ic_weather_change_svg"
            // The focus and save icons reuse the same icon name as the normal state.
            driverInDb.iconFocus = driverInDb.icon
            driverInDb.iconSave = driverInDb.icon
            driverInDb.iconM1 = "ic_weather_change_m1"
            driverInDb.paramsIconBg = "#FF5B55D8"
            driverInDb.isForce = 0
            driverInDb.type = 0
            // Only the change type is set here, and the parameters are stored as JSON; every other
            // ChangeA3Params field keeps its default.
            val changeA3Params = ChangeA3Params()
            changeA3Params.type = type
            driverInDb.params = GsonUtil.toJson(changeA3Params)
            driverInDb.a4Params = GsonUtil.toJson(A4ParamBean())
            // Stores this class's name and the method name as strings in the record.
            driverInDb.clazzPath = TAG
            driverInDb.funName = "checkState"
            driverInDb.delFlag = 0
            driverInDb.remark = "remark"
            val permissions: MutableList<String> = mutableListOf()
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            // The two location permissions are stored as a JSON array string.
            driverInDb.permission = GsonUtils.toJson(permissions)
            driverInDb.priority = 3
            driverInDb.orderNum = orderNum
            driverInDb.originalOrderNum = orderNum
            // This default uses the same "从X到Y" format that getState builds from the log.
            driverInDb.monitorValue = "从下雨到下雨"
            return driverInDb
        }
    }

    init {
        // Weather updates start as soon as a driver is constructed, and onDestroy is the matching
        // teardown.
        WeatherManager.getInstance().startWeather(2)
    }

    override fun getState(inDriver: ExeDriverInDb): Int {
        // Until a weather log exists, the state is always 0.
        val weatherLog: WeatherLog = DriverLog.getInstance().weatherLog ?: return 0
        if (!weatherLog.weatherBefore.isNullOrEmpty() && !weatherLog.weatherAfter.isNullOrEmpty()) {
            // The value is only refreshed when both texts are present; for example, 小雨 then 晴
            // gives "从小雨到晴".
            val monitorValue = "从${weatherLog.weatherBefore}到${weatherLog.weatherAfter}"
            setCurrentValue(
                monitorValue
            )
        }
        // Parameters that cannot be parsed give 0.
        val changeA3Params: ChangeA3Params =
            GsonUtil.toBean(inDriver.params, ChangeA3Params::class.java) ?: return 0
        // selectedType 1 limits firing to the day ymdStr names. Type 2 limits it to the inclusive
        // millisecond window, and type 3 to times at or after laterDateTimeStr.
        if (changeA3Params.selectedType == 1) {
            // The day check is a plain string equality between today's date string and ymdStr.
            if (com.evtalia.drivers.time.Utils.getCurrYMD() != changeA3Params.ymdStr) return 0
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (changeA3Params.selectedType == 2) {
            // startDateTimeStr and endDateTimeStr are compared directly with epoch milliseconds,
            // and a time equal to either bound passes.
            if (currentTimeMillis < changeA3Params.startDateTimeStr ||
                currentTimeMillis > changeA3Params.endDateTimeStr
            ) {
                return 0
            }
        }

        if (changeA3Params.selectedType == 3) {
            // laterDateTimeStr is parsed to a time before the comparison.
            if (currentTimeMillis < Utils.getStringToDate(changeA3Params.laterDateTimeStr)) {
                return 0
            }
        }
        // 变化前的天气是否满足条件
        val beforeMet = if (changeA3Params.index1 == 0 || changeA3Params.index1 == 1) {
            // For index 0 or 1, the before code must be 3 or 4 and precipValue must reach the
            // threshold; for example, 5.0 against change1Value 3.0 gives 1.
            if (weatherLog.weatherBeforeCode == 3 || weatherLog.weatherBeforeCode == 4)
                if (weatherLog.precipValue >= changeA3Params.change1Value) {
                    1
                } else 0
            else 0
        } else if (changeA3Params.index1 == 2) {
            if (!TextUtils.isEmpty(weatherLog.windPowerDay)) {
                // The text "≤3" is treated as a wind value of 3.0, so it passes only when the
                // threshold is 3.0 or less and the before code is 1.
                if ("≤3" == weatherLog.windPowerDay) {
                    val windValue = 3.0
                    if (changeA3Params.change1Value <= windValue && weatherLog.weatherBeforeCode == 1) {
                        1
                    } else 0
                } else {
                    // Any other wind text is parsed as a number; for example, "5" against a
                    // threshold of 4.0 passes when the before code is 1.
                    if (weatherLog.weatherBeforeCode == 1 && weatherLog.windPowerDay!!
                            .toDouble() >= changeA3Params.change1Value
                    ) {
                        1
                    } else 0
                }
            } else 0
        } else if (changeA3Params.index1 == 3) {
            // The weather text checked here is the weather before the change.
            if (weatherLog.weatherBeforeCode == 1 && !TextUtils.isEmpty(weatherLog.weatherBefore)) {
                val moreWeathers = "晴,少云,晴间多云,多云,阴,有风"
                // contains does a substring match on the comma-joined list, so any text found
                // inside the list matches.
                if (moreWeathers.contains(weatherLog.weatherBefore.toString())) 1 else 0
            } else 0
        } else 0

        // 变化后的天气是否满足条件
        val afterMet = if (changeA3Params.index2 == 0 || changeA3Params.index2 == 1) {
            // This check mirrors the before test but uses weatherAfterCode and change2Value; both
            // sides read the same precipValue and windPowerDay.
            if (weatherLog.weatherAfterCode == 3 || weatherLog.weatherAfterCode == 4) {
                if (weatherLog.precipValue >= changeA3Params.change2Value
                ) 1 else 0
            } else {
                0
            }
        } else if (changeA3Params.index2 == 2) {
            if (!TextUtils.isEmpty(weatherLog.windPowerDay)) {
                if ("≤3" == weatherLog.windPowerDay) {
                    val windValue = 3.0
                    if (changeA3Params.change2Value <= windValue && weatherLog.weatherAfterCode == 1) {
                        1
                    } else {
                        0
                    }
                } else {
                    if (weatherLog.weatherAfterCode == 1 && weatherLog.windPowerDay!!
                            .toDouble() >= changeA3Params.change2Value
                    ) {
                        1
                    } else {
                        0
                    }
                }
            } else {
                0
            }
        } else if (changeA3Params.index2 == 3) {
            // The text tested on this side is weatherLog.weather rather than weatherAfter.
            if (weatherLog.weatherAfterCode == 1 && !TextUtils.isEmpty(weatherLog.weather)) {
                val moreWeathers = "晴,少云,晴间多云,多云,阴,有风"
                if (moreWeathers.contains(weatherLog.weather.toString())) 1 else 0
            } else {
                0
            }
        } else {
            0
        }
         // An index outside 0 to 3 on either side leaves that side at 0, so the result is 0.
         return if ((beforeMet == 1 && afterMet == 1)) {
            1
        } else {
            0
        }
    }

    override fun handleA4ST(inDriver: ExeDriverInDb): Int {
        // Delegates to A4Manager with this driver's a4Log and the record's parsed A4 parameters.
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver.a4ParamsBean)
    }

    override fun onDestroy() {
        // Releases the weather updates started in init.
        WeatherManager.getInstance().destroy()
    }
}
