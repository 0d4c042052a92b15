/*
 * Holds the settings of a screen-direction driver: the selected Direction plus one EditData for
 * each phone or screen orientation. Each EditData keeps three axis angle thresholds as strings,
 * with optional variable bindings. The companion maps list indices to Direction values and
 * directions to fixed display labels, falling back to OTHERS or a fixed label.
 */
package com.evtalia.drivers.screendirection

import com.evtalia.interpreter.data.VarParamsBean

data class ScreenDirectionParams(
    var type: Direction = Direction.OTHERS,
    var editDataUp: EditData = EditData(),
    var editDataDown: EditData = EditData(),
    var editDataLeft: EditData = EditData(),
    var editDataRight: EditData = EditData(),
    var editDataScreenUp: EditData = EditData(),
    var editDataScreenDown: EditData = EditData()
) {

    companion object {
        const val MIN_OFF_ANGLE: String = "5"
        const val MAX_OFF_ANGLE: String = "40"
        const val DEFAULT_ANGLE_5 = "5"
        const val DEFAULT_ANGLE_10 = "10"
        const val DEFAULT_ANGLE_20 = "20"

        private val typeMap = sortedMapOf(
            Direction.UP to "手机竖屏头朝上时",
            Direction.DOWN to "手机竖屏头朝下时",
            Direction.RIGHT to "手机横屏头朝右时",
            Direction.LEFT to "手机横屏头朝左时",
            Direction.SCREEN_UP to "手机屏幕向上时",
            Direction.SCREEN_DOWN to "手机屏幕向下时"
        )

        fun getTypeName(type: Direction): String {
            // Any direction absent from typeMap, such as OTHERS, gets the fixed fallback label.
            return typeMap[type] ?: "未知"
        }

        fun getDirectionPhone(index: Int): Direction {
            // Phone indices run up, down, left, right, so 2 gives LEFT and 3 gives RIGHT; any
            // other index, negatives included, gives OTHERS.
            return when (index) {
                0 -> Direction.UP
                1 -> Direction.DOWN
                2 -> Direction.LEFT
                3 -> Direction.RIGHT
                else -> Direction.OTHERS
            }
        }

        fun getDirectionScreen(index: Int): Direction {
            return when (index) {
                0 -> Direction.SCREEN_UP
                1 -> Direction.SCREEN_DOWN
                else -> Direction.OTHERS
            }
        }
    }

    /**
     * Each x, y and z string starts equal to its integer default (5, 20 and 5); the dataN pairs
     * stay null until a variable is bound.
     */
    data class EditData(
        var defaultX: Int = 5,
        var defaultY: Int = 20,
        var defaultZ: Int = 5,
        var x: String = DEFAULT_ANGLE_5,
        var y: String = DEFAULT_ANGLE_20,
        var z: String = DEFAULT_ANGLE_5,
        var useVar1: Boolean = false,
        var useVar2: Boolean = false,
        var useVar3: Boolean = false,
        var data1: Pair<String, VarParamsBean>? = null,
        var data2: Pair<String, VarParamsBean>? = null,
        var data3: Pair<String, VarParamsBean>? = null,
    )
}
