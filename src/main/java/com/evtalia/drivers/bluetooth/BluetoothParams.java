/*
 * Holds a Bluetooth driver's settings, stored as JSON in the driver record and parsed back by
 * BluetoothManager.getState. The type chooses which condition is checked. For the connection type,
 * allDevice and checkDeviceList decide whether any connected device counts or only the listed
 * names do.
 */
package com.evtalia.drivers.bluetooth;

import java.util.List;

public class BluetoothParams {
    /**
     * type 1 蓝牙开关打开时触发
     * type 2 有蓝牙正在扫描触发
     * type 3 蓝牙设备连接触发，有设备连接时候触发
     */
    private int type;

    private int interval;

    /**
     * 0 仅仅连接特定设备
     * 1 连接任何设备
     */
    private int allDevice = 1;

    // 连接的列表
    private List<String> checkDeviceList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Names here are compared by exact string match with connected device names, and only when
     * allDevice is not 1.
     */
    public List<String> getCheckDeviceList() {
        return checkDeviceList;
    }

    public void setCheckDeviceList(List<String> checkDeviceList) {
        this.checkDeviceList = checkDeviceList;
    }

    public int getAllDevice() {
        return allDevice;
    }

    public void setAllDevice(int allDevice) {
        this.allDevice = allDevice;
    }

    @Override
    public String toString() {
        return "BluetoothParams{" +
                "type=" + type +
                ", interval=" + interval +
                ", allDevice=" + allDevice +
                ", checkDeviceList=" + checkDeviceList +
                '}';
    }
}
