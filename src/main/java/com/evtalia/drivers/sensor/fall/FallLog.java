/*
 * Carries the force level of a detected fall and a used flag that starts false; FallManager
 * reports a fall only while its log is unused and its force matches the configured one.
 */
package com.evtalia.drivers.sensor.fall;

import com.evtalia.drivers.all.BaseDevicesLog;

public class FallLog extends BaseDevicesLog {
    private int force;
    private boolean used;

    public FallLog(int force) {
        this.force = force;
        used = false;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

}
