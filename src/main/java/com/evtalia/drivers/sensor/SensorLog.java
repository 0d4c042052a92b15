/*
 * Holds per-sensor runtime state on top of BaseDevicesLog: an execute flag, a history of scalar
 * readings, a history of vector readings, and two time values for averaging and delay. Both list
 * getters create an empty list on first access, so they never return null, even after a setter
 * stores null.
 */
package com.evtalia.drivers.sensor;

import com.evtalia.drivers.all.BaseDevicesLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器属性值
 */
public class SensorLog extends BaseDevicesLog {

    private boolean isExecute;

    /**
     * Scalar readings; getSensorValueList always returns a live list that callers append to
     * directly.
     */
    private List<Float> sensorValueList;

    /**
     * Each entry holds one multi-axis reading as stored by the caller.
     */
    private List<float[]> sensorValueArrayList;

    private long averageTime;

    private long delayTime;

    public boolean isExecute() {
        return isExecute;
    }

    public void setExecute(boolean execute) {
        isExecute = execute;
    }

    public List<Float> getSensorValueList() {
        if (sensorValueList == null) {
            sensorValueList = new ArrayList<>();
        }
        return sensorValueList;
    }

    public void setSensorValueList(List<Float> sensorValueList) {
        this.sensorValueList = sensorValueList;
    }

    public List<float[]> getSensorValueArrayList() {
        if (sensorValueArrayList == null) {
            sensorValueArrayList = new ArrayList<>();
        }
        return sensorValueArrayList;
    }

    public void setSensorValueArrayList(List<float[]> sensorValueArrayList) {
        this.sensorValueArrayList = sensorValueArrayList;
    }

    public long getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(long averageTime) {
        this.averageTime = averageTime;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }
}
