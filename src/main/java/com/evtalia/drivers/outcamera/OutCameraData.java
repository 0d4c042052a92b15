package com.evtalia.drivers.outcamera;

import java.io.Serializable;

/**
 * Camera action params: only the driver id.
 */
public class OutCameraData implements Serializable {
    private String id;

    public OutCameraData(String id) {
        this.id = id;
    }
}
