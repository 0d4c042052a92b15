/*
 * Static helpers that read the device's radio state: a Wi-Fi scan filtered to named networks, and
 * the bonded Bluetooth devices, each with a connected flag. The Bluetooth methods share one static
 * adapter field, and each entry method refreshes it from the default adapter before using it.
 * Connection state for a single device and for the whole adapter is read by reflection on hidden
 * platform methods, so any failure there falls back to "not connected". getBluetoothConnectName
 * builds on the list that shows a tip when Bluetooth is off, and returns the first connected name.
 */
package com.evtalia.drivers.home;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.toast.TipsToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HomeTools {

    /**
     * Reassigned on every call to getIsBlueOpen or getBluetoothListStates, so it holds whatever
     * the latest call fetched, which may be null.
     */
    private static BluetoothAdapter mBluetoothAdapter;

    public static List<ScanResult> getScanResults() {
        // Without fine location permission no scan is attempted and an empty list is returned, so
        // callers never get null.
        if(ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList<>();
        }
        WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            // startScan only requests a scan; the results read below are the ones the system has
            // cached, so they may not reflect this scan yet.
            wifiManager.startScan();
            List<ScanResult> scanResults = new ArrayList<>();
            if(wifiManager.getScanResults() != null && !wifiManager.getScanResults().isEmpty()) {
                for(ScanResult s : wifiManager.getScanResults()) {
                    // Entries with an empty SSID are dropped; for example, three results with one
                    // blank SSID give a list of two.
                    if(!TextUtils.isEmpty(s.SSID)) {
                        scanResults.add(s);
                    }
                }
            }
            return scanResults;
        }

        // Reached when there is no Wi-Fi manager or Wi-Fi is disabled; a tip is shown and an empty
        // list is returned.
        TipsToast.INSTANCE.showTips("未获取到信息，请打开蓝牙！");
        return new ArrayList<>();
    }
    public static List<BluetoothBean> getBluetoothListStates() {
        return getBluetoothListStates(true);
    }

    public static Boolean getIsBlueOpen() {
        //判断蓝牙是否开启
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * Returns one BluetoothBean per bonded device, holding the device name and the result of
     * isBtConDeviceByMac. With no adapter the list is empty. With the adapter disabled and
     * isShowToast true, a tip is shown and the list is empty; with isShowToast false the bonded
     * devices are still queried.
     */
    public static List<BluetoothBean> getBluetoothListStates(Boolean isShowToast) {
        //判断蓝牙是否开启
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return new ArrayList<>();
        }
        if (!mBluetoothAdapter.isEnabled() && isShowToast) {
            TipsToast.INSTANCE.showTips("请打开蓝牙！");
            return new ArrayList<>();
        }

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        List<BluetoothBean> bluetoothBeanList = new ArrayList<>();
        for (BluetoothDevice device : pairedDevices) {
            boolean btConnected = isBtConDeviceByMac(device);
            bluetoothBeanList.add(new BluetoothBean(device.getName(), btConnected));
        }
        return bluetoothBeanList;
    }

    /**
     * Invokes the hidden BluetoothDevice.isConnected through reflection; a null device, a missing
     * method or any thrown exception gives false.
     */
    public static boolean isBtConDeviceByMac(BluetoothDevice btDev) {
        if(btDev == null) {
            return false;
        }

        boolean isConnected = false;

        try {
            Method method = null;
            method = BluetoothDevice.class.getDeclaredMethod("isConnected");
            method.setAccessible(true);
            isConnected = (boolean) method.invoke(btDev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Reads the adapter-wide state through the hidden getConnectionState method. The -1 start
     * value remains if reflection throws, including for a null adapter, so only a reported
     * STATE_CONNECTED gives true.
     */
    public static boolean getBluetoothConnectionState() {
        // 获取蓝牙适配器（adapter）
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        int adapterState = -1;
        try {
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
            method.setAccessible(true);
            adapterState = (int) method.invoke(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapterState == BluetoothAdapter.STATE_CONNECTED){
            return true;
        }
        return false;
    }


    /**
     * Returns null when no bonded device is connected, when there is no adapter, or when Bluetooth
     * is off (in which case the tip is shown).
     */
    public static String getBluetoothConnectName() {
        List<BluetoothBean> bluetoothBeanList = getBluetoothListStates();
        for(BluetoothBean b : bluetoothBeanList) {
            if (b.isConnected()) {
                return b.getName();
            }
        }
        return null;
    }


}
