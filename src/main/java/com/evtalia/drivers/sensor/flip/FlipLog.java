/*
 * Holds whether the screen is face down; FlipDetection records it and FlipManager reads it.
 */
package com.evtalia.drivers.sensor.flip;

import com.evtalia.drivers.all.BaseDevicesLog;

public class FlipLog extends BaseDevicesLog {
    private boolean flip;

    public FlipLog(boolean flip) {
        this.flip = flip;
    }

    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }
}
