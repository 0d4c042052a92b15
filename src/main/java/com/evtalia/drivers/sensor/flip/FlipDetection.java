/*
 * Detects a phone turned face down. The singleton derives the roll angle from the event values and
 * magnetic readings. Several inverted readings shortly after an upright one record a flip in
 * DriverLog, and an upright reading clears that record and resets the count.
 */
package com.evtalia.drivers.sensor.flip;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.evtalia.drivers.all.DriverLog;

public class FlipDetection {
    private static FlipDetection instance;
    private float[] rotationMatrix = new float[9];
    private long inverseTime = 0;// 最近一次处于翻转状态的时间
    private long lastUpTime = 0;
    private long agNegativeNum = 0;
    private long agLastPositiveTime = 0;

    private FlipDetection() {
    }

    public static FlipDetection getInstance() {
        if (instance == null) {
            synchronized (FlipDetection.class) {
                if (instance == null) {
                    instance = new FlipDetection();
                }
            }
        }
        return instance;
    }

    public void isFlipScreen(SensorEvent event, float[] mMagneticFieldValues) {
        long currentTime = System.currentTimeMillis();
        if (mMagneticFieldValues == null) return;
        SensorManager.getRotationMatrix(rotationMatrix, null, event.values, mMagneticFieldValues);
        float[] values = new float[3];
        SensorManager.getOrientation(rotationMatrix, values);
        double degrees = Math.toDegrees(values[2]);
        if (degrees > -45 && degrees < 45) {
            //没有反转
            agLastPositiveTime = currentTime;
            agNegativeNum = 0;
            if (DriverLog.getInstance().getFlipLog()!=null && DriverLog.getInstance().getFlipLog().isFlip()) {
               //日志中显示扣屏,更新为未扣屏
                DriverLog.getInstance().recordFlipLog(false);
            }
            return;
        }

        //翻转过
        inverseTime = currentTime;
        // Readings within 200 ms of the last counted one are dropped, so the count follows elapsed
        // time rather than event rate.
        if (currentTime - lastUpTime < 200) {
            //200毫秒内重复判断
            return;
        }
        lastUpTime = currentTime;

        // Inversions more than 10 s after the last upright reading are ignored, so only a recent
        // turn-over counts.
        if (currentTime - agLastPositiveTime > 10000) {
            //距上次正常状态已超过10秒
            return;
        }

        // The post-increment records the flip on the fourth counted reading beyond ±160°. For
        // example, upright at 0 ms and face down at 250, 500, 750 and 1000 ms records it at 1000
        // ms; angles between 45° and 160° reset the count.
        if (degrees < -160 || degrees > 160) {
            //此时倒拿
            if (agNegativeNum++ == 3) {
                //连续多次倒置，记录为扣屏
                DriverLog.getInstance().recordFlipLog(true);
            }
        } else {
            agNegativeNum = 0;
        }
    }

}
