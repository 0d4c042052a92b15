package com.evtalia.drivers.bluetooth;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A bonded device shown in the Bluetooth panel (name, type icon, picked or not), or a group of
 * them in getList().
 */
public class BluetoothDeviceList {
    private String name;
    private Drawable icon;
    private boolean check;
    private List<BluetoothDeviceList> list;

    public BluetoothDeviceList(String name, Drawable icon) {
        this(name, icon, false);
    }

    public BluetoothDeviceList(String name, Drawable icon, boolean check) {
        this.name = name;
        this.icon = icon;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<BluetoothDeviceList> getList() {
        return list;
    }
}
