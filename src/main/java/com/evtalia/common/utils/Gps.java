/*
 * Gets a device location. The constructor takes the most accurate last-known fix from the enabled
 * providers and stores its coordinates in MMKV under Longitude and Latitude. It then subscribes to
 * GPS updates that keep the location field current; getLocation returns that field and
 * closeLocation unsubscribes. setGps walks app, block and driver lists and builds, then closes,
 * one Gps per matching block.
 */
package com.evtalia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.evtalia.framework.utils.MMKVUtils;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;

import java.util.List;

public class Gps {
    private Location location = null;
    private LocationManager locationManager = null;
    private Context context = null;

    public Gps(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        location = getLastKnownLocation();
        // Updates need at least 900 ms and 100 m between them and arrive on the calling thread's
        // Looper, so construct this on a thread that has one, such as the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 900L, 100.0F, locationListener);
    }

    private String getProvider() {
        // 构建位置查询条件
        Criteria criteria = new Criteria();
        // 查询精度：高
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 是否查询海拨：否
        criteria.setAltitudeRequired(false);
        // 是否查询方位角 : 否
        criteria.setBearingRequired(false);
        // 是否允许付费：是
        criteria.setCostAllowed(true);
        // 电量要求：低
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 返回最合适的符合条件的provider，第2个参数为true表示只考虑已启用的provider
        return locationManager.getBestProvider(criteria, true);
    }

    private Location getLastKnownLocation() {
        Location s = null;
        // Only enabled providers are queried; with none enabled, or none holding a cached fix, the
        // method returns null and writes nothing to MMKV.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A lower getAccuracy is a smaller error radius, so the smallest radius wins, and each
            // new winner overwrites the MMKV pair. Example: network at 50 m then GPS at 10 m
            // stores network first, then GPS.
            if (s == null || l.getAccuracy() < s.getAccuracy()) {
                MMKVUtils.putString("Longitude",String.valueOf(l.getLongitude()));
                MMKVUtils.putString("Latitude",String.valueOf(l.getLatitude()));
                s = l;

            }
        }
        return s;
    }

    private LocationListener locationListener = new LocationListener() {
        // 位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Gps.this.location = location;
            }
        }

        // provider 被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {
            // Any provider being switched off clears the field, not only GPS, until an update or
            // an enabled provider supplies a new fix.
            Gps.this.location = null;
        }

        // provider 被用户开启后调用
        @Override
        public void onProviderEnabled(String provider) {
            // Provider被enable时触发此函数，比如GPS被打开
            Location location = getLastKnownLocation();
            // A rescan that finds no cached fix keeps the previous value instead of clearing it.
            if (location != null) {
                Gps.this.location = location;

            }
        }

        // provider 状态变化时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public Location getLocation() {
        return location;
    }

    public void closeLocation() {
        if (locationManager != null) {
            if (locationListener != null) {
                // After this no further onLocationChanged calls arrive, getLocation keeps
                // returning the last value, and a second call finds locationManager null and does
                // nothing.
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }
            locationManager = null;
        }
    }

    /**
     * Same walk as setGps.
     */
    public static void setGpss(Activity activity, List<LcAppDb> apps) {
        setGps(activity, apps);
    }

    /**
     * Walks every app, block and driver list. A location is read only for blocks with two or more
     * drivers whose last driver has this id; each match creates a new Gps, reads its location and
     * closes it. Any exception ends the whole walk.
     */
    public static void setGps(Activity activity, List<LcAppDb> apps) {
        try {
            for (int i = 0; i < apps.size(); i++) {
                List<LcBlockDb> lcBlockDbs = apps.get(i).getBlocks();
                for (int j = 0; j < lcBlockDbs.size(); j++) {
                    List<LcDriverDb> drivers = lcBlockDbs.get(j).getDrivers();
                    if (drivers.size() > 1) {
                        String driverId = drivers.get(drivers.size() - 1).getExeOutDriver().getDiver().getId();
                        if (driverId.equals("SJ07O00010")) {
                            // The constructor's provider scan is what refreshes the MMKV Longitude
                            // and Latitude for each match.
                            Gps gps = new Gps(activity);
                            gps.getLocation();
                            gps.closeLocation();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
