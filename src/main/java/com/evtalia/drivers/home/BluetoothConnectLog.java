package com.evtalia.drivers.home;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * The name of the Bluetooth device connected last, null after it disconnects.
 */
public class BluetoothConnectLog extends BaseDevicesLog {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
