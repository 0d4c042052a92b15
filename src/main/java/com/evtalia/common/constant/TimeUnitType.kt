/*
 * Three time units with Chinese labels; getUnits returns them in declaration order.
 */
package com.evtalia.common.constant

enum class TimeUnitType(val type: String) {
    SECOND("秒"), MINUTE("分"), HOUR("时");

    companion object {
        fun getUnits() = entries.toTypedArray()
    }
}
