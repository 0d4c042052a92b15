/*
 * Mutable record pairing a row and column name with a checked flag and three timing counts.
 */
package com.evtalia.common.model

data class Status constructor(
    val rowName:String,
    val columnName:String,
    var checked:Boolean,
    var timeSetUpDuration:Int,
    var frequencyDuration:Int,
    var frequencyTimes:Int
)
