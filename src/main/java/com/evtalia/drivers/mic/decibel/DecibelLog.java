/*
 * Holds one measured decibel level as a device log entry. DecibelCalculator creates one for each
 * positive level it reads.
 */
package com.evtalia.drivers.mic.decibel;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * 分贝
 */
public class DecibelLog extends BaseDevicesLog {


    private float decibel;

    public DecibelLog(float decibel) {
        this.decibel = decibel;
    }

    public float getDecibel() {
        return decibel;
    }

    public void setDecibel(float decibel) {
        this.decibel = decibel;
    }
}
