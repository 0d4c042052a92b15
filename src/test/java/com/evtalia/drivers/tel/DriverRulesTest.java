package com.evtalia.drivers.tel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.bioassay.BioassayLog;
import com.evtalia.drivers.bioassay.BioassayState;
import com.evtalia.drivers.home.HomeState;
import com.evtalia.drivers.screenlocked.ScreenlockedState;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.sleep.SleepState;
import com.evtalia.drivers.tel.call.CallState;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules the condition jobs rest on: a stopped program releases its receivers and a restarted one
 * listens again; a check made before any reading exists answers "not met" instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverRulesTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
    }

    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    /** Lets the receiver registration hop from the io thread to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private boolean listening(Class<? extends BroadcastReceiver> type) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(w.getBroadcastReceiver())) return true;
        }
        return false;
    }

    @Test
    public void restartedCallAndLockConditionsListenAgain() throws Exception {
        DriverInDb call = CallState.getDriverInDb("06", "SJ06I00010", "电话", 1, 0);
        CallState first = new CallState();
        settle();
        first.onDestroy();
        assertFalse(listening(PhoneOrSmsReceiver.class));
        CallState again = new CallState();
        settle();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(again, call));
        again.onDestroy();
        assertFalse(listening(PhoneOrSmsReceiver.class));

        DriverInDb locked = ScreenlockedState.getDriverInDb("16", "SJ16I00010", "手机锁屏时", 1, 0);
        new ScreenlockedState().onDestroy();
        ScreenlockedState lock = new ScreenlockedState();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(1, run(lock, locked));
        lock.onDestroy();
    }

    @Test
    public void checksBeforeAnyReadingAnswerNotMet() {
        // no location fix yet
        DriverLog.getInstance().setGpsLocationLog(null);
        HomeState home = new HomeState();
        assertEquals(0, run(home, HomeState.getDriverInDb("01", "SJ01I00010", "位置", 1, 1000)));
        home.onDestroy();

        // no light reading yet, for the getting-up option of the sleep condition
        QLSensorManager.getInstance().getLuxLuxList().clear();
        DriverInDb sleepRow = SleepState.getDriverInDb("01", "SJ35I00010", "睡眠检测", 1, 4000);
        sleepRow.setParams("{\"type\":3,\"startTime\":0,\"endTime\":0,\"checkedOption2\":true}");
        SleepState sleep = new SleepState();
        assertEquals(0, run(sleep, sleepRow));
        sleep.onDestroy();
    }

    @Test
    public void stillnessCheckDropsItsOwnOldSamples() {
        long now = System.currentTimeMillis();
        List<BioassayLog> gyro = QLSensorManager.getInstance().getGyroscopeList();
        gyro.clear();
        QLSensorManager.getInstance().getAccelerometerList().clear();
        BioassayLog old = new BioassayLog(0.01f, now - 13 * 3_600_000L);
        gyro.add(old);
        for (int i = 7; i >= 0; i--) gyro.add(new BioassayLog(0.01f, now - i * 3_600_000L));
        DriverInDb row = BioassayState.getDriverInDb("01", "SJ01I00030", "长时间未操作手机", 1, 2000);
        row.setParams("{\"type\":1,\"isCheckedLocation\":false,\"isCheckedDirection\":true}");
        assertEquals(1, run(new BioassayState(), row));
        assertFalse(gyro.contains(old));
    }

    @Test
    public void stillnessCheckReadsAFractionalThresholdFromItsVariable() {
        DriverLog.getInstance().changeVar("still-threshold", 0.1);
        DriverInDb row = BioassayState.getDriverInDb("01", "SJ01I00030", "长时间未操作手机", 1, 2000);
        row.setParams("{\"type\":1,\"isCheckedLocation\":false,\"isCheckedDirection\":true,"
                + "\"directionSensorValue\":-1.0,\"directionSensorValueBean\":{\"id\":\"still-threshold\"}}");
        QLSensorManager.getInstance().getAccelerometerList().clear();
        List<BioassayLog> gyro = QLSensorManager.getInstance().getGyroscopeList();
        gyro.clear();
        // the phone turns 0.05 between samples, below the 0.1 the variable holds
        long now = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) gyro.add(new BioassayLog(i % 2 * 0.05f, now - i * 3_600_000L));
        assertEquals(1, run(new BioassayState(), row));
    }
}
