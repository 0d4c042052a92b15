/*
 * Holds a step driver's threshold choices, stored as JSON in the database row and parsed back by
 * getState. With the defaults, the check passes at 10000 steps or more.
 */
package com.evtalia.drivers.stepcount

data class StepCountParams(
    var type: TYPE = TYPE.STEP_COUNT,

    var isLess: Boolean = false,
    var lessValue: String = "10000",
    var isGreater: Boolean = true,
    var greaterValue: String = "10000",
    var isEqual: Boolean = false,
    var equalValue: String = "10000",
    var isRange: Boolean = false,
    var rangeLeftValue: String = "10000",
    var rangeRightValue: String = "20000",
) {
    companion object {
        private val typeMap = mapOf(
            TYPE.STEP_COUNT to "走路步数"
        )

        fun getTypeName(type: TYPE): String {
            // Types missing from the map get a fallback label.
            return typeMap[type] ?: "未知"
        }
    }
}
