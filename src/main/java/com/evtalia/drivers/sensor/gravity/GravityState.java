/*
 * Models the gravity sensor as a driver. Constructing an instance registers Sensor.TYPE_GRAVITY
 * with the shared QLSensorManager, and unRegisterListener releases it, so the two calls should be
 * paired. The static getDriverInDb needs no instance. It fills a DriverInDb record with icons, the
 * body-sensor permission, ordering, and a JSON parameter block holding a 9.8 m/s^2 default on each
 * axis.
 */
package com.evtalia.drivers.sensor.gravity;

import android.Manifest;
import android.hardware.Sensor;

import androidx.collection.ArrayMap;

import com.evtalia.drivers.sensor.BaseSensorState;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.sensor.SensorA3Params;
import com.evtalia.drivers.sensor.SensorVarKeyEnum;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

/**
 * 重力传感器
 */
public class GravityState extends BaseSensorState {

    /**
     * getName() yields the fully qualified name, com.evtalia.drivers.sensor.gravity.GravityState,
     * which getDriverInDb stores as the class path.
     */
    private static final String TAG = GravityState.class.getName();

    public static final int TYPE_SENSOR = Sensor.TYPE_GRAVITY;

    public GravityState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_GRAVITY is 9, so the key is "Sensor_9".
        return "Sensor_" + TYPE_SENSOR;
    }

    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(TYPE_SENSOR);
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int otherId, int storeId) {
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        driver.setCategoryId(categoryId);
        driver.setOriginalCategoryId(categoryId);
        driver.setName(name);
        // The suffix is a fixed 4, giving "ic_gravity_normal_4_svg". setIcon must run before the
        // focus and save icons, which copy it.
        driver.setIcon(String.format(Locale.CHINA, "ic_gravity_normal_%d_svg", 4));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        // This name varies with otherId: otherId 2 gives "ic_gravity_2_m1".
        driver.setIconM1(String.format(Locale.CHINA, "ic_gravity_%d_m1", otherId));
        driver.setParamsIconBg("#FFFE9402");
        driver.setIsForce(0);
        driver.setType(0);
        SensorA3Params params = new SensorA3Params();
        params.setType(otherId);
        params.setSensorType(Sensor.TYPE_GRAVITY);
        params.setSensorUnit("m/s^2");
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "9.8");
        paramsMap.put(SensorVarKeyEnum.RANGE_Y_MIN.getText(), "9.8");
        paramsMap.put(SensorVarKeyEnum.RANGE_Z_MIN.getText(), "9.8");
        params.setParamsMap(paramsMap);
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        // Gson serializes the one-element array as a JSON array holding
        // "android.permission.BODY_SENSORS".
        driver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driver.setRemark("body_sensor");
        driver.setPriority(3);
        driver.setOrderNum(storeId);
        driver.setOriginalOrderNum(storeId);
        driver.setMonitorValue("X 大于 9.8m/s^2\nY 大于 9.8m/s^2\nZ 大于 9.8m/s^2");
        return driver;
    }
}
