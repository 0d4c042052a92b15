package com.evtalia.drivers.screenlocked;

/**
 * Screen-locked condition; type is the row it was built for.
 */
public class ScreenlockedA3Params {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
