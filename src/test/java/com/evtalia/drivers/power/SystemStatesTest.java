package com.evtalia.drivers.power;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.provider.Settings;

import com.evtalia.common.view.A2MergeView;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.airplane.AirPlaneState;
import com.evtalia.drivers.airplane.AirplaneA3LayoutBind;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.BaseLayoutUtils;
import com.evtalia.drivers.battery.BatteryA3LayoutBind;
import com.evtalia.drivers.battery.BatteryState;
import com.evtalia.drivers.dark.DarkA3LayoutBind;
import com.evtalia.drivers.dark.DarkState;
import com.evtalia.drivers.insound.InsoundA3LayoutBind;
import com.evtalia.drivers.insound.SoundState;
import com.evtalia.drivers.nfc.NfcA3LayoutBind;
import com.evtalia.drivers.nfc.NfcState;
import com.evtalia.drivers.notdisturb.NotDisturbState;
import com.evtalia.drivers.notdisturb.NotdisturbA3LayoutBind;
import com.evtalia.drivers.screenlocked.ScreenlockedA3LayoutBind;
import com.evtalia.drivers.screenlocked.ScreenlockedState;
import com.evtalia.drivers.var.SysVarGetter;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The on/off system-state conditions: each run reads the state set on Robolectric's device, and
 * each panel stores the choice the user taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemStatesTest {
    private Application app;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
    }

    private static long cycles;

    /** Runs the condition as one interpreter cycle does, the previous cycle having started 5 s ago. */
    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.LAST_TIME = System.currentTimeMillis() - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    /** Opens the panel, taps the on/off choice pos and saves; returns the saved params. */
    private static String choose(BaseLayoutBind<?> bind, DriverInDb row, int pos) {
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(bind, row);
        if (pos >= 0) {
            A2MergeView merge = BaseLayoutUtils.INSTANCE.findViewByType(panel.save.getRootView(), A2MergeView.class);
            merge.getRadioButtons().get(pos).performClick();
        }
        panel.save.performClick();
        return ((DriverInDb) panel.saved).getParams();
    }

    @Test
    public void nfcOnAndItsPanel() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        assertEquals(1, run(new NfcState(), NfcState.getDriverInDb("0C", "SJ0CI00010", "NFC", 1, 0)));
        String params = choose(new NfcA3LayoutBind(), NfcState.getDriverInDb("0C", "SJ0CI00010", "NFC", 1, 0), 1);
        assertTrue(params, params.contains("\"type\":2"));
    }

    @Test
    @Config(qualifiers = "+night")
    public void darkModeAndItsPanel() {
        assertEquals(1, run(new DarkState(), rowOf(DarkState.getDriverInDb("12", "SJ16I00050", "昼夜模式", 1, 6000), 1)));
        assertEquals(0, run(new DarkState(), DarkState.getDriverInDb("12", "SJ16I00050", "昼夜模式", 1, 6000)));
        String params = choose(new DarkA3LayoutBind(), DarkState.getDriverInDb("12", "SJ16I00050", "昼夜模式", 1, 6000), 1);
        assertTrue(params, params.contains("\"type\":1"));
    }

    @Test
    public void doNotDisturbAndItsPanel() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        assertEquals(1, run(new NotDisturbState(), NotDisturbState.getDriverInDb("12", "SJ14I00010", "勿扰模式", 1, 5000)));
        String params = choose(new NotdisturbA3LayoutBind(), NotDisturbState.getDriverInDb("12", "SJ14I00010", "勿扰模式", 1, 5000), 1);
        assertTrue(params, params.contains("\"type\":2"));
    }

    @Test
    public void airplaneModeAndItsPanel() {
        // Android forwards this System key to Settings.Global; Robolectric's settings keep one table each.
        Settings.System.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        assertEquals(1, run(new AirPlaneState(), AirPlaneState.getDriverInDb("12", "SJ15I00010", "飞行模式", 1, 4000)));
        String params = choose(new AirplaneA3LayoutBind(), AirPlaneState.getDriverInDb("12", "SJ15I00010", "飞行模式", 1, 4000), 1);
        assertTrue(params, params.contains("\"type\":2"));
    }

    @Test
    public void silentModeAndItsPanel() {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        DriverInDb row = SoundState.getDriverInDb("12", "SJ12I00030", "静音模式", 2000);
        assertEquals(1, run(new SoundState(), row));
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(new InsoundA3LayoutBind(), row);
        BaseLayoutUtils.INSTANCE.findViewByType(panel.save.getRootView(), A2MergeView.class).getRadioButtons().get(1).performClick();
        panel.save.performClick();
        assertEquals(1, ((DriverInDb) panel.saved).getMergePos());
    }

    @Test
    public void powerSavingAndItsPanel() {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        assertEquals(1, run(new PowerSaveModeState(), PowerSaveModeState.getDriverInDb("12", "SJ13I00010", "省电模式", 1, 3000)));
        String params = choose(new PowerA3LayoutBind(), PowerSaveModeState.getDriverInDb("12", "SJ13I00010", "省电模式", 1, 3000), 1);
        assertTrue(params, params.contains("\"type\":2"));
    }

    @Test
    public void screenLockedAndItsPanel() {
        DriverInDb row = ScreenlockedState.getDriverInDb("16", "SJ16I00010", "手机锁屏时", 1, 0);
        ScreenlockedState state = new ScreenlockedState();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(state, row));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        assertEquals(0, run(state, row));
        state.onDestroy();
        assertTrue(choose(new ScreenlockedA3LayoutBind(), row, -1).contains("\"type\":1"));
    }

    @Test
    public void batteryLevelAndChargingAndTheirPanels() {
        // the built-in variables (battery among them) are running before any program starts
        SysVarGetter.getInstance();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        BatteryState state = new BatteryState();
        ShadowLooper.idleMainLooper();
        // below 20 % (the default row) and charging
        assertEquals(1, run(state, BatteryState.getDriverInDb("0B", "SJ0BI00010", "电量为多少时", 1, 0)));
        assertEquals(1, run(state, BatteryState.getDriverInDb("0B", "SJ0BI00040", "充电时", 4, 1000)));
        state.onDestroy();
        assertTrue(choose(new BatteryA3LayoutBind(), BatteryState.getDriverInDb("0B", "SJ0BI00010", "电量为多少时", 1, 0), -1).contains("\"batterySingle\":20"));
        assertTrue(choose(new BatteryA3LayoutBind(), BatteryState.getDriverInDb("0B", "SJ0BI00040", "充电时", 4, 1000), -1).contains("\"type\":4"));
    }

    private static DriverInDb rowOf(DriverInDb row, int type) {
        row.setParams(row.getParams().replaceFirst("\"type\":\\d+", "\"type\":" + type));
        return row;
    }
}
