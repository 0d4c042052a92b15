package com.evtalia.drivers.sensor.fall;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.evtalia.drivers.all.DriverLog;

/**
 * Fall detection from the accelerometer: a free fall (below 0.4 g) followed within one second by
 * an impact records a fall log, force 0 for an impact above 2.5 g and 1 above 4 g.
 */
public class FallDetection {
    private static final float G = SensorManager.GRAVITY_EARTH;
    private static FallDetection instance;
    /**
     * Time of the last free-fall sample, 0 when none is pending.
     */
    private long freeFallTime = 0;

    private FallDetection() {
    }

    public static FallDetection instance() {
        if (instance == null) {
            synchronized (FallDetection.class) {
                if (instance == null) {
                    instance = new FallDetection();
                }
            }
        }
        return instance;
    }

    public void fall(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z) / G;
        long now = System.currentTimeMillis();
        if (g < 0.4) {
            freeFallTime = now;
        } else if (freeFallTime != 0 && now - freeFallTime > 1000) {
            freeFallTime = 0;
        } else if (freeFallTime != 0 && g > 2.5) {
            freeFallTime = 0;
            DriverLog.getInstance().recordFallLog(g > 4 ? 1 : 0);
        }
    }
}
