package com.evtalia.drivers.home;

/**
 * A bonded or found Bluetooth device by name, and whether it is connected now.
 */
public class BluetoothBean {
    private String name;
    private boolean connected;

    public BluetoothBean(String name, boolean connected) {
        this.name = name;
        this.connected = connected;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return connected;
    }
}
