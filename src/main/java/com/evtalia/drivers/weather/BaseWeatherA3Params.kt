/*
 * Holds a weather condition's date and hour settings, where each value may be a fixed string or a
 * variable binding. The derived properties build date-time strings and give a bound variable's
 * value from GetVarParams precedence over the literal field. startDateTimeStr and endDateTimeStr
 * take their date from ymdStr and convert it with Utils.getStringToDate. laterDateTimeStr always
 * uses today's date.
 */
package com.evtalia.drivers.weather

import android.text.TextUtils
import com.evtalia.drivers.all.BaseVarParams
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.time.Utils
import com.evtalia.interpreter.data.VarParamsBean

open class BaseWeatherA3Params : BaseVarParams() {
    @JvmField
    var timeOptionEnum: TimeOptionEnum? = null
    var typeName: String? = null
    @JvmField
    var type = -1
    var longitude = 0.0
    var latitude = 0.0
    @JvmField
    var cityName: String? = null
    @JvmField
    var year: String? = null
    @JvmField
    var month: String? = null
    var day: String? = null
    @JvmField
    var startHour: String? = null
    @JvmField
    var endHour: String? = null
    var laterHour: String? = null

    // 条件变量
    @JvmField
    var yearVar: VarParamsBean? = null
    @JvmField
    var monthVar: VarParamsBean? = null
    @JvmField
    var dayVar: VarParamsBean? = null
    @JvmField
    var endHourVar: VarParamsBean? = null
    var laterHourVar: VarParamsBean? = null
    @JvmField
    var startHourVar: VarParamsBean? = null
    @JvmField
    var selectedType = 0

    /**
     * 获取某一天的年月日
     */
    val ymdStr: String get() {
        var str = ""
        // With no option chosen, the date is today.
        if (timeOptionEnum == null) {
            return Utils.getCurrYMD()
        }
        // LAST3, LAST5 and LAST10 resolve to today. EVERYDAY matches no branch and returns an
        // empty string, which the start and end getters replace with today.
        when (timeOptionEnum?.name) {
            TimeOptionEnum.LAST3.name, TimeOptionEnum.LAST10.name, TimeOptionEnum.LAST5.name -> str = Utils.getCurrYMD()
            TimeOptionEnum.ONE_DAY.name -> {
                // For each part, a bound variable overrides the literal year, month or day.
                val newY: String = if (yearVar != null) {
                    GetVarParams.getIntVar(yearVar?.id).toString()
                } else {
                    year.toString()
                }
                val newM: String = if (monthVar != null) {
                    GetVarParams.getIntVar(monthVar?.id).toString()
                } else {
                    month.toString()
                }
                val newD: String = if (dayVar != null) {
                    GetVarParams.getIntVar(dayVar?.id).toString()
                } else {
                    day.toString()
                }
                // Parts are joined without zero padding, so month 3 appears as "3" rather than
                // "03".
                str = "$newY-$newM-$newD"
            }
        }
        return str
    }

    /**
     * 获取指定的开始时间
     */
    val startDateTimeStr: Long get() {
        var timeStr = ymdStr
        // The date is empty when the option is EVERYDAY.
        if (TextUtils.isEmpty(timeStr)) { //未设置年月日则默认获取今天
            timeStr = Utils.getCurrYMD()
        }
        val newStartHour = if (startHourVar != null) {
            GetVarParams.getIntVar(startHourVar?.id).toString()
        } else {
            startHour
        }
        // A start hour of 8 gives "<date> 8:00:00". Without an hour, the range starts at midnight.
        timeStr =
            if (!TextUtils.isEmpty(newStartHour)) timeStr + " " + newStartHour + ":00:00" else "$timeStr 00:00:00"
        return Utils.getStringToDate(timeStr)
    }

    /**
     * 获取指定结束时间的long值
     */
    val endDateTimeStr: Long get() {
        var timeStr = Utils.getCurrYMD()
        val tempStr = ymdStr
        if (!TextUtils.isEmpty(tempStr)) {
            timeStr = tempStr
        }
        val newEndHour = if (endHourVar != null) {
            GetVarParams.getIntVar(endHourVar?.id).toString()
        } else {
            endHour
        }
        // Without an end hour, the range runs to 23:59:59, so the whole day is covered.
        timeStr = if (!TextUtils.isEmpty(newEndHour)) {
            "$timeStr $newEndHour:00:00"
        } else {
            "$timeStr 23:59:59"
        }
        return Utils.getStringToDate(timeStr)
    }

    /**
     * Unlike the start and end getters, this returns the formatted string rather than a converted
     * value, and it ignores the chosen date option.
     */
    val laterDateTimeStr: String get() {
        val curDate = Utils.getCurrYMD()
        val newLaterHour = if (laterHourVar != null) {
            GetVarParams.getIntVar(laterHourVar?.id).toString()
        } else {
            laterHour
        }
        return if (!TextUtils.isEmpty(newLaterHour)) {
            "$curDate $newLaterHour:00:00"
        } else "$curDate 00:00:00"
    }
}
