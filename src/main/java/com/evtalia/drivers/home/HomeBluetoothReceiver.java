/*
 * Tracks Bluetooth connections and records them in the BluetoothConnectLog held by DriverLog. The
 * static register call builds one receiver and subscribes it, through QLAppHelper, to five
 * connection and discovery actions, but only when the device has a default adapter. unRegister
 * later removes the receiver for the same five actions. Connect events store the device name, the
 * time and the device address. Disconnect events clear the name when the address matches or none
 * is tracked. Each discovered device is added to an in-memory list.
 */
package com.evtalia.drivers.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeBluetoothReceiver extends BroadcastReceiver {
    private static HomeBluetoothReceiver bluetoothReceiver;
    private static BluetoothAdapter mBluetoothAdapter;

    public static void register() {
        // 1、注册广播接收器
        // 2、实例化BluetoothAdapter对象
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter nothing is subscribed, so the receiver never gets events.
        if (mBluetoothAdapter == null) {
            return;
        }
        bluetoothReceiver = new HomeBluetoothReceiver();
        QLAppHelper.INSTANCE.registerDriverListener(new String[]{
                BluetoothDevice.ACTION_ACL_CONNECTED,
                BluetoothDevice.ACTION_ACL_DISCONNECTED,
                BluetoothDevice.ACTION_FOUND,//发现设备
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
                BluetoothAdapter.ACTION_DISCOVERY_STARTED
        }, bluetoothReceiver);
        mBluetoothAdapter.isDiscovering();
    }

    /**
     * Must pass the same action list as register so that the same subscription is removed.
     */
    public static void unRegister() {
        if (bluetoothReceiver != null) {
            QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{
                    BluetoothDevice.ACTION_ACL_CONNECTED,
                    BluetoothDevice.ACTION_ACL_DISCONNECTED,
                    BluetoothDevice.ACTION_FOUND,//发现设备
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
                    BluetoothAdapter.ACTION_DISCOVERY_STARTED
            }, bluetoothReceiver);
        }
        if (mBluetoothAdapter != null)
            mBluetoothAdapter = null;
    }


    /**
     * Gains one entry for each ACTION_FOUND broadcast, so a device that is reported twice appears
     * twice.
     */
    private List<BluetoothBean> bluetoothBeans = new ArrayList<>();

    /**
     * Address of the device whose name was last recorded on connect, or null if none is known.
     */
    private String connectedAddress;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The log is fetched on every broadcast and written back through setBluetoothConnectLog
        // after each change.
        BluetoothConnectLog bluetoothConnectLog = DriverLog.getInstance().getBluetoothConnectLog();
        if (action == null)
            action = "";
        switch (action) {
            case BluetoothDevice.ACTION_ACL_DISCONNECTED://蓝牙连接断开
                BluetoothDevice devDis = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A disconnect only clears the log for the tracked device, or when no device is
                // tracked; for example, if A is connected and B disconnects, the log still names
                // A.
                if (devDis != null && (connectedAddress == null || connectedAddress.equals(devDis.getAddress()))) {
                    connectedAddress = null;
                    bluetoothConnectLog.setName(null);
                    bluetoothConnectLog.setTime(System.currentTimeMillis());
                    DriverLog.getInstance().setBluetoothConnectLog(bluetoothConnectLog);
                }
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED://蓝牙已连接
                BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (dev != null) {
                    // Every connect overwrites the tracked address and name, so the device that
                    // connected last wins.
                    connectedAddress = dev.getAddress();
                    bluetoothConnectLog.setName(dev.getName());
                    bluetoothConnectLog.setTime(System.currentTimeMillis());
                    DriverLog.getInstance().setBluetoothConnectLog(bluetoothConnectLog);
                }
                break;
            case BluetoothDevice.ACTION_FOUND:
                //说明搜到设备了
                BluetoothDevice devFound = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (devFound != null) {
                    bluetoothBeans.add(new BluetoothBean(devFound.getName(), false));
                }
                break;
        }
    }
}
