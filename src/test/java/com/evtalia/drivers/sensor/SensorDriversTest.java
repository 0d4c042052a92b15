package com.evtalia.drivers.sensor;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.bioassay.BioassayA3LayoutBind;
import com.evtalia.drivers.bioassay.BioassayLog;
import com.evtalia.drivers.bioassay.BioassayState;
import com.evtalia.drivers.screendirection.Direction;
import com.evtalia.drivers.screendirection.ScreenDirectionDrive;
import com.evtalia.drivers.screendirection.ScreendirectionA3LayoutBind;
import com.evtalia.drivers.sensor.accelerometer.AccelerometerA3LayoutBind;
import com.evtalia.drivers.sensor.accelerometer.AccelerometerState;
import com.evtalia.drivers.sensor.flip.FlipA3LayoutBind;
import com.evtalia.drivers.sensor.flip.FlipManager;
import com.evtalia.drivers.sensor.gravity.GravityA3LayoutBind;
import com.evtalia.drivers.sensor.gravity.GravityState;
import com.evtalia.drivers.sensor.gyroscope.GyroscopeA3LayoutBind;
import com.evtalia.drivers.sensor.gyroscope.GyroscopeState;
import com.evtalia.drivers.sensor.light.LightA3LayoutBind;
import com.evtalia.drivers.sensor.light.LightState;
import com.evtalia.drivers.sensor.magnetic.MagneticA3LayoutBind;
import com.evtalia.drivers.sensor.magnetic.MagneticFieldState;
import com.evtalia.drivers.sensor.pressure.PressureA3LayoutBind;
import com.evtalia.drivers.sensor.pressure.PressureState;
import com.evtalia.drivers.sensor.proximity.ProximityA3LayoutBind;
import com.evtalia.drivers.sensor.proximity.ProximityState;
import com.evtalia.drivers.sensor.shake.ShakeA3LayoutBind;
import com.evtalia.drivers.sensor.shake.ShakeManager;
import com.evtalia.drivers.sensor.somatosensory.SomatosensoryA3LayoutBind;
import com.evtalia.drivers.sensor.somatosensory.SomatosensoryA3Params;
import com.evtalia.drivers.sensor.somatosensory.SomatosensoryState;
import com.evtalia.drivers.sensor.somatosensory.ValueRangeEnum;
import com.evtalia.drivers.sensor.tapBack.TapBackDetection;
import com.evtalia.drivers.sensor.tapBack.TapBackManager;
import com.evtalia.drivers.sensor.temperature.TemperatureA3LayoutBind;
import com.evtalia.drivers.sensor.temperature.TemperatureState;
import com.evtalia.drivers.stepcount.StepCountDrive;
import com.evtalia.drivers.stepcount.StepcountA3LayoutBind;
import com.evtalia.drivers.stepcount.TYPE;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sensor conditions on Robolectric's sensor manager: the sensor is added, the driver registers for
 * it, an event arrives, and the run compares it with the row's default rule; each panel opens on
 * that row and saves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
    }

    /** The sensor manager QLSensorManager listens on (it keeps the first test's one). */
    private static SensorManager sensors() throws Exception {
        Field f = QLSensorManager.class.getDeclaredField("sensorManager");
        f.setAccessible(true);
        return (SensorManager) f.get(QLSensorManager.getInstance());
    }

    /** The device's sensor of this type, added when it has none. */
    private static Sensor add(SensorManager sm, int type) {
        if (sm.getDefaultSensor(type) == null) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        }
        return sm.getDefaultSensor(type);
    }

    private static void send(SensorManager sm, Sensor sensor, float... values) {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    /** One interpreter cycle: it starts now, the previous one started 5 s ago. */
    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    private static void saves(BaseLayoutBind<?> bind, DriverInDb row, String expected) {
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(bind, row);
        panel.save.performClick();
        assertNotNull(panel.saved);
        String params = ((DriverInDb) panel.saved).getParams();
        assertTrue(params, params.contains(expected));
    }

    /** The sensor exists before the driver registers for it. */
    private void threshold(Class<? extends BaseInDriver> driver, int type, DriverInDb row, float... values) throws Exception {
        SensorManager sm = sensors();
        Sensor sensor = add(sm, type);
        BaseInDriver state = driver.newInstance();
        send(sm, sensor, values);
        assertEquals(1, run(state, row));
    }

    @Test
    public void light() throws Exception {
        DriverInDb row = LightState.getDriverInDb("1A", "SJ18I00010", "光线感应器", 1, 1000);
        threshold(LightState.class, Sensor.TYPE_LIGHT, row, 55f);
        saves(new LightA3LayoutBind(), row, "\"40\"");
    }

    @Test
    public void proximity() throws Exception {
        DriverInDb row = ProximityState.getDriverInDb("1A", "SJ19I00010", "距离传感器", 1, 2000);
        threshold(ProximityState.class, Sensor.TYPE_PROXIMITY, row, 5f);
        saves(new ProximityA3LayoutBind(), row, "\"3\"");
    }

    @Test
    public void temperature() throws Exception {
        DriverInDb row = TemperatureState.getDriverInDb("1A", "SJ1AI00010", "温度传感器", 1, 3000);
        threshold(TemperatureState.class, Sensor.TYPE_AMBIENT_TEMPERATURE, row, 41f);
        saves(new TemperatureA3LayoutBind(), row, "\"40\"");
    }

    @Test
    public void magneticField() throws Exception {
        DriverInDb row = MagneticFieldState.getDriverInDb("1A", "SJ1BI00010", "磁场传感器", 1, 4000);
        threshold(MagneticFieldState.class, Sensor.TYPE_MAGNETIC_FIELD, row, 50f, 50f, 50f);
        saves(new MagneticA3LayoutBind(), row, "\"45\"");
    }

    @Test
    public void pressure() throws Exception {
        DriverInDb row = PressureState.getDriverInDb("1A", "SJ1CI00010", "压力传感器", 1, 5000);
        threshold(PressureState.class, Sensor.TYPE_PRESSURE, row, 1013f);
        saves(new PressureA3LayoutBind(), row, "\"80\"");
    }

    @Test
    public void gyroscope() throws Exception {
        DriverInDb row = GyroscopeState.getDriverInDb("1A", "SJ1DI00010", "陀螺仪传感器", 1, 6000);
        threshold(GyroscopeState.class, Sensor.TYPE_GYROSCOPE, row, 11f, 12f, 13f);
        saves(new GyroscopeA3LayoutBind(), row, "\"10\"");
    }

    @Test
    public void accelerometer() throws Exception {
        DriverInDb row = AccelerometerState.getDriverInDb("1A", "SJ1EI00010", "加速度传感器", 1, 7000);
        threshold(AccelerometerState.class, Sensor.TYPE_ACCELEROMETER, row, 11f, 12f, 13f);
        saves(new AccelerometerA3LayoutBind(), row, "\"10\"");
    }

    @Test
    public void gravity() throws Exception {
        DriverInDb row = GravityState.getDriverInDb("1A", "SJ1FI00010", "重力传感器", 1, 8000);
        threshold(GravityState.class, Sensor.TYPE_GRAVITY, row, 9.9f, 9.9f, 9.9f);
        saves(new GravityA3LayoutBind(), row, "\"9.8\"");
    }

    @Test
    public void shakeTwice() throws Exception {
        SensorManager sm = sensors();
        Sensor acc = add(sm, Sensor.TYPE_ACCELEROMETER);
        DriverInDb row = ShakeManager.getDriverInDb("00", "SJ00I00010", "摇一摇时", 0);
        ShakeManager shake = new ShakeManager();
        InterpreterConfig.LAST_TIME = System.currentTimeMillis() - 5000 - ++cycles;
        for (int i = 0; i < 3; i++) {
            Thread.sleep(210);
            send(sm, acc, i % 2 == 0 ? 20f : -20f, 0f, 9.8f);
        }
        assertEquals(1, shake.checkState(DriverTestSupport.exe(row, 1)));
        saves(new ShakeA3LayoutBind(), row, "\"shakeNumber\":2");
    }

    @Test
    public void stoppingBackTapDetectionStopsItsSamples() throws Exception {
        SensorManager sm = sensors();
        Sensor linear = add(sm, Sensor.TYPE_LINEAR_ACCELERATION);
        new TapBackManager();
        send(sm, linear, 0f, 0f, 1f);
        assertEquals(1f, QLSensorManager.getInstance().getCurrentLinearAcceleration()[2], 0);
        TapBackDetection.getInstance().stop();
        // only the listeners still registered for that sensor get it, as on a device
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(linear, new float[]{0f, 0f, 2f}).build(), linear);
        assertEquals(1f, QLSensorManager.getInstance().getCurrentLinearAcceleration()[2], 0);
    }

    @Test
    public void oneBackTapAfterAPause() throws Exception {
        SensorManager sm = sensors();
        Sensor linear = add(sm, Sensor.TYPE_LINEAR_ACCELERATION);
        DriverInDb row = TapBackManager.getDriverInDb("00", "SJ00I00020", "敲击背部", 0);
        row.setParams("{\"tapNum\":1}");
        TapBackManager tap = new TapBackManager();
        send(sm, linear, 0f, 0f, 0f);
        send(sm, linear, 0f, 0f, 14f);
        assertEquals(1, run(tap, row));
    }

    @Test
    public void somatosensoryRangeTypedIsSaved() {
        DriverInDb row = SomatosensoryState.getDriverInDb("1A", "SJ1GI00010", "体感", 0);
        DriverTestSupport.Panel<SomatosensoryA3LayoutBind> panel = DriverTestSupport.open(new SomatosensoryA3LayoutBind(), row);
        panel.bind.mBinding.includeRangeX.etValue1.setText("2");
        panel.bind.mBinding.includeRangeX.etValue2.setText("5");
        panel.save.performClick();
        String params = ((DriverInDb) panel.saved).getParams();
        assertTrue(params, params.contains("\"RANGE_X\":{\"first\":\"2\",\"second\":\"5\"}"));
    }

    @Test
    public void somatosensoryPanelShowsTheStoredRange() {
        SomatosensoryA3Params stored = new SomatosensoryA3Params();
        stored.putValue(ValueRangeEnum.RANGE_Y, "1", "3");
        DriverInDb row = SomatosensoryState.getDriverInDb("1A", "SJ1GI00010", "体感", 0);
        row.setParams(GsonUtil.toJson(stored));
        DriverTestSupport.Panel<SomatosensoryA3LayoutBind> panel = DriverTestSupport.open(new SomatosensoryA3LayoutBind(), row);
        assertEquals("1", panel.bind.mBinding.includeRangeY.etValue1.getText().toString());
        assertEquals("3", panel.bind.mBinding.includeRangeY.etValue2.getText().toString());
    }

    @Test
    public void faceDown() throws Exception {
        SensorManager sm = sensors();
        Sensor acc = add(sm, Sensor.TYPE_ACCELEROMETER);
        Sensor mag = add(sm, Sensor.TYPE_MAGNETIC_FIELD);
        DriverInDb row = FlipManager.getDriverInDb("00", "SJ00I00030", "扣住屏幕时", 1000);
        FlipManager flip = new FlipManager();
        send(sm, mag, 0f, 20f, -40f);
        send(sm, acc, 0f, 0f, 9.8f);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(210);
            send(sm, mag, 0f, 20f, 40f);
            send(sm, acc, 0f, 0f, -9.8f);
        }
        assertEquals(1, run(flip, row));
        DriverTestSupport.Panel<?> panel = DriverTestSupport.open(new FlipA3LayoutBind(), row);
        panel.save.performClick();
        assertEquals(row, panel.saved);
    }

    @Test
    public void phoneLeftStill() throws Exception {
        DriverInDb row = BioassayState.getDriverInDb("01", "SJ01I00030", "长时间未操作手机", 1, 2000);
        BioassayState state = new BioassayState();
        long now = System.currentTimeMillis();
        QLSensorManager.getInstance().getAccelerometerList().clear();
        QLSensorManager.getInstance().getGyroscopeList().clear();
        // magnitudes sampled over the last 7 of the 12 watched hours, all but steady
        for (int i = 7; i >= 0; i--) {
            QLSensorManager.getInstance().getAccelerometerList().add(new BioassayLog(9.8f, now - i * 3_600_000L));
            QLSensorManager.getInstance().getGyroscopeList().add(new BioassayLog(0.01f, now - i * 3_600_000L));
        }
        assertEquals(1, run(state, row));
        saves(new BioassayA3LayoutBind(), row, "\"type\":1");
    }

    @Test
    public void stepCount() throws Exception {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor steps = add(sm, Sensor.TYPE_STEP_COUNTER);
        DriverInDb row = StepCountDrive.Companion.getDriverInDb("00", "SJ00I00070", TYPE.STEP_COUNT, 4000);
        StepCountDrive drive = new StepCountDrive();
        run(drive, row);
        send(sm, steps, 5000f);
        send(sm, steps, 15001f);
        assertEquals(1, run(drive, row));
        drive.onDestroy();
        saves(new StepcountA3LayoutBind(), row, "\"greaterValue\":\"10000\"");
    }

    @Test
    public void screenFacingUp() throws Exception {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = add(sm, Sensor.TYPE_ACCELEROMETER);
        Sensor mag = add(sm, Sensor.TYPE_MAGNETIC_FIELD);
        DriverInDb row = ScreenDirectionDrive.Companion.getDriverInDb("39", "SJ39I00050", Direction.SCREEN_UP, "屏幕方向", 1000);
        ScreenDirectionDrive drive = new ScreenDirectionDrive();
        run(drive, row);
        send(sm, mag, 0f, 20f, -40f);
        send(sm, acc, 0f, 0f, 9.8f);
        Thread.sleep(2);
        assertEquals(1, run(drive, row));
        drive.onDestroy();
        saves(new ScreendirectionA3LayoutBind(), row, "SCREEN_UP");
    }
}
