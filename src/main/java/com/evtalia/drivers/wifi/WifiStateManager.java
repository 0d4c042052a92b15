/*
 * Answers WiFi trigger checks for task rows. checkOpen, checkClose and checkChange each hand the
 * row to the inherited checkState. getState picks the test from the row's function name and merge
 * position, reads live state from the WiFi and connectivity services, stores a label through
 * setCurrentValue, and returns 1 when the condition holds and 0 otherwise. Each instance registers
 * a static network-state receiver on construction that appends WifiLog entries to DriverLog, and
 * onDestroy removes it. Static factories build the stored DriverInDb rows for the on, off and
 * connect triggers.
 */
package com.evtalia.drivers.wifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Objects;

public class WifiStateManager extends BaseInDriver {

    /**
     * Registers the shared receiver. Because it is static, a second instance replaces the first
     * one's receiver, and whichever onDestroy runs next removes it.
     */
    public WifiStateManager() {
        Receiver.register();
    }

    /**
     * Returns whatever the inherited checkState gives for this task row; getState, not this
     * method, decides which test runs.
     */
    public int checkOpen(ExeDriverInDb exeDriverInDb) {
        return checkState(exeDriverInDb);
    }

    /**
     * Returns 1 when the WifiManager reports WiFi enabled, else 0.
     */
    public int getOpenState() {
        int state = 0;

        WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE); // "wifi"
        if (wifiManager.isWifiEnabled()) {
            state = 1;
        }
        return state;
    }

    /**
     * Same delegation as checkOpen.
     */
    public int checkClose(ExeDriverInDb exeDriverInDb) {
        return checkState(exeDriverInDb);
    }

    /**
     * Returns 1 when WiFi is disabled, else 0, which mirrors getOpenState.
     */
    public int getCloseState() {
        int state = 0;

        WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE); // "wifi"
        if (!wifiManager.isWifiEnabled()) {
            state = 1;
        }
        return state;
    }

    public int checkChange(ExeDriverInDb exeDriverInDb) {
        return checkState(exeDriverInDb);
    }

    private int getChangeState(ExeDriverInDb exeDriverInDb) {
        int state = 0;
        WifiParams params = GsonUtil.toBean(exeDriverInDb.getParams(), WifiParams.class);
        if (params == null) {
            return state;
        }
        List<WifiLog> wifiLogs = DriverLog.getInstance().getWifiLogs();
        if (wifiLogs != null && wifiLogs.size() > 0) {

            WifiLog wifiLog = wifiLogs.get(0);
            if (wifiLog.isConnect()) {
                state = 1;
                if (!params.isAnyWiFi()) {
                    // 指定wifi
                    if (!Objects.equals(params.getSsid(), wifiLog.getSsid())) {
                        state = 0;
                    }
                }
            }
        }
        return state;
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {

        // checkOpen with merge position 0 tests WiFi on, checkOpen with merge position 1 tests
        // WiFi off, and checkChange tests the connection. Any other name or position reaches the
        // final return 0 without setting a label.
        String methodName = exeDriverInDb.getDiver().getFunName();
        // checkOpen
        if (Objects.equals(methodName, "checkOpen") && exeDriverInDb.getMergePos() == 0) {
            int openState = getOpenState();
            // The label reads on when WiFi is enabled and off otherwise.
            setCurrentValue(openState == 1 ? "开启" : "关闭");
            return openState;
        } else if (Objects.equals(methodName, "checkOpen") && exeDriverInDb.getMergePos() == 1) {
            //  checkClose
            int closeState = getCloseState();
            // A closeState of 1 means WiFi is disabled, so 0 maps to the on label and 1 to the off
            // label; a return of 1 means the off condition holds.
            setCurrentValue(closeState == 0 ? "开启" : "关闭");
            return closeState;
        } else if (Objects.equals(methodName, "checkChange")) {

            // Params come from the JSON stored in the task row; when parsing yields null, the
            // method returns 0 and sets no label.
            WifiParams params = GsonUtil.toBean(exeDriverInDb.getParams(), WifiParams.class);
            if (params == null) {
                return 0;
            }
            //任意wifi
            if (params.isAnyWiFi()) {
                // Any network counts as connected when the reported SSID differs from "<unknown
                // ssid>", the placeholder WifiInfo uses when no SSID is known.
                boolean connected = !getConnectedWifiNames().equals("<unknown ssid>");
                int connectState = connected ? 1 : 0;

                setCurrentValue(connectState == 1 ? "已连接" : "未连接");
                return connectState;
            } else {
                // 指定wifi
                if (isWifiConnected()) {
                    // getSSID wraps a readable name in double quotes, so one character is cut from
                    // each end before comparing: "Home" in quotes becomes Home. A match with any
                    // entry of params.getWifi gives 1.
                    String ssid = getConnectedWifiNames();
                    boolean current = false;
                    List<String> allowWifi = params.getWifi();
                    for (int i = 0; i < allowWifi.size(); i++) {
                        if (allowWifi.get(i).equals(removeHeadAndTail(ssid, 1, 1))) {
                            current = true;
                            break;
                        }
                    }

                    int connectState = current ? 1 : 0;
                    setCurrentValue(connectState == 0 ? "未连接" : "已连接");
                    return connectState;
                } else {

                    // Not on a WiFi network: the label says not connected and the method falls
                    // through to return 0.
                    setCurrentValue("未连接");
                }


            }
        }

        return 0;
    }

    /**
     * Cuts headCount characters from the front and tailCount from the back. Null input, or input
     * no longer than both counts together, gives "". With counts 1 and 1, an 8-character input
     * keeps characters 1 to 6.
     */
    public String removeHeadAndTail(String input, int headCount, int tailCount) {
        // 检查 input 是否为 null 或长度小于 headCount + tailCount
        if (input == null || input.length() <= headCount + tailCount) {
            // 返回空字符串
            return "";
        }
        return input.substring(headCount, input.length() - tailCount);
    }

    // 获取当前连接的 WiFi 名称 (SSID)
    public String getConnectedWifiNames() {
        WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Reads the current connection info from the application's WifiManager; null info gives
        // null instead of a name.
        WifiInfo isConnect = wifiManager.getConnectionInfo();
        if (isConnect != null) {
            return isConnect.getSSID(); // 返回的 SSID 可能会包含双引号
        } else {
            return null;
        }
    }

    // 检查是否已连接 WiFi
    public boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // True only when an active network exists, is connected and is of the WiFi type; mobile
        // data or no network gives false.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Delegates A4 handling to A4Manager with this driver's inherited A4 log and the task row's A4
     * params bean, and passes its result back unchanged.
     */
    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // A4 参数处理
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    private boolean isWifiConnectedToSpecificNetwork(Context context, String expectedSsid) {
        // 获取当前连接的 SSID
        String connectedSsid = getConnectedWifiName(context);

        // 检查当前连接的 SSID 是否与期望的 SSID 匹配
        return expectedSsid.equals(connectedSsid);
    }

    private boolean isWifiConnectedAny(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int networkId = wifiInfo.getNetworkId();
        return networkId != -1;
    }

    private String getConnectedWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 对于Android 10及更高版本
            if (wifiInfo != null && wifiInfo.getNetworkId() != -1
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // 尝试获取配置的网络信息
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                if (configuredNetworks != null) {
                    for (WifiConfiguration config : configuredNetworks) {
                        if (config.networkId == wifiInfo.getNetworkId()) {
                            return config.SSID;
                        }
                    }
                }
            }
        } else {
            // 对于Android 10以下版本
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                if (ssid != null && !ssid.isEmpty()) {
                    // 移除可能的双引号
                    if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        ssid = ssid.substring(1, ssid.length() - 1);
                    }
                    return ssid;
                }
            }
        }

        // 如果上述方法都失败，再从连接信息中读取 SSID
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            if (ssid != null && !ssid.isEmpty()) {
                // 移除可能的双引号
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                return ssid;
            }
        }

        return null;
    }

    /**
     * Builds the stored row for the WiFi-on trigger: function checkOpen, empty params, default A4
     * params as JSON, and the fine-location permission as a JSON array. Current and original
     * category and order are both set from the inputs.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_wifi_0_normal_svg");
        // The focus and save icons copy the main icon, so the main icon must be set first.
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_wifi_0_m1");
        driverInDb.setParamsIconBg("#FFFE9402");
        driverInDb.setIsForce(0);//是否强制执行
        driverInDb.setType(0);
        driverInDb.setParams("");
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(WifiStateManager.class.getName());
        driverInDb.setFunName("checkOpen");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}));//权限
        driverInDb.setPriority(3);
        // The monitor value is the same on label that getState writes for an enabled radio.
        driverInDb.setMonitorValue("开启");
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }

    /**
     * Builds the WiFi-off trigger row with function checkClose. Unlike the other two factories, it
     * sets no original category, icon background, monitor value or order number.
     */
    public static DriverInDb getDriverInDb1(String categoryId, String id, String name) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_wifi_1_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_wifi_1_m1");
        driverInDb.setIsForce(0);//是否强制执行
        driverInDb.setType(0);
        driverInDb.setParams("");
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(WifiStateManager.class.getName());
        driverInDb.setFunName("checkClose");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}));//权限
        driverInDb.setPriority(3);
        return driverInDb;
    }

    /**
     * Builds the connect trigger row with function checkChange and params serialized from a
     * WifiParams with anyWiFi set to true, so getState takes the any-network branch for this row.
     */
    public static DriverInDb getDriverInDb2(String categoryId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_wifi_2_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_wifi_1_m1");
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);//是否强制执行
        driverInDb.setType(0);
        WifiParams wifiParams = new WifiParams();
        wifiParams.setAnyWiFi(true);
        driverInDb.setParams(GsonUtil.toJson(wifiParams));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(WifiStateManager.class.getName());
        driverInDb.setFunName("checkChange");
        driverInDb.setMonitorValue("连接到任意WiFi");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}));//权限
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }

    /**
     * Removes the shared receiver, whichever instance registered it last.
     */
    @Override
    public void onDestroy() {
        Receiver.unregister();
    }

    /**
     * Holds one static receiver for WiFi network-state broadcasts, shared by all instances.
     */
    private static class Receiver {
        private static BroadcastReceiver receiver;

        public static void register() {
            // Drops any earlier receiver before creating a new one, so at most one stays
            // registered through this class.
            unregister();
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                        WifiLog wifiLog = new WifiLog();
                        // A broadcast carrying a NetworkInfo extra is logged as connected, with
                        // the SSID read from the current connection info in getSSID's raw form. A
                        // broadcast without that extra is logged as not connected, with no SSID.
                        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                        if (networkInfo != null) {
                            // 连接到wifi
                            wifiLog.setConnect(true);
                            //记录ssid
                            WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            wifiLog.setSsid(wifiInfo != null ? wifiInfo.getSSID() : null);
                            DriverLog.getInstance().addWifiLog(wifiLog);
                        } else {
                            wifiLog.setConnect(false);
                            DriverLog.getInstance().addWifiLog(wifiLog);
                        }
                    }
                }
            };
            // Registration goes through QLAppHelper for this one action, and unregister passes the
            // same action array.
            QLAppHelper.INSTANCE.registerDriverListener(new String[]{WifiManager.NETWORK_STATE_CHANGED_ACTION}, receiver);
        }

        public static void unregister() {
            // The receiver is cleared after unregistering, so the next register starts fresh.
            QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{WifiManager.NETWORK_STATE_CHANGED_ACTION}, receiver);
            receiver = null;
        }
    }
}
