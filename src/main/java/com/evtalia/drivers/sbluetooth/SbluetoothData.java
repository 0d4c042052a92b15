package com.evtalia.drivers.sbluetooth;

/**
 * Bluetooth action params: the driver id, its name and the action value.
 */
public class SbluetoothData {
    private String id;
    private String name;
    private String t;

    public SbluetoothData(String id, String name, String t) {
        this.id = id;
        this.name = name;
        this.t = t;
    }

    public String getId() {
        return id;
    }
}
