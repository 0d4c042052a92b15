/*
 * Wraps the AMap location SDK to fetch a single high-accuracy fix with address data and deliver it
 * to a caller-supplied LocationInterface. Separately, it checks whether a given app's visible time
 * has changed, using Android usage statistics. The shared singleton holds the most recently
 * created location client, so StopLocation and DestroyLocation act on whatever startLocation
 * created last and need it to have run first. getAppState keeps the visible time from the previous
 * call in a field, so its answer depends on the sequence of calls.
 */
package com.evtalia.drivers.util.map;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evtalia.common.utils.L;
import com.evtalia.framework.helper.QLAppHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 高德定位工具类，定位结果通过LocationInterface回调。
 */
public class LocationUtil {
    /**
     * Assigned only in startLocation, and each call replaces it, so earlier clients can no longer
     * be reached from here.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Total visible milliseconds recorded by the last getAppState call, or -1 when there is no
     * baseline yet.
     */
    private long time = -1;

    public static LocationUtil getInstance() {
        return SingletonInstance.instance;
    }


    /**
     * Holder class: the JVM initialises it, and so creates the single instance, on the first
     * getInstance call, and does this only once even under concurrent access.
     */
    private static class SingletonInstance {
        private static final LocationUtil instance = new LocationUtil();
    }

    //启动定位
    public void startLocation(LocationInterface location) {
        try {
            // Privacy display and consent are reported to the SDK before the client is
            // constructed, because the SDK expects consent to be set first.
            AMapLocationClient.updatePrivacyShow(QLAppHelper.INSTANCE.getApplication(), true, true);
            AMapLocationClient.updatePrivacyAgree(QLAppHelper.INSTANCE.getApplication(), true);
            //初始化定位

            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            mLocationOption.setOnceLocation(true);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            // Once-location mode makes the client deliver one result and then stop by itself, so
            // the listener below fires once per startLocation.
            mLocationClient.setLocationOption(mLocationOption);
            //异步获取定位结果
            mLocationClient.setLocationListener(new AMapLocationListener() {
                                                    // Runs asynchronously after startLocation returns. A
                                                    // null result triggers no callback at all. Error
                                                    // code 0 yields code 200 with the data, and any
                                                    // other code yields 1 with null, so callers must
                                                    // check the code before using the data.
                                                    @Override
                                                    public void onLocationChanged(AMapLocation amapLocation) {
                                                        if (amapLocation != null) {
                                                            if (amapLocation.getErrorCode() == 0) {
                                                                //可在其中解析amapLocation获取相应内容。
                                                                amapLocation.getLocationType();//获取当前定位结果来源
                                                                amapLocation.getLatitude();//获取纬度
                                                                amapLocation.getLongitude();//获取经度
                                                                amapLocation.getAccuracy();//获取精度信息
                                                                amapLocation.getAddress();//地址
                                                                amapLocation.getCountry();//国家信息
                                                                amapLocation.getProvince();//省信息
                                                                amapLocation.getCity();//城市信息
                                                                amapLocation.getDistrict();//城区信息
                                                                amapLocation.getStreet();//街道信息
                                                                amapLocation.getStreetNum();//街道门牌号信息
                                                                amapLocation.getCityCode();//城市编码
                                                                amapLocation.getAdCode();//地区编码
                                                                amapLocation.getAoiName();//获取当前定位点的AOI信息
                                                                //获取定位时间
                                                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                                // getTime is in epoch milliseconds and is converted
                                                                // into the Date stored in the result.
                                                                Date date = new Date(amapLocation.getTime());
                                                                df.format(date);
                                                                // Argument order must match the LocationData
                                                                // constructor.
                                                                LocationData data = new LocationData(amapLocation.getLocationType(),
                                                                        amapLocation.getLatitude(), amapLocation.getLongitude(),
                                                                        amapLocation.getAccuracy(), amapLocation.getAddress(),
                                                                        amapLocation.getCountry(), amapLocation.getProvince(),
                                                                        amapLocation.getCity(),amapLocation.getDistrict(),amapLocation.getStreet(),
                                                                        amapLocation.getStreetNum(), amapLocation.getCityCode(),amapLocation.getAdCode(),
                                                                        amapLocation.getAoiName(), date);

                                                                location.getLocation(200, data);

                                                            } else {
                                                                L.e("jsonjsonAmapError","location Error, ErrCode:"
                                                                        + amapLocation.getErrorCode() + ", errInfo:"
                                                                        + amapLocation.getErrorInfo());
                                                                location.getLocation(1, null);
                                                            }
                                                        }
                                                    }

                                                }

            );
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any exception while configuring or starting the client reports code 0 with null
            // data; errors after startLocation returns come through the listener instead.
            location.getLocation(0, null);
        }
    }

    /**
     * Requires a prior startLocation call, since mLocationClient is null until then and this line
     * dereferences it.
     */
    public void StopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * Releases the client's SDK resources under the same precondition; the field still points to
     * the destroyed client afterwards.
     */
    public void DestroyLocation(){
        mLocationClient.onDestroy();
    }


    /**
     * Aggregates usage over the last 24 hours (24*60*60*1000 = 86,400,000 ms) and compares pak's
     * total visible time with the previous call. For example, a first call that sees 5000 stores
     * it and returns true; a next call at 5000 returns true; one at 7000 resets to -1 and returns
     * false; one at 7000 again stores it and returns true. Without usage-access permission the
     * stats come back empty and the result is false.
     */
    public boolean getAppState(String pak) {
        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, UsageStats> lUsageStatsMap = usageStatsManager.queryAndAggregateUsageStats(ts - 24*60*60*1000L, ts);
        for (Map.Entry<String,UsageStats> entry :lUsageStatsMap.entrySet()) {
            UsageStats usageStats = entry.getValue();
            try {
                // An exception while reading one entry is printed, and the loop moves on to the
                // next package.
                if (usageStats.getPackageName().equals(pak)){
                    long we = usageStats.getTotalTimeVisible();
                    L.e("jsonjsonApp111","---" +time+"---"+we);
                    if (time==-1){
                        time =we;
                    }
                    if (time==we) {
                        L.e("jsonjsonApp112","---" +time+"---"+we);
                        return true;
                    }else {
                        L.e("jsonjsonApp113","---" +time+"---"+we);
                        time =-1;
                        return false;
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // pak was not found in the window, so the baseline is cleared and the next match starts
        // fresh.
        time =-1;
        return false;
    }

}
