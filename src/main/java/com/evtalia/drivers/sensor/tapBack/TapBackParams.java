/*
 * Holds the tap count a trigger requires, stored as JSON in the driver row's params.
 */
package com.evtalia.drivers.sensor.tapBack;

public class TapBackParams {

    private int tapNum;

    public int getTapNum() {
        return tapNum;
    }

    public void setTapNum(int tapNum) {
        this.tapNum = tapNum;
    }
}
