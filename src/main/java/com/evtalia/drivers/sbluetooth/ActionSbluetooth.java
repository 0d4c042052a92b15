/*
 * Output driver for Bluetooth actions, built on the default adapter. handleA5RU only delegates to
 * A5Manager, and getState reports false in every case. The static startSbluetooth and
 * closeSbluetooth methods switch the adapter on or off after an Android 12 permission check. The
 * instance method SbluetoothScan registers this instance's receiver for found-device broadcasts
 * and then starts discovery. getDriverOutDb builds the default record, whose function name is
 * supplied by the caller.
 */
package com.evtalia.drivers.sbluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class ActionSbluetooth extends BaseOutDriver {


    /**
     * Returns false regardless of the adapter's actual state.
     */
    @Override
    protected boolean getState() {
        return false;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int index) {
        exeDriverOutDb.getA5ParamsBean();

        // Returns A5Manager's result for the record's A5 parameters unchanged.
        return A5Manager.getInstance().handleA5RU( index, getA5Log(),exeDriverOutDb.getA5ParamsBean());
    }

    /**
     * On Android 12 and later, returns silently when BLUETOOTH_CONNECT is not granted. The result
     * of enable() is ignored, and the adapter turns on asynchronously afterwards.
     */
    public static void startSbluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();


        boolean isOpen = adapter.isEnabled();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        boolean bo  = adapter.enable();

    }

    /**
     * Mirrors startSbluetooth: without BLUETOOTH_CONNECT on Android 12 and later it returns before
     * calling disable(); the result of disable() is ignored, and the adapter turns off
     * asynchronously.
     */
    public static void closeSbluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();


        boolean isOpen = adapter.isEnabled();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        boolean bo  = adapter.disable();

    }


    public static void SbluetoothConnected() {


    }


    public void SbluetoothScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // Discovery needs BLUETOOTH_SCAN on Android 12 and later; without it, neither is the
        // receiver registered nor is discovery started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The receiver is registered with the application context before discovery starts, so
        // devices found right away are not missed.
        QLAppHelper.INSTANCE.getApplication().registerReceiver(receiver, filter);
// 开始搜索

        adapter.startDiscovery();
    }

    /**
     * Handles only ACTION_FOUND: it takes the device from EXTRA_DEVICE and reads its name and MAC
     * address into local variables.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // 当搜索到一个设备时

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                // 获取设备信息

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // 获取设备的名称和 MAC 地址

                String deviceName = device.getName();

                String deviceAddress = device.getAddress();


            }

        }

    };



    /**
     * Unlike the ringing record, this one fixes type at 0, sets no order numbers or original
     * category, and takes iconFocus and funName from the caller; its params hold broId, name and a
     * literal "1".
     */
    public static DriverOutDb getDriverOutDb(String actionCategoryId, String broId, String name, String icon,String iconFocus, String funName) {

        SbluetoothData sbluetoothData = new SbluetoothData(broId,name,"1");
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(broId);
        driverOutDb.setCategoryId(actionCategoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setIconFocus(iconFocus);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(0);
        driverOutDb.setParams(GsonUtil.toJson(sbluetoothData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath("com.evtalia.drivers.sbluetooth.ActionSbluetooth");
        driverOutDb.setFunName(funName);
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        return driverOutDb;
    }

}
