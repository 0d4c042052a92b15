/*
 * Holds one WiFi status snapshot on top of BaseDevicesLog: whether WiFi is on, whether it is
 * connected, whether it was found in a scan, and the connected SSID, each with a plain getter and
 * setter.
 */
package com.evtalia.drivers.wifi;

import com.evtalia.drivers.all.BaseDevicesLog;

public class WifiLog extends BaseDevicesLog {

    private boolean enable;//是否开启
    private boolean isConnect;//是否连接到wifi
    private boolean isScan;//是否扫描到
    private String ssid;//连接的ssid

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
