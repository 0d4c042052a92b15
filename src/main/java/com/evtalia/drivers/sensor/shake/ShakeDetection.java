/*
 * Counts consecutive strong accelerometer samples in one shared instance and records the running
 * count to DriverLog after each sample it accepts.
 */
package com.evtalia.drivers.sensor.shake;

import com.evtalia.drivers.all.DriverLog;

import java.util.Arrays;

/**
 * 摇一摇检测
 */
public class ShakeDetection {
    private  final long SHAKE_UP_INTERVAL_TIME = 200;
    private  final int SHAKE_THRESHOLD = 500;
    private  long lastShakeUpTime; //上次摇一摇检测的时间
    private  float[] lastShakeAccelerometer = new float[3]; //上一个摇一摇的加速度向量
    private  int mShakeTime = 0;
    /**
     * The single instance is created lazily, so the last timestamp, last vector and count are
     * shared by every caller.
     */
    private static ShakeDetection instance;

    public static ShakeDetection getInstance() {
        if (instance == null) {
            synchronized (ShakeDetection.class) {
                if (instance == null) {
                    instance = new ShakeDetection();
                }
            }
        }
        return instance;
    }

    private ShakeDetection(){
    }

    public  void isShake(float[] accelerometer) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastShakeUpTime;
        //两次摇一摇检查时间间隔为200毫秒
        if (timeInterval < SHAKE_UP_INTERVAL_TIME){
            return;
        }
        float x = accelerometer[0] - lastShakeAccelerometer[0];
        float y = accelerometer[1] - lastShakeAccelerometer[1];
        float z = accelerometer[2] - lastShakeAccelerometer[2];
        // The size of the change is divided by the elapsed milliseconds and multiplied by 10000. A
        // change of 10 over 200 ms gives 500, which is not above SHAKE_THRESHOLD.
        float delta = (float) (Math.sqrt(x * x + y * y + z * z) / timeInterval * 10000);
        lastShakeUpTime = currentUpdateTime;
        lastShakeAccelerometer = Arrays.copyOf(accelerometer, 3);
        // If the last shake log is missing or more than 2000 ms old, the count restarts before
        // this sample is scored.
        if (DriverLog.getInstance().getShakeLog()==null||System.currentTimeMillis()-DriverLog.getInstance().getShakeLog().getTime()>2000){
            mShakeTime = 0;
        }
        if (delta > SHAKE_THRESHOLD) {
            mShakeTime++;
            DriverLog.getInstance().recordShakeLog(mShakeTime);
        } else {
            // Any quiet sample resets the count and records 0, so only an unbroken run of strong
            // samples raises it.
            mShakeTime = 0;
            DriverLog.getInstance().recordShakeLog(mShakeTime);
        }
    }
}
