package com.evtalia.common.constant

/**
 * How the gesture is made in finger guessing; type is the label shown.
 */
enum class FistsStyle(val type: String) {
    AUTOMATIC_PUNCHING("自动出拳"), MANUAL_PUNCHING("手动出拳");

    companion object {
        /**
         * A new array on each read, in declaration order.
         */
        val types get() = entries.toTypedArray()
    }
}
