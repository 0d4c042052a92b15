package com.evtalia.drivers.wifi;

import java.util.List;

/**
 * Wi-Fi connection condition: any network, or one of the names in wifi.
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

    public List<String> getWifi() {
        return wifi;
    }

    public void setWifi(List<String> wifi) {
        this.wifi = wifi;
    }
}
