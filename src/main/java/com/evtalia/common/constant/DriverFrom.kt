package com.evtalia.common.constant

/**
 * Where a driver's panel was opened from: the programming area or the list of drivers.
 */
enum class DriverFrom {
    AREA_PROGRAMMING, AREA_LIST_OF_DRIVERS
}
