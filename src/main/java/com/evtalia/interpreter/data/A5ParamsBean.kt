/*
 * Holds mutable settings for two execution options: OS1 covers one-time or repeated execution with
 * an interval and a text unit, and OS2 covers stop behaviour with delay and early-stop durations
 * and numeric units. The helper methods read these nested objects and convert durations to
 * milliseconds. They map unit 0 or "秒" to seconds, 1 or "分" to minutes and 2 or "时" to hours, and
 * treat any other unit as seconds. Values are read at call time, so changes made through the var
 * fields show up in later results.
 */
package com.evtalia.interpreter.data

data class  A5ParamsBean(
    var autoStop: Boolean = true,
    var notAutoStop: Boolean = false,
    var oS1: OS1 = OS1(),
    @get:JvmName("getOS2") var os2: OS2 = OS2()
) {
    data class OS1(
        var onlyOnceExecute: Boolean = false,
        var intervalExecute: Boolean = false,
        var intervalTime: Long = 60, // 默认60秒
        var intervalUnit: String = "秒" // 默认单位为"秒"
    )
    // os2的数据结构
    data class OS2(
        var notStop: Boolean = true,
        var autoStop: Boolean = true,
        var delayStop: Boolean = false,
        var delayStopDuration: Long = 15, // 默认15秒
        var delayStopUnit: Int = 0, // 默认为秒，0秒 1分钟 2小时
        var earlyStop: Boolean = false,
        var earlyStopTime: Long = 15, // 默认15秒
        var earlyStopTimeUnit: Int = 0, // 默认为秒，0秒 1分钟 2小时
        var minTimeInterval: Long = 0
    )

    /**
     * Turns off the automatic, delayed and early stop flags of os2, but leaves notStop as it is.
     */
    fun setOS2AllFalse() {
        os2.autoStop = false
        os2.delayStop = false
        os2.earlyStop = false
    }


    // 转化为毫秒单位的方法
    // 获取最短执行间隔（毫秒）
    fun getMinTimeInterval(): Long {
        return if (os2.minTimeInterval > 0) {
            when (os2.delayStopUnit) {
                0 -> os2.minTimeInterval * 1000 // 与秒单位等同
                1 -> os2.minTimeInterval * 1000 * 60 // 分转换为毫秒
                2 -> os2.minTimeInterval * 1000 * 60 * 60 // 时转换为毫秒
                else -> os2.minTimeInterval * 1000
            }
        } else os2.minTimeInterval
    }

    // 获取延时结束间隔（毫秒）
    fun getDelayStopMs(): Long {
        // Only positive durations are scaled, and zero or a negative value is returned unchanged.
        // For example, 15 with unit 1 gives 15*1000*60 = 900000 ms.
        return if (os2.delayStopDuration > 0) {
            when (os2.delayStopUnit) {
                0 -> os2.delayStopDuration * 1000 // 与秒单位等同
                1 -> os2.delayStopDuration * 1000 * 60 // 分转换为毫秒
                2 -> os2.delayStopDuration * 1000 * 60 * 60 // 时转换为毫秒
                else -> os2.delayStopDuration * 1000
            }
        } else os2.delayStopDuration
    }

    // 获取定时执行间隔（毫秒）
    fun getOS1IntervalMs(): Long {
        return if (oS1.intervalTime > 0) {
            // Units are matched as exact strings, and any other text falls back to seconds, so the
            // default 60 gives 60000 ms.
            when (oS1.intervalUnit) {
                "秒" -> oS1.intervalTime * 1000 // 与秒单位等同
                "分" -> oS1.intervalTime * 1000 * 60 // 分转换为毫秒
                "时" -> oS1.intervalTime * 1000 * 60 * 60 // 时转换为毫秒
                else -> oS1.intervalTime * 1000
            }
        } else oS1.intervalTime
    }

    // 获取提前结束间隔（毫秒）
    fun getEarlyStopMs(): Long {
        return if (os2.earlyStopTime > 0) {
            // Uses earlyStopTimeUnit, its own unit field; with the defaults 15 and 0 the result is
            // 15000 ms.
            when (os2.earlyStopTimeUnit) {
                0 -> os2.earlyStopTime * 1000 // 与秒单位等同
                1 -> os2.earlyStopTime * 1000 * 60 // 分转换为毫秒
                2 -> os2.earlyStopTime * 1000 * 60 * 60 // 时转换为毫秒
                else -> os2.earlyStopTime * 1000
            }
        } else os2.earlyStopTime
    }

    // 单位编号转单位名称：0秒 1分 2时，其余按秒
    private fun getUnitNameByUnitNum(unit: Int): String {
        return when (unit) {
            0 -> "秒"
            1 -> "分"
            2 -> "时"
            else -> "秒"
        }
    }

    /**
     * Appends the computed delay, interval and early-stop milliseconds after the raw fields, so
     * each call reruns those conversions.
     */
    override fun toString(): String {
        return "A5ParamsBean(" +
                "autoStop=$autoStop, " +
                "notAutoStop=$notAutoStop, " +
                "oS1=$oS1, " +
                "os2=$os2, " +
                "delayStopMs=${getDelayStopMs()}, " +
                "oS1IntervalMs=${getOS1IntervalMs()}, " +
                "earlyStopMs=${getEarlyStopMs()})"
    }
}
