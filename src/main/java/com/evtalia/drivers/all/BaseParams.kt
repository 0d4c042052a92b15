/*
 * Holds whether the basic and advanced settings sections are unfolded; both start as true.
 */
package com.evtalia.drivers.all

open class BaseParams(
    var isBasicSettingsUnfold: Boolean = true,
    var isAdvancedSettingsUnfold: Boolean = true,
)
