package com.evtalia.drivers.flash;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * The torch state last reported by the torch callback: 1 on, 0 off.
 */
public class FlashStateLog extends BaseDevicesLog {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
