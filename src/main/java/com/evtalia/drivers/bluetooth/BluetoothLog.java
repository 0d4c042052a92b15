/*
 * Holds a Bluetooth state snapshot: whether the adapter is enabled, whether a found action was
 * seen, and a list of device names. The name list is created only on the first add, so
 * getLinkedList can return null until then.
 */
package com.evtalia.drivers.bluetooth;

import android.text.TextUtils;

import com.evtalia.drivers.all.BaseDevicesLog;

import java.util.ArrayList;
import java.util.List;

public class BluetoothLog extends BaseDevicesLog {
    private List<String> linkedList;
    private boolean enable;
    private boolean actionFound;

    public BluetoothLog() {
    }

    public BluetoothLog(boolean enable) {
        this.enable = enable;
    }

    /**
     * Appends without checking for duplicates, so the same name can be listed more than once.
     */
    public void add(String deviceName) {

        if (linkedList == null) {
            linkedList = new ArrayList<>();
        }
        linkedList.add(deviceName);
    }

    /**
     * Removes only the first entry equal to deviceName. A null or empty name skips every iteration
     * and removes nothing, and any exception is printed and swallowed.
     */
    public void remove(String deviceName) {
        try {
            //如果为null 或者长度为0 则直接返回
            if (linkedList == null || linkedList.size() == 0) {
                return;
            }
            int size = linkedList.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.isEmpty(deviceName)) {
                    continue;
                }

                if (deviceName.equals(linkedList.get(i))) {
                    linkedList.remove(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear(){
        try {
            //如果为null 或者长度为0 则直接返回
            if (linkedList == null || linkedList.size() == 0) {
                return;
            }
            int size = linkedList.size();
            // Removes from the last index backwards so the remaining indices stay valid. The list
            // ends up empty, not null.
            for (int i = size - 1; i >= 0; i--) {

                linkedList.remove(i);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isActionFound() {
        return actionFound;
    }

    public void setActionFound(boolean actionFound) {
        this.actionFound = actionFound;
    }

    public List<String> getLinkedList() {
        return linkedList;
    }

    public void setLinkedList(List<String> linkedList) {
        this.linkedList = linkedList;
    }
}
