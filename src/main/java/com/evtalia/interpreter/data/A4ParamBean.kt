/*
 * Holds a set of check flags, hold times and frequency rules, all mutable with defaults. Three
 * getters turn a raw time plus a unit code into milliseconds: 0 means seconds, 1 minutes, 2 hours,
 * and any other code leaves the value unchanged. usingA4 reports whether any setting is active.
 */
package com.evtalia.interpreter.data

data class A4ParamBean(
    var checkOn: Boolean = true,
    var checkUp: Boolean = false,

    var onHoldTime: Long = 0,
    var onHoldTimeUnit: Int = 0,

    var onFrequency: Frequency = Frequency(),
    var checkOff: Boolean = false,
    var checkDown: Boolean = false,

    var offHoldTime: Long = 0,
    var offHoldTimeUnit: Int = 0,

    var offFrequency: Frequency = Frequency(),
    var upFrequency: Frequency = Frequency(),
    var downFrequency: Frequency = Frequency(),

    var checkChange: Boolean = false,
    var changeFrequency: Frequency = Frequency(),
    var modelType: Int = 0,

    var enableDefaultValue: Boolean = false
) {
    /**
     * Pairs a time span with a count; timeMs scales the span by timeUnit.
     */
    data class Frequency(
        var time: Long = 0,
        var number: Int = 0,
        var timeUnit: Int = 0
    ) {
        val timeMs: Long
            get() {
                var t = time
                // Zero or negative times skip scaling and come back as stored. Example: time 2
                // with timeUnit 1 gives 2 * 1000 * 60 = 120000.
                if (t > 0) {
                    t = when (timeUnit) {
                        TIME_UNIT_SECOND -> //秒
                            t * 1000
                        TIME_UNIT_MINUTE -> //分
                            t * 1000 * 60
                        TIME_UNIT_HOUR -> //时
                            t * 1000 * 60 * 60
                        else -> t
                    }
                }

                return t
            }
    }

    /**
     * A frequency only counts when both its time and its number are positive. Because checkOn
     * defaults to true, a default instance returns true.
     */
    fun usingA4(): Boolean =
        checkOn || checkOff || checkUp || checkDown || checkChange || enableDefaultValue || onHoldTime > 0 || offHoldTime > 0
                || (onFrequency.time > 0 && onFrequency.number > 0) || (offFrequency.time > 0 && offFrequency.number > 0) || (upFrequency.time > 0 && upFrequency.number > 0) || (downFrequency.time > 0 && downFrequency.number > 0) || (changeFrequency.time > 0 && changeFrequency.number > 0)

    /**
     * Example: onHoldTime 3 with onHoldTimeUnit 2 gives 3 * 1000 * 60 * 60 = 10800000.
     */
    val onHoldTimeMs: Long
        get() {
            var t = onHoldTime
            if (t > 0) {
                t = when (onHoldTimeUnit) {
                    TIME_UNIT_SECOND -> //秒
                        t * 1000
                    TIME_UNIT_MINUTE -> //分
                        t * 1000 * 60
                    TIME_UNIT_HOUR -> //时
                        t * 1000 * 60 * 60
                    else -> t
                }
            }

            return t
        }

    /**
     * Uses the same conversion as onHoldTimeMs, applied to offHoldTime and offHoldTimeUnit.
     */
    val offHoldTimeMs: Long
        get() {
            var t = offHoldTime
            if (t > 0) {
                t = when (offHoldTimeUnit) {
                    TIME_UNIT_SECOND -> //秒
                        t * 1000
                    TIME_UNIT_MINUTE -> //分
                        t * 1000 * 60
                    TIME_UNIT_HOUR -> //时
                        t * 1000 * 60 * 60
                    else -> t
                }
            }

            return t
        }

    /**
     * The nested Frequency class also reads these unit codes, which it can do because it is
     * declared inside this class.
     */
    companion object {
        private const val TIME_UNIT_SECOND = 0
        private const val TIME_UNIT_MINUTE = 1
        private const val TIME_UNIT_HOUR = 2
    }
}
