/*
 * Delivers device locations to one registered callback. A lazily created singleton holds the
 * system LocationManager. startLocationCallBack stores the callback and then, on the main thread,
 * picks the network provider if it is enabled, else GPS, and registers this object for updates;
 * when neither provider is on it reports null. Updates arrive through the LocationListener methods
 * and are forwarded to the callback. destroy unregisters, drops the manager and disposes the
 * subscription, and a later start fetches the manager again.
 */
package com.evtalia.drivers.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evtalia.common.utils.PermissionUtil;
import com.evtalia.framework.helper.QLAppHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class LocationUtils implements android.location.LocationListener {

    private LocationManager locationManager;
    private OnLocationCallback mOnLocationCallback;

    private LocationUtils() {
        initLocationManager();
    }

    public static LocationUtils getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the JVM creates the instance
     * lazily and only once.
     */
    private static class SingletonInstance {

        private static final LocationUtils instance = new LocationUtils();
    }


    private void initLocationManager() {

        // Called again before each use because destroy sets the manager to null.
        if (locationManager == null) {
            locationManager = (LocationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.LOCATION_SERVICE);
        }


    }


    /**
     * 返回定位
     *
     */
    public void startLocationCallBack(OnLocationCallback onLocationCallback) {
        // Replaces any earlier callback, so only the latest one receives locations.
        mOnLocationCallback = onLocationCallback;
        startLocationMain();
    }


    private Disposable subscribe;


    private void startLocationMain() {
        // The single emission is observed on the main thread, so the provider checks and the
        // update registration run there, on a thread with the Looper that requestLocationUpdates
        // needs for a listener.
        subscribe = Observable.just("app_location")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    initLocationManager();
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        //network可用，使用network
                        startLocation(LocationManager.NETWORK_PROVIDER);

                    } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        //network不可用，使用gps
                        startLocation(LocationManager.GPS_PROVIDER);


                    } else {
                        //network和gps都不可用，回调空定位
                        if (mOnLocationCallback != null) {
                            mOnLocationCallback.onLocation(null);
                        }


                    }
                });

    }

    private void startLocation(String LocationMode) {
        try {
            // Registration needs the fine location permission; the second check returns only when
            // both fine and coarse are denied.
            if (PermissionUtil.INSTANCE.isGranted(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                //已经授权
                initLocationManager();
                if (ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Asks for updates at most every 1000 ms with no minimum distance. Exceptions from
                // the call are printed, not rethrown.
                locationManager.requestLocationUpdates(LocationMode, 1000L, 0.0F, this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public final void onLocationChanged(@NonNull Location location) {
        if (mOnLocationCallback != null) {
            mOnLocationCallback.onLocation(location);

        }
    }

    /**
     * Batched deliveries forward only the first location; null or empty batches are ignored.
     */
    @Override
    public void onLocationChanged(List<Location> locations) {
        if (mOnLocationCallback != null && locations != null && locations.size() > 0) {
            mOnLocationCallback.onLocation(locations.get(0));
        }
    }

    @Override
    public void onFlushComplete(int requestCode) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    /**
     * The null checks let this run more than once; the stored callback is kept.
     */
    public void destroy() {

        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Receives null when neither the network nor the GPS provider is enabled.
     */
    public interface OnLocationCallback {
        void onLocation(Location location);
    }
}
