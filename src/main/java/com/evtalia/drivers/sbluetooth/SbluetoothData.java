package com.evtalia.drivers.sbluetooth;

/**
 * 蓝牙动作参数：驱动 id、名称与动作值。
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

    public String getName() {
        return name;
    }

    public String getT() {
        return t;
    }
}
