/*
 * Models the ambient light sensor as a driver: construction registers Sensor.TYPE_LIGHT with the
 * QLSensorManager singleton, and unRegisterListener removes it. The static getDriverInDb builds
 * the DriverInDb record with a single X threshold of 40 lux, since the light sensor reports one
 * value.
 */
package com.evtalia.drivers.sensor.light;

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
 * 环境光线
 */
public class LightState extends BaseSensorState {

    /**
     * Fully qualified class name, stored as the record's class path.
     */
    public static final String TAG = LightState.class.getName();

    public static final int TYPE_SENSOR = Sensor.TYPE_LIGHT;

    public LightState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_LIGHT is 5, so the key is "Sensor_5".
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
        // The fixed suffix 4 gives "ic_light_4_svg". The two copies below read it back, so it must
        // be set first.
        driver.setIcon(String.format(Locale.CHINA, "ic_light_%d_svg", 4));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        driver.setIconM1(String.format(Locale.CHINA, "ic_light_%d_m1", otherId));
        driver.setParamsIconBg("#FFFE9402");
        driver.setIsForce(0);
        driver.setType(0);
        SensorA3Params params = new SensorA3Params();
        params.setType(otherId);
        params.setSensorType(Sensor.TYPE_LIGHT);
        params.setSensorUnit("Lux");
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Only RANGE_X_MIN is set, so the map serializes to a one-entry object inside the params
        // JSON.
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "40");
        params.setParamsMap(paramsMap);
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        // The permission is stored as a JSON array string, not as a plain string.
        driver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        driver.setRemark("body_sensor");
        driver.setPriority(3);
        driver.setOrderNum(storeId);
        driver.setOriginalOrderNum(storeId);
        // The display text reads "greater than 40 lux" and matches the threshold above, so change
        // both together.
        driver.setMonitorValue("大于40 lux 时");
        return driver;
    }

}
