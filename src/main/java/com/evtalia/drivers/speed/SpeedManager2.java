/*
 * Lazily created singleton that requests AMap high-accuracy fixes every 1000 ms and publishes each
 * valid fix's speed, converted to km/h, to DriverLog as a SpeedLog. startLocation tears down any
 * existing client, builds a new one, attaches the listener and starts it. destroy stops the
 * current client. Privacy consent flags are set once in the constructor, which runs before
 * startLocation can build a client.
 */
package com.evtalia.drivers.speed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

public class SpeedManager2 {
    private AMapLocationClient mLocationClient;

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialization makes
     * that creation happen exactly once.
     */
    private static class SingletonInstance {
        private static final SpeedManager2 instance = new SpeedManager2();
    }

    public static SpeedManager2 getInstance() {
        return SpeedManager2.SingletonInstance.instance;
    }

    private SpeedManager2() {
        AMapLocationClient.updatePrivacyShow(QLAppHelper.INSTANCE.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(QLAppHelper.INSTANCE.getApplication(), true);
    }

    private void getAMapLocationClient() {
        try {
            // Any exception is only printed, so mLocationClient may stay null after this method.
            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(1000);
            mLocationClient.setLocationOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startLocation() {
        System.out.println("speed startLocation");
        // Destroys the previous client first, so a restart never leaves two clients sending fixes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        getAMapLocationClient();
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 marks a good fix; other fixes are dropped, so DriverLog keeps the
                // last good reading.
                if (location != null && location.getErrorCode() == 0) {
                    SpeedLog speedLog = new SpeedLog();
                    speedLog.setConScenario(location.getConScenario());
                    speedLog.setSpeed(0);
                    // m/s 换算为 km/h
                    speedLog.setSpeed(location.getSpeed() * 3600 / 1000);
                    DriverLog.getInstance().setSpeedLog(speedLog);
                }
            }
        });
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    //停止定位
    public void destroy() {
        // The field is not cleared here, so a later startLocation calls stopLocation and onDestroy
        // on this client again before building a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            System.out.println("speed stopLocation");
        }
    }
}
