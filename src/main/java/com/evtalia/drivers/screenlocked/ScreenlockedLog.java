package com.evtalia.drivers.screenlocked;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * Whether the screen was locked (SCREEN_OFF) or unlocked (USER_PRESENT) last.
 */
public class ScreenlockedLog extends BaseDevicesLog {
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
