/*
 * Formats Wi-Fi and Bluetooth name lists into one display string.
 */
package com.evtalia.drivers.util;

import com.evtalia.drivers.tel.StringVarBean;

import java.util.List;

public class DataUtil {

    /**
     * For wifi [A, B] and bluetooth [C] the result is " Wifi: A,B\n 蓝牙: C". Null lists are
     * skipped, so both null gives "", and the Bluetooth part starts with a newline even when wifi
     * adds nothing.
     */
    public static String getDb(List<StringVarBean> wifi, List<StringVarBean> bluetooth) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (wifi != null) {
            for (int i = 0; i < wifi.size(); i++) {
                String name = wifi.get(i).getName();
                stringBuilder.append(i == 0 ? " Wifi: " + name : "," + name);
            }
        }

        if (bluetooth != null && bluetooth.size() > 0) {
            stringBuilder.append("\n");
            for (int i = 0; i < bluetooth.size(); i++) {
                String name = bluetooth.get(i).getName();
                stringBuilder.append(i == 0 ? " 蓝牙: " + name : "," + name);
            }
        }
        return stringBuilder.toString();
    }
}
