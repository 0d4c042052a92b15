/*
 * Kinds of step condition; the ordinal is used to pick icon names.
 */
package com.evtalia.drivers.stepcount

enum class TYPE {
    STEP_COUNT,
}
