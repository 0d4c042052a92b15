/*
 * Wraps the platform step-counter sensor and passes each reading as a Long to the given callback.
 * Readings arrive only between registerListener and unRegisterListener.
 */
package com.evtalia.drivers.stepcount

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class StepCounter(context: Context, onStepChanged: (Long) -> Unit) {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * This is null on devices without a step-counter sensor.
     */
    private val stepCounterSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    private val eventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                if (it.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    // For this sensor, values[0] is the total number of steps since the last
                    // reboot, not a per-event delta.
                    val stepCount = it.values[0].toLong()
                    onStepChanged(stepCount)
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    fun registerListener() {
        sensorManager.registerListener(eventListener, stepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unRegisterListener() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(eventListener)
    }

}
