package com.evtalia.drivers.weather;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.util.map.LocationUtil;
import com.evtalia.drivers.weather.air.AirA3LayoutBind;
import com.evtalia.drivers.weather.air.AirState;
import com.evtalia.drivers.weather.change.ChangeA3LayoutBind;
import com.evtalia.drivers.weather.change.ChangeState;
import com.evtalia.drivers.weather.freeze.FreezeA3LayoutBind;
import com.evtalia.drivers.weather.freeze.FreezeState;
import com.evtalia.drivers.weather.sleet.SleetA3LayoutBind;
import com.evtalia.drivers.weather.sleet.SleetState;
import com.evtalia.drivers.weather.temp.TempA3LayoutBind;
import com.evtalia.drivers.weather.temp.TempState;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.db.DriverInDb;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The weather conditions: a location fix (handed to the location SDK's listener, as the SDK does)
 * starts a query through the weather SDK's stand-in, answered by a local weather service set
 * through the app.server setting (here a local server with each test's answer); the run then judges
 * the stored weather.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherDriversTest {
    private Application app;
    private HttpServer server;
    private final Map<String, String> answers = new HashMap<>();
    private String appServer;
    private static long cycles;

    @Before
    public void setUp() throws Exception {
        app = DriverTestSupport.app();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v7/", exchange -> {
            byte[] body = answers.getOrDefault(exchange.getRequestURI().getPath(), "{\"code\":\"404\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        appServer = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        DriverLog.getInstance().setWeatherLog(null);
    }

    @After
    public void tearDown() {
        server.stop(0);
        if (appServer == null) System.clearProperty("app.server");
        else System.setProperty("app.server", appServer);
    }

    /** Every location listener reachable from the object, as the SDK keeps them. */
    private static void listeners(Object o, int depth, Map<Object, Boolean> seen, List<AMapLocationListener> found) throws IllegalAccessException {
        if (o == null || depth < 0 || seen.put(o, true) != null) return;
        if (o instanceof AMapLocationListener) found.add((AMapLocationListener) o);
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("java.") || c.getName().startsWith("android.")) return;
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object v = f.get(o);
                if (v instanceof Iterable) for (Object e : (Iterable<?>) v) listeners(e, depth - 1, seen, found);
                else listeners(v, depth - 1, seen, found);
            }
        }
    }

    /** The location SDK reports a fix in Beijing to the client LocationUtil started. */
    private static void fix() throws Exception {
        fix(39.915, 116.404, "北京市");
    }

    /** The location SDK reports a fix at the point to the client LocationUtil started. */
    private static void fix(double latitude, double longitude, String city) throws Exception {
        Field client = LocationUtil.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        List<AMapLocationListener> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            listeners(client.get(LocationUtil.getInstance()), 6, new IdentityHashMap<>(), found);
        }
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity(city);
        for (AMapLocationListener l : found) l.onLocationChanged(location);
    }

    /** Waits for the weather answer to be stored. */
    private static void await() throws InterruptedException {
        for (int i = 0; i < 100 && DriverLog.getInstance().getWeatherLog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(DriverLog.getInstance().getWeatherLog());
    }

    private static int run(BaseInDriver driver, DriverInDb row) {
        InterpreterConfig.LAST_TIME = System.currentTimeMillis() - 5000 - ++cycles;
        return driver.checkState(DriverTestSupport.exe(row, 1));
    }

    /** The panel opened on row and saved, as the row the run then gets. */
    private static DriverInDb saved(com.evtalia.drivers.all.BaseLayoutBind<?> bind, DriverInDb row) {
        return saved(DriverTestSupport.open(bind, row));
    }

    /** Taps Save on an open panel and returns the row it handed back. */
    private static DriverInDb saved(DriverTestSupport.Panel<?> panel) {
        panel.save.performClick();
        assertNotNull(panel.saved);
        return (DriverInDb) panel.saved;
    }

    private static final String NOW = "{\"code\":\"200\",\"now\":{\"temp\":\"%s\",\"text\":\"%s\",\"windDir\":\"北风\",\"windScale\":\"3\",\"precip\":\"%s\"}}";

    @Test
    public void outdoorTemperatureAbove26() throws Exception {
        answers.put("/v7/weather/now", String.format(NOW, "30", "晴", "0.0"));
        DriverTestSupport.Panel<TempA3LayoutBind> panel = DriverTestSupport.open(new TempA3LayoutBind(), TempState.getDriverInDb("25", "SJ25I00010", "室外温度", 0));
        // the calendar starts closed, and a tap on its icon opens it
        assertFalse(panel.bind.mBinding.layoutDateTime.calendar.isShown());
        panel.bind.mBinding.layoutDateTime.ivCalendar.performClick();
        assertTrue(panel.bind.mBinding.layoutDateTime.calendar.isShown());
        DriverInDb row = saved(panel);
        TempState temp = new TempState();
        fix();
        await();
        assertEquals(1, run(temp, row));
        temp.onDestroy();
    }

    @Test
    public void aRangeWithOnlyItsHighestTemperatureIsNotMetAboveIt() throws Exception {
        answers.put("/v7/weather/now", String.format(NOW, "30", "晴", "0.0"));
        DriverInDb row = TempState.getDriverInDb("25", "SJ25I00010", "室外温度", 0);
        // a range up to 10 °C with no lowest temperature
        row.setParams(row.getParams().replace("\"lowestTemp\":\"26\"", "\"lowestTemp\":\"\"")
                .replace("\"highestTemp\":\"26\"", "\"highestTemp\":\"10\"").replace("\"type\":0", "\"type\":3"));
        TempState temp = new TempState();
        fix();
        await();
        for (int i = 0; i < 100 && DriverLog.getInstance().getWeatherLog().getLiveTemperature() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, run(temp, row));
        temp.onDestroy();
    }

    @Test
    public void theTemperatureIsThatOfThePlaceNearestTheFix() throws Exception {
        // the app server's stand-in with the project's data file: Beijing 30 °C, Shanghai 18 °C
        AppServer standIn = AppServer.start(0, System.getProperty("app.server.data", "stubs/server/data.json"));
        System.setProperty("app.server", standIn.url());
        DriverInDb row = saved(new TempA3LayoutBind(), TempState.getDriverInDb("25", "SJ25I00010", "室外温度", 0));
        TempState temp = new TempState();
        fix(31.2, 121.5, "上海市");
        await();
        assertEquals("18", DriverLog.getInstance().getWeatherLog().getLiveTemperature());
        assertEquals(0, run(temp, row));
        temp.onDestroy();
        standIn.stop();
    }

    @Test
    public void sunnyWeather() throws Exception {
        answers.put("/v7/weather/now", String.format(NOW, "18", "晴", "0.0"));
        DriverInDb row = saved(new SleetA3LayoutBind(), SleetState.getDriverInDb("25", "SJ25I00050", "天气预报", 5, 1000));
        SleetState sleet = new SleetState();
        fix();
        await();
        assertEquals(1, run(sleet, row));
        sleet.onDestroy();
    }

    @Test
    public void excellentAirQuality() throws Exception {
        answers.put("/v7/air/now", "{\"code\":\"200\",\"now\":{\"aqi\":\"35\"}}");
        DriverInDb row = saved(new AirA3LayoutBind(), AirState.getDriverInDb("25", "SJ25I00090", "空气质量", 9, 2000));
        AirState air = new AirState();
        fix();
        await();
        assertEquals(1, run(air, row));
        air.onDestroy();
    }

    @Test
    public void weatherTurningToRain() throws Exception {
        answers.put("/v7/weather/3d", "{\"code\":\"200\",\"daily\":[{\"tempMax\":\"20\",\"tempMin\":\"12\",\"iconDay\":\"305\","
                + "\"textDay\":\"小雨\",\"iconNight\":\"306\",\"textNight\":\"中雨\",\"windScaleDay\":\"3\",\"windScaleNight\":\"2\",\"precip\":\"8.0\"}]}");
        DriverInDb row = ChangeState.getDriverInDb("25", "SJ25I00100", "天气变化", 10, 3000);
        // rain of at least 5 mm by day and by night
        row.setParams(row.getParams().replace("{", "{\"change1\":\"5\",\"change2\":\"5\","));
        row = saved(new ChangeA3LayoutBind(), row);
        ChangeState change = new ChangeState();
        fix();
        await();
        assertEquals(1, run(change, row));
        change.onDestroy();
    }

    @Test
    public void sunnyTurningToRain() throws Exception {
        answers.put("/v7/weather/3d", "{\"code\":\"200\",\"daily\":[{\"tempMax\":\"20\",\"tempMin\":\"12\",\"iconDay\":\"100\","
                + "\"textDay\":\"晴\",\"iconNight\":\"306\",\"textNight\":\"中雨\",\"windScaleDay\":\"3\",\"windScaleNight\":\"2\",\"precip\":\"8.0\"}]}");
        DriverInDb row = ChangeState.getDriverInDb("25", "SJ25I00100", "天气变化", 10, 3000);
        // sunny by day, then rain of at least 5 mm by night
        row.setParams(row.getParams().replace("\"index1\":0", "\"index1\":3,\"change2\":\"5\""));
        ChangeState change = new ChangeState();
        fix();
        await();
        for (int i = 0; i < 100 && DriverLog.getInstance().getWeatherLog().getWeatherAfter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, run(change, row));
        change.onDestroy();
    }

    @Test
    public void icyRoads() throws Exception {
        answers.put("/v7/weather/now", String.format(NOW, "-5", "小雪", "1.0"));
        DriverInDb row = saved(new FreezeA3LayoutBind(), FreezeState.getDriverInDb("25", "SJ25I00110", "道路结冰", 11, 4000));
        FreezeState freeze = new FreezeState();
        fix();
        await();
        assertEquals(1, run(freeze, row));
        freeze.onDestroy();
    }
}
