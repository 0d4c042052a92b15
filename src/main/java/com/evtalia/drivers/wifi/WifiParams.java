package com.evtalia.drivers.wifi;

import java.util.List;

/**
 * WiFi连接条件参数：任意WiFi，或 wifi 列表中的指定名称。
 */
public class WifiParams {
    private boolean anyWiFi;
    private String ssid;
    private List<String> wifi;

    public boolean isAnyWiFi() {
        return anyWiFi;
    }

    public void setAnyWiFi(boolean anyWiFi) {
        this.anyWiFi = anyWiFi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public List<String> getWifi() {
        return wifi;
    }

    public void setWifi(List<String> wifi) {
        this.wifi = wifi;
    }
}
