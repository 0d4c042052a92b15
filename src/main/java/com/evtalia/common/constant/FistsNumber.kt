package com.evtalia.common.constant

/**
 * Single-player or multi-player finger guessing; type is the label shown.
 */
enum class FistsNumber(val type: String) {
    SINGLE_PERSON("单人猜拳"), MULTIPLE_PEOPLE("多人猜拳");

    companion object {
        /**
         * A new array on each read, in declaration order.
         */
        val types get() = entries.toTypedArray()
    }
}
