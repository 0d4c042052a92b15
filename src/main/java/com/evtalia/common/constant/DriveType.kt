package com.evtalia.common.constant

/**
 * Conditions and actions; type is the number the server's drive_type uses.
 */
enum class DriveType(val type: Int) {
    CONDITION(1), ACTION(2)
}
