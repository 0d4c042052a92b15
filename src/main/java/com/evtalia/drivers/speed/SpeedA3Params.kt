/*
 * Holds a speed condition's operator (-1 until set) and its start and end speeds as text; the
 * getters return 0 for empty text, otherwise parse it.
 */
package com.evtalia.drivers.speed

import android.text.TextUtils
import com.evtalia.drivers.all.BaseA3Params

class SpeedA3Params : BaseA3Params() {
    var speedStart: String? = null
    var speedEnd: String? = null
    var operator: Int = -1
    fun getSpeedStartValue(): Float {
        return if (TextUtils.isEmpty(speedStart)) 0f else speedStart!!.toFloat()
    }

    fun getSpeedEndValue(): Float {
        return if (TextUtils.isEmpty(speedEnd)) 0f else speedEnd!!.toFloat()
    }

}
