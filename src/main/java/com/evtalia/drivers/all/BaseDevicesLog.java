package com.evtalia.drivers.all;

/**
 * One recorded device event, stamped with the moment it was created.
 */
public class BaseDevicesLog {

    protected long time = System.currentTimeMillis();

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
