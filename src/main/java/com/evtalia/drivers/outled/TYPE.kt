/*
 * Lists the LED action types; loadData wires handlers only for DISPLAY_FULL_SCREEN_TEXT.
 */
package com.evtalia.drivers.outled

enum class TYPE {
    DISPLAY_FULL_SCREEN_TEXT
}
