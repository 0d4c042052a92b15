/*
 * Holds the road-freeze signal picked on the spinner: its position and display text.
 */
package com.evtalia.drivers.weather.freeze

import com.evtalia.drivers.weather.BaseWeatherA3Params

/**
 * 功能职责：道路结冰动力A3 Params
 *
 */
class FreezeA3Params : BaseWeatherA3Params() {

    @JvmField
    var freezeSignal:Int = 0

    var freezeSignalDesc:String? = null
}
