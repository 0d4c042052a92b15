package com.evtalia.drivers.gps;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * The last location fix, stamped with the time it arrived.
 */
public class GpsLocationLog extends BaseDevicesLog {
    private double lat;
    private double lng;
    private String locationAddress;

    public GpsLocationLog(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }
}
