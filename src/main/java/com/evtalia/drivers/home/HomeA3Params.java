package com.evtalia.drivers.home;

import com.evtalia.drivers.tel.StringVarBean;

import java.util.List;

/**
 * "Home" place: any of the chosen Wi-Fi names, Bluetooth devices, or being within locationVar ×
 * unitRate metres (unitRate 1 for m, 1000 for km) of lat/lng.
 */
public class HomeA3Params {
    private int type;
    private boolean wifi;
    private List<StringVarBean> wifiNameList;
    private boolean bluetooth;
    private List<StringVarBean> bluetoothList;
    private boolean location;
    private double lat;
    private double lng;
    private String locationAddress;
    private StringVarBean locationVar;
    private int unitRate = 1;

    public void setType(int type) {
        this.type = type;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public List<StringVarBean> getWifiNameList() {
        return wifiNameList;
    }

    public void setWifiNameList(List<StringVarBean> wifiNameList) {
        this.wifiNameList = wifiNameList;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public List<StringVarBean> getBluetoothList() {
        return bluetoothList;
    }

    public void setBluetoothList(List<StringVarBean> bluetoothList) {
        this.bluetoothList = bluetoothList;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public StringVarBean getLocationVar() {
        return locationVar;
    }

    public void setLocationVar(StringVarBean locationVar) {
        this.locationVar = locationVar;
    }

    public int getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }
}
