/*
 * Maps the Chinese time-unit labels for second, minute, hour and day to multipliers, divisors and
 * index numbers. It also cycles a TextView's label through second, minute and hour.
 */
package com.evtalia.common.utils

import android.widget.TextView

object HMSUtils {
    fun switchSecondMinuteHour(textView: TextView) {
        when (textView.text) {
            "秒" -> textView.text = "分"
            "分" -> textView.text = "时"
            "时" -> textView.text = "秒"
            else -> textView.text = "秒"
        }
    }

    fun getSecondsMulUnit(num: Long, unit: String): Long {
        return when (unit) {
            "秒" -> num
            "分" -> num * 60
            "时" -> num * 60 * 60
            else -> 0
        }
    }

    fun getUnitNum(unitName: String): Int {
        return when (unitName) {
            "秒" -> 0
            "分" -> 1
            "时" -> 2
            "天" -> 3
            else -> 0
        }
    }

    /**
     * Integer division truncates, so 150 with the minute unit gives 2. The day label and unknown
     * labels give 0, even though getUnitNum and getUnitName accept day.
     */
    fun getNumDivUnit(num: Long, unit: String): Long {
        return when (unit) {
            "秒" -> num
            "分" -> num / 60
            "时" -> num / 60 / 60
            else -> 0L
        }
    }

    fun getUnitName(unitNum: Int): String = when (unitNum) {
        0 -> "秒"
        1 -> "分"
        2 -> "时"
        3 -> "天"
        else -> "秒"
    }
}
