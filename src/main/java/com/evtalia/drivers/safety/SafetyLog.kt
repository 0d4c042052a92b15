/*
 * Holds one value: the last recorded phone power time, as a Long.
 */
package com.evtalia.drivers.safety

data class SafetyLog(
    var lastPhonePowerTime: Long
)
