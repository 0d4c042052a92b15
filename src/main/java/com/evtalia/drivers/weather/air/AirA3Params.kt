/*
 * Holds the chosen air-quality label and its spinner position.
 */
package com.evtalia.drivers.weather.air

import com.evtalia.drivers.weather.BaseWeatherA3Params

class AirA3Params : BaseWeatherA3Params() {
    @JvmField
    var airQuality: String? = null

    @JvmField
    var indexAirQuality = 0
}
