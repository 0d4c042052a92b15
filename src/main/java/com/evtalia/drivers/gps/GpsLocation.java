/*
 * Wraps the AMap location client in a lazily created singleton that takes single, high-accuracy
 * fixes. startGps sets the client options once and asks for a fix. Each successful callback stores
 * the fix in DriverLog. getLog reads that stored fix, asks for a new one once it is older than ten
 * seconds, and returns null when there is none or when it is more than fifteen seconds old.
 */
package com.evtalia.drivers.gps;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.Calendar;

public class GpsLocation implements AMapLocationListener {

    private static GpsLocation instance;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Age in milliseconds after which getLog requests a fresh fix.
     */
    private long intervalTime = 10 * 1000L;

    private GpsLocation() {
        //隐私合规。高德定位sdk必须得同意同意之后才可以初始化
        AMapLocationClient.updatePrivacyShow(QLAppHelper.INSTANCE.getApplication(), true, true);
        // Consent is recorded in the constructor, before getLocationClient can create a client.
        AMapLocationClient.updatePrivacyAgree(QLAppHelper.INSTANCE.getApplication(), true);
    }

    public static GpsLocation getInstance() {
        if (instance == null) {
            synchronized (GpsLocation.class) {
                if (instance == null) {
                    instance = new GpsLocation();
                }
            }
        }
        return instance;
    }

    /**
     * Runs its body only once, while mLocationOption is still null. If setLocationOption throws,
     * the exception is printed and the option object is still kept.
     */
    private void setAMapLocationClientOption() {
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            // Mock locations are accepted only in debug builds.
            mLocationOption.setMockEnable(QLAppHelper.INSTANCE.isDebug());
            try {
                getLocationClient().setLocationOption(mLocationOption);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the client on first use and registers this object as its listener, so every fix
     * arrives in onLocationChanged.
     */
    private AMapLocationClient getLocationClient() throws Exception {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            mLocationClient.setLocationListener(this);
        }
        return mLocationClient;
    }

    public GpsLocationLog getLog() {
        GpsLocationLog gpsLocationLog = DriverLog.getInstance().getGpsLocationLog();
        // With no stored fix this starts a request and returns null, so callers must handle null.
        if (gpsLocationLog == null) {
            getInstance().startGps();
            return null;
        }
        // Example: a fix 12000 ms old triggers a new request and is still returned, because 12000
        // − 10000 = 2000 is not over 5000. At 16000 ms the request is made and null is returned.
        long subTime = Calendar.getInstance().getTimeInMillis() - gpsLocationLog.getTime();
        if (subTime > intervalTime) {
            getInstance().startGps();
        }
        // 超过刷新间隔5秒以上视为过期
        if (subTime - intervalTime > 5000) {
            return null;
        }
        return gpsLocationLog;
    }


    public void startGps() {
        setAMapLocationClientOption();
        try {
            // Exceptions from creating or starting the client are printed and otherwise ignored.
            getLocationClient().startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes or null results leave the previous stored fix in place.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // Every successful callback replaces the stored fix. The address kept is the AOI name.
            GpsLocationLog gpsLocationLog = new GpsLocationLog(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            gpsLocationLog.setLocationAddress(aMapLocation.getAoiName());
            DriverLog.getInstance().setGpsLocationLog(gpsLocationLog);
        }
    }
}
