/*
 * Seven touch gestures, each with a Chinese label; getTypes returns every constant in declaration
 * order.
 */
package com.evtalia.common.constant

enum class TouchType(val type: String) {
    CLICK("单击"), DOUBLECLICK("双击"), TAP_AND_HOLD("长按"), OVER_STROKE("上划"),
    DOWN_STROKE("下划"), LEFT_STROKE("左划"), RIGHT_STROKE("右划");

    companion object {
        fun getTypes() = entries.toTypedArray()
    }
}
