/*
 * Stored settings for the decibel-change condition. decibel is the threshold on the spread of
 * logged readings.
 */
package com.evtalia.drivers.mic.decibelChange;

import com.evtalia.drivers.all.BaseVarParams;

/**
 * 获取分贝变化驱动参数
 */
public class DecibelChangeParams extends BaseVarParams {


    private int decibel;
    /**
     * Chooses the test: 0 means the spread must exceed decibel, and any other value means it must
     * be below.
     */
    private int compare;

    public int getDecibel() {
        return decibel;
    }

    public void setDecibel(int decibel) {
        this.decibel = decibel;
    }


    public int getCompare() {
        return compare;
    }

    public void setCompare(int compare) {
        this.compare = compare;
    }


}
