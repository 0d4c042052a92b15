/*
 * Log entry carrying a tap count, which TapBackManager compares, together with the base log's
 * time, against the configured count.
 */
package com.evtalia.drivers.sensor.tapBack;

import com.evtalia.drivers.all.BaseDevicesLog;

public class TapBackLog extends BaseDevicesLog {

    private int tapNum;

    public TapBackLog(int tarTime) {
        tapNum = tarTime;
    }

    public int getTapNum() {
        return tapNum;
    }

    public void setTapNum(int tapNum) {
        this.tapNum = tapNum;
    }
}
