package com.evtalia.drivers.home;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.view.ViewGroup;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.bluetooth.BluetoothA3LayoutBind;
import com.evtalia.drivers.bluetooth.BluetoothManager;
import com.evtalia.drivers.bluetooth.BluetoothUtils;
import com.evtalia.drivers.gps.GpsLocationLog;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.drivers.wifi.WifiA3LayoutBind;
import com.evtalia.drivers.wifi.WifiStateManager;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi, Bluetooth and the "home" place on Robolectric's Wi-Fi, connectivity and Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
    }

    private static ExeDriverInDb cycle(DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return DriverTestSupport.exe(row, 1);
    }

    private static int run(BaseInDriver driver, DriverInDb row) {
        return driver.checkState(cycle(row));
    }

    /** Connects the device to the Wi-Fi network ssid. */
    private void joinWifi(String ssid) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(7);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void wifiSwitchedOn() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        DriverInDb row = WifiStateManager.getDriverInDb("08", "SJ08I00010", "WiFi开关", 0);
        WifiStateManager wifi = new WifiStateManager();
        assertEquals(1, wifi.checkOpen(cycle(row)));
        wifi.onDestroy();
        DriverTestSupport.Panel<WifiA3LayoutBind> panel = DriverTestSupport.open(new WifiA3LayoutBind(), row);
        panel.save.performClick();
        assertEquals(row, panel.saved);
    }

    @Test
    public void wifiConnectedToAChosenNetwork() {
        joinWifi("Home");
        DriverInDb row = WifiStateManager.getDriverInDb2("08", "SJ08I00020", "WiFi连接时", 1000);
        WifiStateManager wifi = new WifiStateManager();
        assertEquals(1, wifi.checkChange(cycle(row)));
        row.setParams("{\"anyWiFi\":false,\"wifi\":[\"Office\",\"Home\"]}");
        assertEquals(1, wifi.checkChange(cycle(row)));
        row.setParams("{\"anyWiFi\":false,\"wifi\":[\"Office\"]}");
        assertEquals(0, wifi.checkChange(cycle(row)));
        wifi.onDestroy();
        DriverTestSupport.Panel<WifiA3LayoutBind> panel = DriverTestSupport.open(new WifiA3LayoutBind(), row);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("Office"));
    }

    @Test
    public void bluetoothOnScanningAndConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothManager bluetooth = new BluetoothManager();
        assertEquals(1, run(bluetooth, BluetoothManager.getDriverInDb("08", "SJ09I00010", "蓝牙", 1, 3000)));

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(bluetooth, BluetoothManager.getDriverInDb("08", "SJ09I00020", "蓝牙扫描时", 2, 4000)));

        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(bluetooth, BluetoothManager.getDriverInDb("08", "SJ09I00030", "蓝牙连接设备时", 3, 5000)));
        bluetooth.onDestroy();

        DriverTestSupport.Panel<BluetoothA3LayoutBind> panel =
                DriverTestSupport.open(new BluetoothA3LayoutBind(), BluetoothManager.getDriverInDb("08", "SJ09I00030", "蓝牙连接设备时", 3, 5000));
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"type\":3"));
    }

    /** A camera or a watch is no phone, though its major class shares a bit with the phone's. */
    @Test
    public void bluetoothClassesAreToldByTheirMajorClass() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.Major.PHONE);
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING);
        parcel.writeInt(BluetoothClass.Device.Major.WEARABLE);
        parcel.setDataPosition(0);
        assertEquals(1, BluetoothUtils.classify(BluetoothClass.CREATOR.createFromParcel(parcel)));
        assertEquals(3, BluetoothUtils.classify(BluetoothClass.CREATOR.createFromParcel(parcel)));
        assertEquals(3, BluetoothUtils.classify(BluetoothClass.CREATOR.createFromParcel(parcel)));
        parcel.recycle();
    }

    /** The Bluetooth panel watches the adapter's state while it is shown, each time it is opened, and no longer once closed. */
    @Test
    public void bluetoothPanelStopsWatchingWhenClosed() {
        int before = bluetoothStateReceivers();
        BluetoothA3LayoutBind bind = new BluetoothA3LayoutBind();
        DriverInDb row = BluetoothManager.getDriverInDb("08", "SJ09I00030", "蓝牙连接设备时", 3, 5000);
        for (int i = 0; i < 2; i++) {
            DriverTestSupport.Panel<BluetoothA3LayoutBind> panel = DriverTestSupport.open(bind, row);
            assertEquals(before + 1, bluetoothStateReceivers());
            // closing the panel takes its views out of the window, as dismissing its popup does
            ((ViewGroup) panel.activity.findViewById(android.R.id.content)).removeAllViews();
            assertEquals(before, bluetoothStateReceivers());
        }
    }

    private int bluetoothStateReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED)) count++;
        }
        return count;
    }

    @Test
    public void atHomeByLocationOrWifi() {
        DriverInDb row = HomeState.getDriverInDb("01", "SJ01I00010", "位置", 1, 1000);
        HomeState home = new HomeState();
        // 50 m from the default point
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.9154, 116.404));
        assertEquals(1, run(home, row));
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.95, 116.404));
        assertEquals(0, run(home, row));

        joinWifi("Home");
        HomeA3Params params = GsonUtil.toBean(row.getParams(), HomeA3Params.class);
        params.setWifi(true);
        params.setWifiNameList(Collections.singletonList(new StringVarBean("Home")));
        row.setParams(GsonUtil.toJson(params));
        assertEquals(1, run(home, row));
        home.onDestroy();

        DriverTestSupport.Panel<HomeA3LayoutBind> panel = DriverTestSupport.open(new HomeA3LayoutBind(), row);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"Home\""));
    }
}
