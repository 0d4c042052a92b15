/*
 * Pairs each display label with a numeric speed. Lookup by label returns null when nothing
 * matches, and the label array follows declaration order.
 */
package com.evtalia.drivers.outled

enum class ScrollSpeed(val speed: String, val value: Int) {
    SPEED_5("超慢", 2),
    SPEED_10("慢", 5),
    SPEED_20("正常", 10),
    SPEED_40("快", 20),
    SP_80("超快", 40);

    companion object {
        fun getSpeedByName(speed: String): ScrollSpeed? {
            return values().firstOrNull { it.speed == speed }
        }

        fun getSpeedArray(): Array<String> {
            return values().map { it.speed }.toTypedArray()
        }
    }

}
