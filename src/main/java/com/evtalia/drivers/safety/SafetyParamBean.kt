/*
 * Holds the configuration of a set of safety checks as mutable data classes with defaults, so a
 * no-argument instance has every check unchecked. Each check pairs an isChecked flag with a Safety
 * holding Deadline, AnyTime and SpecifyTime values. Sound, Angle and Location each nest their own
 * Safety and add a numeric threshold stored as a string, next to an optional VarParamsBean.
 */
package com.evtalia.drivers.safety

import com.evtalia.interpreter.data.VarParamsBean

data class SafetyParamBean(
    var phonePower: Safety = Safety(),
    var unlocked: Safety = Safety(),
    var steps: Safety = Safety(),
    var sound: Sound = Sound(),
    var charge: Safety = Safety(),
    var angle: Angle = Angle(),
    var location: Location = Location()
) {
    data class Safety(
        var isChecked: Boolean = false,
        var deadline: Deadline = Deadline(),
        var anyTime: AnyTime = AnyTime(),
        var specifyTime: SpecifyTime = SpecifyTime()
    )

    data class Sound(
        var isChecked: Boolean = false,
        var safety: Safety = Safety(),
        var compare: Int = LESS,//比较条件：LESS、GREATER 或 EQUAL
        var decibel: String = "30",
        var decibelVar: VarParamsBean? = null
    ) {
        companion object {
            const val LESS = 0
            const val GREATER = 1
            const val EQUAL = 2
            /**
             * Maps the three Chinese comparison labels to their constants; any other text,
             * including an empty string, falls back to LESS.
             */
            fun transStr2Int(str: String): Int {
                return when (str) {
                    "大于" -> GREATER
                    "小于" -> LESS
                    "等于" -> EQUAL
                    else -> LESS
                }
            }

            /**
             * Reverse of transStr2Int; an unknown int also yields the LESS label, so a round trip
             * turns any out-of-range value into LESS.
             */
            fun transInt2Str(int: Int): String {
                return when (int) {
                    LESS -> "小于"
                    GREATER -> "大于"
                    EQUAL -> "等于"
                    else -> "小于"
                }
            }
        }
    }

    data class Angle(
        var isChecked: Boolean = false,
        var safety: Safety = Safety(),
        var angle: String = "5",
        var angleVar: VarParamsBean? = null
    )

    data class Location(
        var isChecked: Boolean = false,
        var safety: Safety = Safety(),
        var speed: String = "0.2",
        var speedVar: VarParamsBean? = null
    )
}
