/*
 * Turns accelerometer and magnetometer readings into azimuth, pitch and roll in degrees, written
 * straight into the array the caller passes in. One listener serves both sensors, keeps the newest
 * vector from each, and recomputes the angles on every event. Call registerListener to start
 * updates and unRegisterListener to stop them.
 */
package com.evtalia.drivers.screendirection

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * values is filled in place and needs at least three elements, since getOrientation writes indices
 * 0 to 2.
 */
class ScreenOrientationCalculator(context: Context, private val values: FloatArray) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerateSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private var magneticValues = FloatArray(3)
    private var accelerateValues = FloatArray(3)
    /**
     * 3x3 rotation matrix, reused and rewritten on each recalculation.
     */
    private val r = FloatArray(9)
    private val eventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.also {
                if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    // Stores a reference to the event's array; until the other sensor reports,
                    // that sensor's vector stays all zeros.
                    accelerateValues = it.values
                }
                if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticValues = it.values
                }
            }
            calculateOrientation()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    // Writes azimuth, pitch and roll in degrees into values
    private fun calculateOrientation() {
        SensorManager.getRotationMatrix(r, null, accelerateValues, magneticValues)
        SensorManager.getOrientation(r, values)
        // Converts radians to degrees, so a pitch of -π/2 becomes -90.
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()
        values[1] = Math.toDegrees(values[1].toDouble()).toFloat()
        values[2] = Math.toDegrees(values[2].toDouble()).toFloat()
    }

    fun registerListener() {
        sensorManager.registerListener(eventListener, accelerateSensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(eventListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unRegisterListener() {
        sensorManager.unregisterListener(eventListener)
    }
}
