package com.evtalia.drivers.screendirection;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * The direction the phone or its screen faced last.
 */
public class ScreenDirectionLog extends BaseDevicesLog {
    private Direction direction;

    public ScreenDirectionLog(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }
}
