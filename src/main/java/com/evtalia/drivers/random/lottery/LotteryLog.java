/*
 * A BaseDevicesLog that adds one boolean flag, isStartProgram, with a plain getter and setter.
 */
package com.evtalia.drivers.random.lottery;

import com.evtalia.drivers.all.BaseDevicesLog;

public class LotteryLog extends BaseDevicesLog {

    private boolean isStartProgram;

    public boolean isStartProgram() {
        return isStartProgram;
    }

    public void setStartProgram(boolean startProgram) {
        isStartProgram = startProgram;
    }
}
