/*
 * Evaluates a location-based trigger for the driver framework: getState parses the stored JSON
 * params into GpsParams and, by type, checks whether the GPS provider is on (types 0–1), whether
 * the current fix lies within a radius of a target point (2–3), or what a geofence event reported
 * (4 and up). Geofence states arrive two ways: the broadcast receiver set up in the constructor
 * records AMap fence broadcasts, and checkLineFence computes line-fence states itself. Both write
 * GpsGeoFenceLog entries into the shared DriverLog map keyed by customId, which checkGeoFence
 * reads and onStop clears. getDriverInDb builds the catalog entry describing one such trigger.
 */
package com.evtalia.drivers.gps;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GpsManager extends BaseInDriver {

    /**
     * Serves both as the action of the fence client's PendingIntent and as the action the receiver
     * filters on, so the two uses must stay equal.
     */
    private static final String GEO_FENCE_INTENT = "com.evtalia.drivers.gps.GpsManager";

    private BroadcastReceiver receiver;

    private LocationManager locationManager;

    private GeoFenceClient mGeoFenceClient;

    /**
     * Fetched from the application context on first use and cached afterwards.
     */
    private LocationManager getLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    /**
     * Created once and reused; binding the PendingIntent to GEO_FENCE_INTENT is what routes fence
     * events to the receiver. onDestroy nulls the field, so a later call builds a fresh client.
     */
    private GeoFenceClient getGeoFenceClient() {
        if (mGeoFenceClient == null) {
            mGeoFenceClient = new GeoFenceClient(QLAppHelper.INSTANCE.getApplication());
            //进入、离开、停留
            mGeoFenceClient.setActivateAction(7);
            mGeoFenceClient.createPendingIntent(GEO_FENCE_INTENT);
        }
        return mGeoFenceClient;
    }


    /**
     * Privacy consent is reported to the AMap SDK before this class creates any location or fence
     * client.
     */
    public GpsManager() {
        AMapLocationClient.updatePrivacyShow(QLAppHelper.INSTANCE.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(QLAppHelper.INSTANCE.getApplication(), true);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (GEO_FENCE_INTENT.equals(intent.getAction())) {
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) return;
                    int status = bundle.getInt("event");
                    String customId = bundle.getString("customId");
                    // A broadcast repeating the state already logged for this customId is dropped,
                    // so that entry keeps its time and used flag; any other state replaces the
                    // entry with a new GpsGeoFenceLog.
                    if (DriverLog.getInstance().getGpsGeoFenceLogMap() != null && DriverLog.getInstance().getGpsGeoFenceLogMap().containsKey(customId)) {
                        GpsGeoFenceLog log = DriverLog.getInstance().getGpsGeoFenceLogMap().get(customId);
                        if (log != null) {
                            if (log.getGeoFenceState() == status) {
                                return;
                            }
                        }
                    }
                    DriverLog.getInstance().putGeoFenceLog(new GpsGeoFenceLog(status, customId));
                }
            }
        };
        QLAppHelper.INSTANCE.registerDriverListener(new String[]{GEO_FENCE_INTENT}, receiver);
    }


    @Override
    protected int getState(ExeDriverInDb sd) {
        // A params string that fails to parse yields 0, the not-triggered result.
        GpsParams gpsParams = GsonUtil.toBean(sd.getParams(), GpsParams.class);
        if (gpsParams == null) {
            return 0;
        }

        // Type 0–1 checks the GPS switch, 2–3 a distance to a point, 4 and above a geofence; for
        // example, type 3 goes to checkLocation and type 5 to checkGeoFence.
        if (gpsParams.getType() < 2) {
            return checkState(gpsParams);
        } else if (gpsParams.getType() >= 2 && gpsParams.getType() < 4) {
            return checkLocation(gpsParams);
        } else {
            return checkGeoFence(gpsParams);
        }

    }


    /**
     * 检测是否打开定位
     *
     * @param gpsParams GpsParams
     * @return int
     */
    private int checkState(GpsParams gpsParams) {
        int state;
        boolean isGPSOpen = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSOpen) {
            setCurrentValue("定位开启");
        } else {
            setCurrentValue("定位关闭");
        }

        // Type 0 fires when GPS is on, type 1 when it is off.
        if (gpsParams.getType() == 0) {
            state = isGPSOpen ? 1 : 0;
        } else {
            state = isGPSOpen ? 0 : 1;
        }
        return state;
    }


    private int checkLocation(GpsParams gpsParams) {
        float distance = getDistance(gpsParams, new LatLng(gpsParams.getLat(), gpsParams.getLng()));
        Log.i("GpsTrace", "checkLocation  distance: " + distance);
        // -1 means no fix has been logged yet; it is passed up unchanged rather than mapped to 0.
        if (distance == -1) {
            return -1;
        }
        if (distance < 0) {
            return 0;
        }
        // The radius is scaled by the unit factor: radius 2 gives 2000 with unitIndex 1 and 2 with
        // unitIndex 0.
        float radius = gpsParams.getRadius() * gpsParams.getUnit();
        if (gpsParams.getRadiusVar() != null) {
            // The variable, when set, overrides the fixed radius. Its value is read as text and
            // parsed as a float; an unset variable reads as "" and keeps the fixed radius.
            String radiusVar = String.valueOf(GetVarParams.getObjVar(gpsParams.getRadiusVar().getId()));
            if (!radiusVar.isEmpty()) {
                radius = Float.parseFloat(radiusVar) * gpsParams.getUnit();
            }
        }
        // A zero or negative radius, whether configured or taken from the variable, falls back to
        // 100.
        if (radius <= 0) {
            radius = 100;
        }

        boolean isTab;
        //在范围内
        if (distance <= radius) {
            isTab = true;
        } else {
            isTab = false;
        }

        boolean isDesire;
        if (gpsParams.getType() == 2) {
            isDesire = true;
        } else {
            isDesire = false;
        }

        // Type 2 fires inside the radius and type 3 outside it; for example, distance 150 with
        // radius 100 makes isTab false, so type 3 returns 1 and type 2 returns 0.
        int state = (isTab == isDesire) ? 1 : 0;
        if (gpsParams.getType() == 2) {
            setCurrentValue(state == 1 ? "到达" : "未到达");
        } else if (gpsParams.getType() == 3) {
            setCurrentValue(state == 1 ? "离开" : "未离开");
        }
        return state;
    }


    private int checkGeoFence(GpsParams gpsParams) {
        //线围栏
        if (gpsParams.getFenceModel() == 3) {
            checkLineFence(gpsParams);
        } else {
            checkFenceAndRegister(gpsParams);
        }

        // Both fence paths above only update the log; the decision below reads this customId's
        // entry, and a missing entry means 0.
        if (DriverLog.getInstance().getGpsGeoFenceLogMap() == null) {
            return 0;
        }
        GpsGeoFenceLog gpsGeoFenceLog = DriverLog.getInstance().getGpsGeoFenceLogMap().get(gpsParams.getCustomId());
        if (gpsGeoFenceLog == null) {
            return 0;
        }

        int type = gpsParams.getType();
        // Types 4 and 5 ignore an entry whose time is more than 500 behind DriverLog's last time.
        // They fire at most once per entry through the used flag, which is re-armed when a new
        // state replaces the entry.
        if (type == 4) {
            //到达
            if (gpsGeoFenceLog.getTime() + 500 < DriverLog.getInstance().getLastTime()) {
                return 0;
            }

            if (gpsGeoFenceLog.isUsed()) {
                //已经判断 过一次的 不重复
                return 0;
            }

            setCurrentValue("未到达");

            // States 1 and 4 both count as arrival.
            if (1 == gpsGeoFenceLog.getGeoFenceState() || 4 == gpsGeoFenceLog.getGeoFenceState()) {
                gpsGeoFenceLog.setUsed(true);
                setCurrentValue("到达");
                return 1;
            } else {
                return 0;
            }


        } else if (type == 5) {
            //离开
            if (gpsGeoFenceLog.getTime() + 500 < DriverLog.getInstance().getLastTime()) {
                return 0;
            }

            if (gpsGeoFenceLog.isUsed()) {
                //已经判断 过一次的 不重复
                return 0;
            }

            // The value is reset before the check so that a non-match reports 未离开; only state 2
            // counts as leaving.
            setCurrentValue("未离开");

            //离开
            if (2 == gpsGeoFenceLog.getGeoFenceState()) {
                gpsGeoFenceLog.setUsed(true);
                setCurrentValue("离开");
                return 1;
            } else {
                return 0;
            }
        } else {
            // Any other type fires while the entry holds state 4, with no time or used check.
            return gpsGeoFenceLog.getGeoFenceState() == 4 ? 1 : 0;
        }


    }

    /**
     * 判断线围栏
     *
     * @param gpsParams
     */
    private void checkLineFence(GpsParams gpsParams) {
        // Starts at 2 and becomes 1 at the first point within radius × unit; for example, radius
        // 50 with unit 1 and point distances 80 then 30 gives 1 at the second point. Unlike
        // checkLocation, no variable radius or fallback of 100 applies, and any negative distance
        // returns without logging.
        int geoFenceState = 2;
        for (DPoint dPoint : gpsParams.getPointList()) {
            float distance = getDistance(gpsParams, new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            if (distance < 0) {
                return;
            }
            float radius = gpsParams.getRadius() * gpsParams.getUnit();
            //在范围内
            if (radius >= distance) {
                geoFenceState = 1;
                break;
            }
        }
        String customId = gpsParams.getCustomId();

        if (DriverLog.getInstance().getGpsGeoFenceLogMap() != null && DriverLog.getInstance().getGpsGeoFenceLogMap().containsKey(customId)) {
            GpsGeoFenceLog log = DriverLog.getInstance().getGpsGeoFenceLogMap().get(customId);
            if (log != null) {
                // Being inside after a logged 1 or 4 is recorded as 4, so the first inside reading
                // logs 1, the next logs 4, and later ones match and return, leaving the entry
                // untouched.
                if (log.getGeoFenceState() == 1 || log.getGeoFenceState() == 4) {
                    if (geoFenceState == 1) {
                        geoFenceState = 4;
                    }
                }

                if (log.getGeoFenceState() == geoFenceState) {
                    return;
                }

            }
        }

        DriverLog.getInstance().putGeoFenceLog(new GpsGeoFenceLog(geoFenceState, customId));
    }


    //获取当前的定位距离
    private float getDistance(GpsParams gpsParams, LatLng latLng) {
        // Returns the AMapUtils straight-line distance in metres between the given point and the
        // last logged fix, or -1 when no fix is logged.
        GpsLocationLog gpsLocationLog = GpsLocation.getInstance().getLog();
        if (gpsLocationLog == null) {
            return -1;
        }
        return AMapUtils.calculateLineDistance(latLng, new LatLng(gpsLocationLog.getLat(), gpsLocationLog.getLng()));
    }

    @Override
    protected int handleA4ST(ExeDriverInDb sd) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), sd.getA4ParamsBean());
    }


    /**
     * 添加地理围栏
     */
    private void checkFenceAndRegister(GpsParams gpsParams) {
        // A fence whose customId is already registered is not added again, so repeated polls
        // register each fence only once.
        List<GeoFence> geoFenceList = getGeoFenceClient().getAllGeoFence();
        for (GeoFence fence : geoFenceList) {
            if (fence.getCustomId().equals(gpsParams.getCustomId())) {
                return;
            } else {
                LogUtil.INSTANCE.d("自定义ID：" + fence.getCustomId());
            }
        }


        // Model 0 is a round fence around point with radius × unit; model 1 is a polygon from
        // pointList; model 2 is the district named by area.
        if (gpsParams.getFenceModel() == 0) {
            getGeoFenceClient().addGeoFence(gpsParams.getPoint(), (float) gpsParams.getRadius() * gpsParams.getUnit(), gpsParams.getCustomId());
        } else if (gpsParams.getFenceModel() == 1) {
            getGeoFenceClient().addGeoFence(gpsParams.getPointList(), gpsParams.getCustomId());
        } else if (gpsParams.getFenceModel() == 2) {
            getGeoFenceClient().addGeoFence(gpsParams.getArea(), gpsParams.getCustomId());
        }
    }



    @Override
    public void onStop(ExeDriverInDb sd, ArrayList<ExeDriverInDb> driverChain) {
        GpsParams gpsParams = GsonUtil.toBean(sd.getParams(), GpsParams.class);
        if (gpsParams == null) {
            return;
        }
        // Dropping the entry makes checkGeoFence return 0 for this customId until a new state is
        // logged; the registered fence itself is left in place.
        if (DriverLog.getInstance().getGpsGeoFenceLogMap() != null) {
            DriverLog.getInstance().getGpsGeoFenceLogMap().remove(gpsParams.getCustomId());
        }
    }

    @Override
    public void onDestroy() {
        QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{GEO_FENCE_INTENT}, receiver);

        // After removeGeoFence the client is dropped, so a later getGeoFenceClient creates a new
        // one.
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();//删除电子围栏
            mGeoFenceClient = null;
        }
    }


    /**
     * Icon names embed the type (type 4 gives ic_gps_4_normal_svg), params hold a default
     * GpsParams with only the type set, and the monitor text follows the same type ranges that
     * getState uses.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb dr = new DriverInDb();
        dr.setId(id);
        dr.setCategoryId(categoryId);
        dr.setOriginalCategoryId(categoryId);
        dr.setName(name);
        dr.setIcon(String.format(Locale.CHINA, "ic_gps_%d_normal_svg", type));
        dr.setIconFocus(dr.getIcon());
        dr.setIconSave(dr.getIcon());
        dr.setIconM1("ic_gps_1_m1");
        dr.setParamsIconBg("#FFFE9402");

        dr.setIsForce(0);
        dr.setType(0);

        GpsParams gpsParams = new GpsParams();
        gpsParams.setType(type);
        dr.setParams(GsonUtil.toJson(gpsParams));

        dr.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        dr.setPermission(GsonUtils.toJson(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        }));

        dr.setClazzPath("com.evtalia.drivers.gps.GpsManager");
        dr.setFunName("checkState");
        dr.setDelFlag(0);
        dr.setRemark("remark");

        dr.setPriority(3);
        if (type < 2) {
            dr.setMonitorValue("开启定位");
        } else if (type < 4) {
            dr.setMonitorValue("未设置指定位置");
        } else {
            dr.setMonitorValue("未设置电子围栏");
        }
        dr.setOrderNum(orderNum);
        dr.setOriginalOrderNum(orderNum);
        return dr;
    }

}
