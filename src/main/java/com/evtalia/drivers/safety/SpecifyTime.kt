/*
 * Holds an on/off flag and a time window as two strings, plus whether the window ends today or the
 * next day.
 */
package com.evtalia.drivers.safety

data class SpecifyTime(
        //      是否启用了指定时间
        var isChecked: Boolean = false,
        var time1: String = "23:00",
        var time2: String = "10:00",
        //          指定时间段是当天还是次日，
        var dayOrNextDay: Int = NEXT_DAY
) {

    companion object {
        const val TODAY = 0 //当天
        const val NEXT_DAY = 1  //次日
    }

}
