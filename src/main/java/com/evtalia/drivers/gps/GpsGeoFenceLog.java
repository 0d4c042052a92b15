/*
 * A geofence event record that adds to the base device log a state code, the fence's custom id and
 * a flag for whether the record has been used.
 */
package com.evtalia.drivers.gps;

import com.evtalia.drivers.all.BaseDevicesLog;

public class GpsGeoFenceLog extends BaseDevicesLog {

    private int geoFenceState;
    private String customId;
    private boolean used;

    public GpsGeoFenceLog() {
    }

    /**
     * Records built this way start out unused, the same default that the no-argument constructor
     * gets.
     */
    public GpsGeoFenceLog(int geoFenceState, String customId) {
        this.geoFenceState = geoFenceState;
        this.customId = customId;
        used = false;
    }

    public int getGeoFenceState() {
        return geoFenceState;
    }

    public void setGeoFenceState(int geoFenceState) {
        this.geoFenceState = geoFenceState;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
