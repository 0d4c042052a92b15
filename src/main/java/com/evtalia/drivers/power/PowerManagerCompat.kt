package com.evtalia.drivers.power

import android.content.Context
import android.os.PowerManager

/**
 * Reads the system's battery-saver switch.
 */
object PowerManagerCompat {
    fun isPowerSaveMode(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true
}
