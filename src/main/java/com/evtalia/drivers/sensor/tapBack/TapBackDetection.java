/*
 * Counts taps on the device from motion samples and records the running count through DriverLog.
 * One lazily created instance holds all state. checkTapTap diffs each three-axis sample against
 * the previous one and hands large jumps to accTapEvent, which counts, vibrates and logs.
 * checkTapTapTap instead thresholds the magnitude of the absolute axis values and counts only
 * rising edges. Both paths share tapCount, lastTapTimeMillis and isBackTapped, so interleaving
 * them lets one continue or block the other's sequence.
 */
package com.evtalia.drivers.sensor.tapBack;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.util.Log;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;

public class TapBackDetection {

    private static final int MIN_SHAKE_THRESHOLD = 1000;
    private static TapBackDetection instance;
    private long lastTapTimeMillis;
    private boolean isBackTapped;
    private int tapCount;
    private Timer timer;

    private boolean stable;
    private float linearAccelerationZ;
    private float gravityZ;
    private ArrayList<Float> linearAccelerationZShowList;

    private LinkedList<Float> uniqueLinearAccelerationZList;
    private float linearAccelerationZStableSection;
    private int currentForecastNumber;

    private ArrayDeque _tBackTapTimestamps;

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from each creating a detector.
     */
    public static TapBackDetection getInstance() {
        if (instance == null) {
            synchronized (TapBackDetection.class) {
                if (instance == null) {
                    instance = new TapBackDetection();
                }
            }
        }
        return instance;
    }

    private float prevZVal = 0, currentZVal = 0, diffZ = 0;
    private float prevXVal = 0, currentXVal = 0, diffX = 0;
    private float prevYVal = 0, currentYVal = 0, diffY = 0;

    private float previousZSample = 0, currentZSample = 0;
    private float peakX1 = 0, peakX2 = 0, peakY1 = 0, peakY2 = 0, peakZ1 = 0, peakZ2 = 0;
    private int spikeCount = 0;
    /**
     * Used by both paths: against the size of the per-axis change in checkTapTap and against the
     * absolute magnitude in checkTapTapTap.
     */
    private static final float THRESHOLD = 10f;

    /**
     * size picks the mode. With previous absolute values (1,1,2) and a new sample (1,1,14), the
     * diffs are (0,0,12) and the magnitude 12 exceeds 10, so accTapEvent(12, 12) runs.
     */
    public void checkTapTap(float[] newData, int size) {
        if (size == 2) {
            long nowTime = System.currentTimeMillis();

            prevXVal = currentXVal;
            // Each axis is made non-negative before differencing, so a swing from -5 to 5 yields a
            // diff of 0.
            currentXVal = abs(newData[0]);
            diffX = currentXVal - prevXVal;

            prevYVal = currentYVal;
            currentYVal = abs(newData[1]);
            diffY = currentYVal - prevYVal;

            prevZVal = currentZVal;
            currentZVal = abs(newData[2]);
            diffZ = currentZVal - prevZVal;

            float accelMagnitude = (float) Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);

            boolean tap = Math.abs(accelMagnitude) > THRESHOLD;
            if (tap) {
                accTapEvent(accelMagnitude, diffZ);
            }
        } else {
            // Other sizes track only Z. A rise of more than 3 from a non-zero previous sample
            // counts a spike and copies the last diffs from the size-2 path as peaks. While
            // spikeCount is positive, each later non-rising sample also increments it. At 5 it
            // clears: one rise plus four flat samples resets everything.
            previousZSample = currentZSample;
            currentZSample = abs(newData[2]);

            if (currentZSample - previousZSample > 3) {
                if (previousZSample != 0) {
                    spikeCount = spikeCount + 1;
                    peakX1 = diffX;
                    peakY1 = diffY;
                    peakZ1 = diffZ;
                }
            } else if (spikeCount > 0) {
                spikeCount = spikeCount + 1;
                if (spikeCount >= 5) {
                    spikeCount = 0;
                    peakX1 = peakX2 = peakY1 = peakY2 = peakZ1 = peakZ2 = 0;
                }
            }
        }
    }

    /**
     * Within 5000 ms of the previous event, a tap counts only if deltaZ > 20 or deltaZ < -15;
     * otherwise the count drops to 0. Later events restart at 1. The timestamp updates even for
     * rejected jumps, so those still extend the window. Example: deltaZ 25 three seconds after the
     * last event with tapCount 2 gives 3, a 50 ms vibration and a log of 3.
     */
    private void accTapEvent(float accelMagnitude, float deltaZ) {
        isBackTapped = true;
        long now = System.currentTimeMillis();
        if ((now - lastTapTimeMillis) < 5000L) {
            if ((accelMagnitude > THRESHOLD && deltaZ > 20) || deltaZ < -15) {
                tapCount++;
                Vibrator vibrator = (Vibrator) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                // Pattern {0, 50} with repeat -1 means no delay, then one 50 ms pulse.
                vibrator.vibrate(new long[]{0, 50}, -1);
                DriverLog.getInstance().recordTapBackLog(tapCount);
                Log.d("acceltap", "single tap event detected!");
            } else {
                tapCount = 0;
            }
        } else {
            tapCount = 1;
            DriverLog.getInstance().recordTapBackLog(tapCount);
        }
        lastTapTimeMillis = now;
        Log.d("acceltap", "single tap event detected!");
    }

    /**
     * Counts only on the transition from magnitude ≤ 10 to > 10. The latch isBackTapped clears
     * only when a sample falls back to ≤ 10, and accTapEvent also sets it. Taps at 0, 300 and 700
     * ms give counts 1, 2, 3; a tap at 1300 ms restarts at 1.
     */
    public void checkTapTapTap(float[] newData, int size) {
        currentXVal = abs(newData[0]);
        currentYVal = abs(newData[1]);
        currentZVal = abs(newData[2]);

        double accelMagnitude = Math.sqrt(currentXVal * currentXVal + currentYVal * currentYVal + currentZVal * currentZVal);

        if (!isBackTapped && accelMagnitude > THRESHOLD) {
            isBackTapped = true;
            long now = System.currentTimeMillis();
            if ((now - lastTapTimeMillis) < 500) {
                tapCount++;
                Vibrator vibrator = (Vibrator) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 30}, -1);
                DriverLog.getInstance().recordTapBackLog(tapCount);
                Log.d("acceltap", "single tap event detected!");
            } else {
                tapCount = 1;
                DriverLog.getInstance().recordTapBackLog(tapCount);
            }
            lastTapTimeMillis = now;
        } else if (accelMagnitude <= THRESHOLD) {
            isBackTapped = false;
        }
    }

    private final int getTapCount = 0;

    private float recognitionUniqueRatio = 10f;
    private float recognitionKnockRatio = 20f;

    public final float threshholdX = 5f;
    public final float threshholdY = 5f;
    public final float thresholdZ = 3f;
    public final int updateFrequency = 50;

    private final int forecastNumber = 2;
    private final int unstableListLength = 10;

    private float smoothSectionMaxRatio = 10;
    private final float alpha = 0.8f;

    private SensorManager mSensorManager;

    /**
     * The detector registers no listener of its own: QLSensorManager's linear-acceleration samples
     * feed it, so stopping releases that sensor there.
     */
    public void stop() {
        QLSensorManager.getInstance().unRegisterListener(Sensor.TYPE_LINEAR_ACCELERATION);
    }

    private float abs(float value) {
        return value < 0 ? -value : value;
    }

    public volatile boolean num = false;
    public volatile boolean spikeDetected = false;
}
