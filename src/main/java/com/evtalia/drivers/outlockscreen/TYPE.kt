/*
 * Lists the action kinds that OutLockScreenParams.type can hold; LOCK_SCREEN is the only value.
 */
package com.evtalia.drivers.outlockscreen

enum class TYPE {
    LOCK_SCREEN
}
