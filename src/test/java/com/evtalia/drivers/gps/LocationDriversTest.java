package com.evtalia.drivers.gps;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.amap.api.location.DPoint;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.gps.activity.GeoFenceActivity;
import com.evtalia.drivers.gps.activity.MapLocationActivity;
import com.evtalia.drivers.speed.SpeedA3LayoutBind;
import com.evtalia.drivers.speed.SpeedLog;
import com.evtalia.drivers.speed.SpeedState;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location conditions: GPS on, at a point, a line fence, speed; and the two map screens the panels
 * open. A fix reaches the drivers as the location SDK's listener stores it (a GpsLocationLog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationDriversTest {
    private Application app;
    private static long cycles;

    @Before
    public void setUp() {
        app = DriverTestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.START_TIME = System.currentTimeMillis();
        InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    private static DriverInDb with(DriverInDb row, GpsParams params) {
        row.setParams(GsonUtil.toJson(params));
        return row;
    }

    @Test
    public void gpsSwitchedOn() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsManager gps = new GpsManager();
        assertEquals(1, run(gps, GpsManager.getDriverInDb("0E", "SJ0EI00040", "手机定位", 0, 0)));
        gps.onDestroy();
        DriverTestSupport.Panel<GpsA3LayoutBind> panel = DriverTestSupport.open(new GpsA3LayoutBind(), GpsManager.getDriverInDb("0E", "SJ0EI00040", "手机定位", 0, 0));
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"type\":0"));
    }

    @Test
    public void atAPoint() {
        GpsParams params = GsonUtil.toBean(GpsManager.getDriverInDb("0E", "SJ0EI00010", "指定位置", 2, 1000).getParams(), GpsParams.class);
        params.setLat(39.915);
        params.setLng(116.404);
        params.setRadius(200);
        DriverInDb row = with(GpsManager.getDriverInDb("0E", "SJ0EI00010", "指定位置", 2, 1000), params);
        GpsManager gps = new GpsManager();
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.9160, 116.404));
        assertEquals(1, run(gps, row));
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.93, 116.404));
        assertEquals(0, run(gps, row));
        gps.onDestroy();
    }

    @Test
    public void aRadiusHeldInAVariableSetsTheCircle() {
        GpsParams params = GsonUtil.toBean(GpsManager.getDriverInDb("0E", "SJ0EI00010", "指定位置", 2, 1000).getParams(), GpsParams.class);
        params.setLat(39.915);
        params.setLng(116.404);
        params.setRadius(10);
        VarParamsBean radius = new VarParamsBean();
        radius.setId("radius-1");
        params.setRadiusVar(radius);
        DriverInDb row = with(GpsManager.getDriverInDb("0E", "SJ0EI00010", "指定位置", 2, 1000), params);
        DriverLog.getInstance().changeVar("radius-1", 500.0); // as the calculator action stores its result
        GpsManager gps = new GpsManager();
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.9160, 116.404)); // about 111 m away
        assertEquals(1, run(gps, row));
        gps.onDestroy();
    }

    @Test
    public void arrivingAtALineFence() {
        GpsParams params = GsonUtil.toBean(GpsManager.getDriverInDb("0E", "SJ0EI00030", "电子安全围栏", 4, 2000).getParams(), GpsParams.class);
        params.setFenceModel(3);
        params.setCustomId("route-1");
        params.setRadius(100);
        params.setPointList(Arrays.asList(new DPoint(39.90, 116.40), new DPoint(39.915, 116.404)));
        DriverInDb row = with(GpsManager.getDriverInDb("0E", "SJ0EI00030", "电子安全围栏", 4, 2000), params);
        GpsManager gps = new GpsManager();
        DriverLog.getInstance().setGpsLocationLog(new GpsLocationLog(39.9152, 116.404));
        // the fence state logged in one cycle is judged from the next
        run(gps, row);
        assertEquals(1, run(gps, row));
        gps.onDestroy();
    }

    @Test
    public void speedAbove10() {
        DriverInDb row = SpeedState.getDriverInDb("00", "SJ00I00060", "速度", 1, 3000);
        SpeedState speed = new SpeedState();
        SpeedLog log = new SpeedLog();
        log.setSpeed(36);
        DriverLog.getInstance().setSpeedLog(log);
        assertEquals(1, run(speed, row));
        speed.onDestroy();
        DriverTestSupport.Panel<SpeedA3LayoutBind> panel = DriverTestSupport.open(new SpeedA3LayoutBind(), row);
        panel.save.performClick();
        assertTrue(((DriverInDb) panel.saved).getParams().contains("\"speedStart\":\"10\""));
    }

    @Test
    public void mapPointPickerReturnsItsPoint() {
        ActivityController<MapLocationActivity> controller = Robolectric.buildActivity(MapLocationActivity.class).setup();
        MapLocationActivity activity = controller.get();
        activity.findViewById(com.evtalia.lib_drivers.R.id.tv_confirm).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().hasExtra("location_address"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aCircleFenceConfirmedBeforeAnyFixAsksForTheFenceFirst() {
        ActivityController<GeoFenceActivity> controller = Robolectric.buildActivity(GeoFenceActivity.class).setup();
        controller.get().findViewById(com.evtalia.lib_drivers.R.id.tv_confirm).performClick();
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void fenceEditorReturnsThePolygon() {
        GpsParams params = new GpsParams();
        params.setType(4);
        params.setFenceModel(1);
        params.setPointList(Arrays.asList(new DPoint(39.90, 116.40), new DPoint(39.91, 116.41), new DPoint(39.90, 116.42)));
        Intent intent = new Intent(app, GeoFenceActivity.class).putExtra("params", GsonUtil.toJson(params));
        ActivityController<GeoFenceActivity> controller = Robolectric.buildActivity(GeoFenceActivity.class, intent).setup();
        controller.get().findViewById(com.evtalia.lib_drivers.R.id.tv_confirm).performClick();
        ShadowActivity shadow = shadowOf(controller.get());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("model", -1));
        assertEquals(3, ((java.util.List<?>) shadow.getResultIntent().getSerializableExtra("points")).size());
    }
}
