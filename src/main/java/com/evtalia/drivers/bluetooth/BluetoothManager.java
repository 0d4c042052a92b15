/*
 * Acts as a driver that reports 1 or 0 for one Bluetooth condition chosen by the params type:
 * adapter on/off for types below 2, discovery running for type 2, or connected devices for higher
 * types. A broadcast receiver, registered in the constructor and unregistered in onDestroy, keeps
 * the shared BluetoothLog held by the DriverLog singleton up to date with the discovery flag and
 * connected device names. getState reads that log back and sets the displayed current value
 * through setMonitorValue or a comma-joined name list. The static getDriverInDb builds the
 * database record that points back to this class.
 */
package com.evtalia.drivers.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.home.BluetoothBean;
import com.evtalia.drivers.home.HomeTools;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BluetoothManager extends BaseInDriver {

    /**
     * Each handled action reads the BluetoothLog from the DriverLog singleton, changes it, stamps
     * the current time and writes it back, so the next getState call sees the latest discovery
     * flag and connected names.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                BluetoothLog bluetoothLog = DriverLog.getInstance().getBluetoothLog();
                switch (intent.getAction()) {
                    case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                        // 开始扫描设备
                        android.util.Log.i("BluetoothManager", "ACTION_DISCOVERY_STARTED: 扫描开始");
                        // This flag is what getState returns for type 2.
                        bluetoothLog.setActionFound(true);
                        bluetoothLog.setTime(System.currentTimeMillis());
                        DriverLog.getInstance().setBluetoothLog(bluetoothLog);
                        break;
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        // 扫描结束
                        android.util.Log.i("BluetoothManager", "ACTION_DISCOVERY_FINISHED: 扫描结束");
                        bluetoothLog.setActionFound(false);
                        bluetoothLog.setTime(System.currentTimeMillis());
                        DriverLog.getInstance().setBluetoothLog(bluetoothLog);
                        break;
                    case BluetoothDevice.ACTION_FOUND:
                        // 发现设备
                        android.util.Log.i("BluetoothManager", "ACTION_FOUND: 发现蓝牙设备");
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        break;
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        // android.bluetooth.device.action.ACL_CONNECTED
                        android.util.Log.i("BluetoothManager", "ACTION_ACL_CONNECTED: 蓝牙设备已连接");
                        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        // A missing device extra leaves the log and its timestamp untouched.
                        if (bluetoothDevice != null) {
                            // Connected devices are keyed by display name; the disconnect branch
                            // removes by the same name.
                            bluetoothLog.add(bluetoothDevice.getName());
                            bluetoothLog.setTime(System.currentTimeMillis());
                            DriverLog.getInstance().setBluetoothLog(bluetoothLog);
                        }
                        break;
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        BluetoothDevice device1 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        android.util.Log.i("BluetoothManager", "ACTION_ACL_CONNECTED: 蓝牙设备已断开连接");
                        if (device1 != null) {
                            bluetoothLog.remove(device1.getName());
                            android.util.Log.i("BluetoothManager", "ACTION_ACL_CONNECTED: 蓝牙设备已断开连接 device: " + device1.getName());
                            bluetoothLog.setTime(System.currentTimeMillis());
                            DriverLog.getInstance().setBluetoothLog(bluetoothLog);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Registers the receiver for the same five actions that onDestroy unregisters; the two arrays
     * must stay in step or some actions stay registered after destruction.
     */
    public BluetoothManager() {
        QLAppHelper.INSTANCE.registerDriverListener(new String[]{
                        BluetoothAdapter.ACTION_DISCOVERY_STARTED, BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
                        BluetoothDevice.ACTION_ACL_CONNECTED, BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothDevice.ACTION_FOUND},
                receiver);
    }

    /**
     * Turns a 0/1 state into the label shown as the current value. Types 2 and 3 map the state
     * directly. For any other type the label also depends on the merge position: with state 1,
     * position 0 shows 开启 and anything else 关闭; with state 0, position 1 shows 开启. Example: type
     * 1, state 0, position 1 gives 开启.
     */
    private void setMonitorValue(ExeDriverInDb exeDriver, int type, int state) {
        if (type == 2) {
            setCurrentValue(state == 1 ? "蓝牙扫描中" : "蓝牙未扫描");
        } else if (type == 3) {
            setCurrentValue(state == 1 ? "蓝牙连接设备中" : "蓝牙未连接设备");
        } else {
            int currentState = exeDriver.getMergePos();

            if (state == 1) {
                setCurrentValue(currentState == 0 ? "开启" : "关闭");
            } else {
                setCurrentValue(currentState == 1 ? "开启" : "关闭");
            }

        }
    }

    @Override
    protected int getState(ExeDriverInDb exeDriver) {
        // Params that parse to null give 0 without touching the displayed value.
        BluetoothParams params = GsonUtil.toBean(exeDriver.getParams(), BluetoothParams.class);
        if (params != null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter on the device, every type reports 0.
            if (adapter == null) {
                setMonitorValue(exeDriver, params.getType(), 0);
                return 0;
            }
            if(params.getType()< 2) {
                boolean state = adapter.isEnabled();
                // The result is 1 when the enabled state equals (type == 1). Example: type 1 with
                // Bluetooth on gives true == true, so 1; type 0 with Bluetooth off gives false ==
                // false, also 1. Type 0 therefore fires while Bluetooth is off.
                int flag = state == (params.getType() == 1) ? 1 : 0;
                setMonitorValue(exeDriver, params.getType(), flag);
                return flag;
            }
            // From type 2 up, the answer comes from the receiver-maintained log; if there is no
            // log yet, 0 is returned and the displayed value is left as it was.
            BluetoothLog bluetoothLog = DriverLog.getInstance().getBluetoothLog();
            if(bluetoothLog == null) {
                return 0;
            }
            if (params.getType() == 2) {
                setMonitorValue(exeDriver, params.getType(), bluetoothLog.isActionFound() ? 1: 0);
                return  bluetoothLog.isActionFound() ? 1: 0;
            }
            // For the connection types, when HomeTools reports Bluetooth closed, the stored names
            // are cleared so names from before switching off are not counted.
            if (!HomeTools.getIsBlueOpen()) {
                bluetoothLog.clear();
                setMonitorValue(exeDriver, params.getType(), 0);
                return 0;
            }
            List<String> linkedList = bluetoothLog.getLinkedList();
            if(linkedList == null) {
                // With no list in the log yet, the log is seeded from the devices HomeTools
                // reports as connected, and the timestamp is updated for each one added.
                List<BluetoothBean> bluetoothBeans = HomeTools.getBluetoothListStates(false);
                for (BluetoothBean device: bluetoothBeans) {
                    if(device.isConnected()) {
                        android.util.Log.i("BluetoothManager", "device.isConnected(): " + device.isConnected());
                        bluetoothLog.add(device.getName());
                        bluetoothLog.setTime(System.currentTimeMillis());
                        DriverLog.getInstance().setBluetoothLog(bluetoothLog);
                    }
                }
            }

            // Joins names with commas, skipping a name already contained as a substring of the
            // text built so far, then drops the trailing comma. Example: ["Car Kit", "Car", "Car
            // Kit"] builds "Car Kit," and skips both later names, giving "Car Kit".
            if (linkedList != null && linkedList.size() != 0) {
                StringBuilder sb = new StringBuilder();
                linkedList.forEach(s -> {
                    if (!sb.toString().contains(s)) {
                        sb.append(s).append(",");
                    }
                });
                sb.delete(sb.length() - 1, sb.length());
                setCurrentValue(sb.toString());
            } else {
                setMonitorValue(exeDriver, params.getType(), 0);
            }


            // 全设备连接
            if (params.getAllDevice() == 1){
                // allDevice defaults to 1, so unless it is set otherwise any connected name gives
                // 1.
                return  linkedList != null && linkedList.size() > 0 ? 1 : 0;
            }

            if (linkedList != null && linkedList.size() > 0) {
                for (String device: linkedList) {
                    // Otherwise only an exact match between a connected name and an entry of
                    // checkDeviceList gives 1.
                    if(params.getCheckDeviceList().contains(device)) {
                        return  1;
                    }
                }
            }
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriver) {
        // Delegates to A4Manager with this driver's A4 log and the A4 params stored on the
        // executed driver.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriver.getA4ParamsBean());

    }


    @Override
    public void onStop(ExeDriverInDb exeDriver, ArrayList<ExeDriverInDb> executeDrivers) {
        // Only logs here; the receiver stays registered until onDestroy.
        LogUtil.INSTANCE.d("执行onStop()");
    }

    @Override
    public void onDestroy() {
        QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{
                        BluetoothAdapter.ACTION_DISCOVERY_STARTED, BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
                        BluetoothDevice.ACTION_ACL_CONNECTED, BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothDevice.ACTION_FOUND},
                receiver);
    }

    /**
     * Builds the stored record for one Bluetooth driver. Icon names embed the type, so type 3
     * gives "ic_bluetooth_3_normal_svg", reused for the focus and save icons, plus
     * "ic_bluetooth_3_m1".
     */
    public static DriverInDb getDriverInDb(String categoryId, String driverId, String categoryName, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(driverId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(categoryName);
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_bluetooth_%d_normal_svg", type));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_bluetooth_%d_m1", type));
        // Types 2 and 3 share a background color, and type 1 gets its own. Any other type gets
        // neither a background color nor a monitor label here.
        if (type == 2) {
            driverInDb.setParamsIconBg("#FF37C45B");
            driverInDb.setMonitorValue("蓝牙扫描时");
        } else if (type == 3) {
            driverInDb.setMonitorValue("蓝牙连接设备时");
            driverInDb.setParamsIconBg("#FF37C45B");
        } else if (type == 1) {
            driverInDb.setParamsIconBg("#FFFE9402");
            driverInDb.setMonitorValue("开启");
        }
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        // Only the type is set, so the stored params keep the allDevice default of 1 and the
        // driver starts in any-device mode.
        BluetoothParams Params = new BluetoothParams();
        Params.setType(type);
        driverInDb.setParams(GsonUtil.toJson(Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath("com.evtalia.drivers.bluetooth.BluetoothManager");
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        // 蓝牙驱动权限
        String[] premission = new String[]{
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };
        driverInDb.setRemark("remark");
        // The permission names are stored as a JSON array string.
        driverInDb.setPermission(GsonUtils.toJson(premission));
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
