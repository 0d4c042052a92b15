/*
 * Wraps LocationUtils in a lazily created singleton that stores location fixes in DriverLog as
 * GpsLocationLog entries. Each start records a start time. Every non-null fix is logged (the
 * callback variant forwards it first), and the first fix arriving more than 20 seconds after the
 * start stops location updates. getLog returns the cached fix and restarts location when there is
 * none or when it is older than 20 seconds.
 */
package com.evtalia.drivers.note;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.gps.GpsLocationLog;
import com.evtalia.drivers.util.LocationUtils;

import java.util.Calendar;

public class NodeLocation {
    /**
     * 20 seconds in milliseconds, used both as the session length before updates stop and as the
     * age at which a cached fix is refreshed.
     */
    private static final long INTERVAL_TIME = 20 * 1000;
    /**
     * Both start methods share it, so a new start resets the timer of any running session.
     */
    private long mCurrTimeMillis;

    private NodeLocation() {
    }

    public static NodeLocation getInstance() {
        return NodeLocation.SingletonInstance.instance;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonInstance {
        private static final NodeLocation instance = new NodeLocation();
    }

    public void startLocation() {
        mCurrTimeMillis = System.currentTimeMillis();
        LocationUtils.getInstance().startLocationCallBack(location -> {
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(latitude, longitude));
                // Stopping is checked only when a fix arrives, e.g. a fix 25,000 ms after the
                // start exceeds 20,000 and stops updates.
                if (System.currentTimeMillis() - mCurrTimeMillis > INTERVAL_TIME) {
                    destroy();
                }
            }
        });
    }

    public void startLocation(com.evtalia.drivers.note.NodeInterface nodeInterface) {
        mCurrTimeMillis = System.currentTimeMillis();
        LocationUtils.getInstance().startLocationCallBack(location -> {
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                if (nodeInterface != null) {
                    // Listeners get the fix before it is logged, with longitude first.
                    nodeInterface.getNode(longitude, latitude);

                }
                DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(latitude, longitude));
                if (System.currentTimeMillis() - mCurrTimeMillis > INTERVAL_TIME) {
                    destroy();
                }
            }
        });
    }

    public GpsLocationLog getLog() {
        GpsLocationLog gpsLocationLog = DriverLog.getInstance().getGpsLocationLog();
        // With no cached fix, a session is started and the caller gets null for now.
        if (gpsLocationLog == null) {
            startLocation();
            return null;
        }
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        long time = gpsLocationLog.getTime();
        if (timeInMillis - time > INTERVAL_TIME) {
            // A stale fix is still returned; the refresh only updates DriverLog for later calls.
            startLocation();
        }
        return gpsLocationLog;
    }

    private void destroy() {
        LocationUtils.getInstance().destroy();
    }
}
