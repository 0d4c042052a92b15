/*
 * Holds one speed reading in km/h and the location scenario code, filled by SpeedManager2 and
 * handed to DriverLog.
 */
package com.evtalia.drivers.speed;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * 注意混淆不能混淆此类
 */
public class SpeedLog extends BaseDevicesLog {
    private float speed;
    private int conScenario;

    public SpeedLog() {
    }

    public SpeedLog(float data) {
        this.speed = data;
    }

    /**
     * Stored as a float but returned widened to a double.
     */
    public double getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getConScenario() {
        return conScenario;
    }

    public void setConScenario(int conScenario) {
        this.conScenario = conScenario;
    }
}
