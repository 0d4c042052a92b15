/*
 * Checks whether any enabled "home" condition in the driver row's HomeA3Params holds: a matching
 * WiFi SSID, a matching connected Bluetooth name, or a GPS fix within a radius of a stored point.
 * getState returns 1 as soon as any condition is met and 0 otherwise, and it stores the observed
 * WiFi, Bluetooth and address values as the current monitor text. The constructor registers
 * HomeBluetoothReceiver and onDestroy unregisters it, because the Bluetooth check reads the
 * connection log that the receiver fills. getDriverInDb builds a default row for this class, with
 * a location-only check.
 */
package com.evtalia.drivers.home;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.gps.GpsLocation;
import com.evtalia.drivers.gps.GpsLocationLog;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Locale;

public class HomeState extends BaseInDriver {
    public static final String TAG = HomeState.class.getName();
    /**
     * Registers the Bluetooth receiver so that connect and disconnect events reach the log read by
     * getState.
     */
    public HomeState() {
        HomeBluetoothReceiver.register();
    }

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        HomeA3Params homeA3Params = GsonUtil.toBean(driverInDb.getParams(), HomeA3Params.class);
        // If the params cannot be parsed, the result is 0 and the current monitor value is left
        // unchanged.
        if (homeA3Params == null)
            return 0;

        String wifiName = "";
        int executeHomeStatus = 0;
        if (homeA3Params.isWifi() && homeA3Params.getWifiNameList() != null && !homeA3Params.getWifiNameList().isEmpty()) {
            wifiName = getWifiName();
            //去掉字符串中的双引号
            if (!TextUtils.isEmpty(wifiName) && wifiName.contains("\""))
                wifiName = wifiName.replaceAll("\"", "");
            if (isMatchName(homeA3Params.getWifiNameList(), wifiName))
                executeHomeStatus = 1;
        }

        String bluetoothName = "";
        if (homeA3Params.isBluetooth() && homeA3Params.getBluetoothList() != null && !homeA3Params.getBluetoothList().isEmpty()) {
            BluetoothConnectLog bluetoothConnectLog = DriverLog.getInstance().getBluetoothConnectLog();
            // When HomeTools reports a live connection but the log has no name yet, the name is
            // read from HomeTools and stored in the log, and that stored name is matched below.
            if (HomeTools.getBluetoothConnectionState() && TextUtils.isEmpty(bluetoothConnectLog.getName())) {
                bluetoothName = HomeTools.getBluetoothConnectName();
                DriverLog.getInstance().getBluetoothConnectLog().setName(bluetoothName);
            }
            if (bluetoothConnectLog != null)
                if (isMatchName(homeA3Params.getBluetoothList(), bluetoothConnectLog.getName()))
                    executeHomeStatus = 1;
        }

        String locationAddress = "";
        if (homeA3Params.isLocation()) {
            GpsLocationLog locationLog = GpsLocation.getInstance().getLog();
            locationAddress = locationLog == null ? "" : locationLog.getLocationAddress();
            int locationVar = 0;
            if (homeA3Params.getLocationVar() != null) {
                if (homeA3Params.getLocationVar().getVarParamsBean() != null) {
                    // The radius is the variable's value or the literal name, multiplied by the
                    // unit rate. For example, the literal "5" with a unit rate of 1000 gives a
                    // radius of 5000, compared against a distance in metres. A non-numeric literal
                    // makes parseInt throw NumberFormatException.
                    locationVar = GetVarParams.getIntVar(homeA3Params.getLocationVar().getVarParamsBean().getId()) * homeA3Params.getUnitRate();
                } else if (!TextUtils.isEmpty(homeA3Params.getLocationVar().getName())) {
                    locationVar = Integer.parseInt(homeA3Params.getLocationVar().getName()) * homeA3Params.getUnitRate();
                }
            }
            if (1 == checkLocation(homeA3Params.getLat(), homeA3Params.getLng(), locationVar))
                executeHomeStatus = 1;
        }

        // Lists only the values that are non-empty; bluetoothName is set only by the fallback
        // above, so the Bluetooth line is often absent.
        StringBuilder currMonitorValue = new StringBuilder();
        if (!TextUtils.isEmpty(wifiName))
            currMonitorValue.append("WiFi：").append(wifiName);
        if (!TextUtils.isEmpty(bluetoothName))
            currMonitorValue.append("\n蓝牙：").append(bluetoothName);
        if (!TextUtils.isEmpty(locationAddress))
            currMonitorValue.append("\n位置：").append(locationAddress);
        setCurrentValue(currMonitorValue.toString());

        // The conditions are combined with OR: one match is enough for 1, and if every enabled
        // condition fails the result stays 0.
        return executeHomeStatus;
    }

    /**
     * Each entry resolves to a variable's string value when it has a variable bean, or to its
     * literal name otherwise. Empty names are skipped, and the comparison is exact and
     * case-sensitive, so a null or differently cased name never matches.
     */
    private boolean isMatchName(List<StringVarBean> nameList, String matchName) {
        if (nameList == null || nameList.isEmpty())
            return false;
        for (StringVarBean nameBean : nameList) {
            String name = "";
            if (nameBean.getVarParamsBean() != null)
                name = GetVarParams.getStrVar(nameBean.getVarParamsBean().getId());
            else
                name = nameBean.getName();

            if (!TextUtils.isEmpty(name)) {
                if (name.equals(matchName))
                    return true;
            }
        }
        return false;
    }

    /**
     * A negative distance means there is no GPS log and gives 0. The radius check is inclusive, so
     * with a radius of 100 a distance of exactly 100 gives 1.
     */
    private int checkLocation(double mSelectLocationLat, double mSelectLocationLng, int radius){
        LatLng latLng = new LatLng(mSelectLocationLat, mSelectLocationLng);
        float distance = getDistance(latLng);
        if (distance < 0)
            return 0;
        if (distance <= radius)
            return 1;
        return 0;
    }

    /**
     * Returns -1 when no GPS log exists; otherwise it returns the straight-line distance in metres
     * from the stored point to the last logged fix.
     */
    private float getDistance(LatLng latLng){
        GpsLocationLog mLocation = GpsLocation.getInstance().getLog();
        if (mLocation == null)
            return -1;
        return AMapUtils.calculateLineDistance(latLng, new LatLng(mLocation.getLat(), mLocation.getLng()));
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(),driverInDb.getA4ParamsBean());
    }

    private String getWifiName() {
        String ssid = null;
        if (isWifiEnabled()) {
            WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // A network id of -1 means the device is not joined to any network, so the result
            // stays null and no WiFi name can match.
            if (wifiInfo != null && wifiInfo.getNetworkId() != -1) {
                ssid = wifiInfo.getSSID();
            }
        }
        return ssid;
    }

    /**
     * Wifi是否已开启
     */
    public boolean isWifiEnabled() {
        WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            return wifiManager.isWifiEnabled();
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        HomeBluetoothReceiver.unRegister();
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String categoryName, int homeStatus, int orderNum){
        DriverInDb vDriverInDb = new DriverInDb();
        vDriverInDb.setId(id);
        vDriverInDb.setCategoryId(categoryId);
        vDriverInDb.setOriginalCategoryId(categoryId);
        vDriverInDb.setName(categoryName);
        // homeStatus selects the icon names; for example, 2 gives "ic_home_2_normal_svg" and
        // "ic_home_2_m1". Formatting uses a fixed locale so the number is written in ASCII digits.
        vDriverInDb.setIcon(String.format(Locale.CHINA,"ic_home_%d_normal_svg",homeStatus));
        vDriverInDb.setIconFocus(vDriverInDb.getIcon());
        vDriverInDb.setIconSave(vDriverInDb.getIcon());
        vDriverInDb.setIconM1(String.format(Locale.CHINA,"ic_home_%d_m1",homeStatus));
        vDriverInDb.setParamsIconBg("#FFFE9402");
        vDriverInDb.setIsForce(0);
        vDriverInDb.setType(0);

        // The default params enable only the location check, around a fixed point with a literal
        // radius of "100", which is multiplied by the unit rate in getState.
        HomeA3Params homeA3Params = new HomeA3Params();
        homeA3Params.setType(homeStatus);
        homeA3Params.setLocation(true);
        homeA3Params.setLocationAddress("北京天安门");
        homeA3Params.setLatLng(39.915,116.404);
        homeA3Params.setLocationVar(new StringVarBean("100"));
        vDriverInDb.setParams(GsonUtil.toJson(homeA3Params));

        vDriverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        // The class path is this class's name, which points the row at this driver, and funName is
        // set to "checkState".
        vDriverInDb.setClazzPath(TAG);
        vDriverInDb.setFunName("checkState");
        vDriverInDb.setDelFlag(0);
        vDriverInDb.setRemark("remark");
        vDriverInDb.setPermission(GsonUtil.toJson(new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT
        }));
        vDriverInDb.setPriority(3);
        vDriverInDb.setMonitorValue("位置：北京天安门");
        vDriverInDb.setOrderNum(orderNum);
        vDriverInDb.setOriginalOrderNum(orderNum);
        return vDriverInDb;
    }
}
