/*
 * Models the barometric pressure sensor as a driver. Construction registers Sensor.TYPE_PRESSURE
 * with the QLSensorManager singleton, and unRegisterListener removes it. The static getDriverInDb
 * builds the DriverInDb record, serialized to JSON. It stores the sensor type from the class
 * constant, unit "Pa" and a default of 80 under each axis key.
 */
package com.evtalia.drivers.sensor.pressure;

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
 * 大气压力
 */
public class PressureState extends BaseSensorState {

    public static final String TAG = PressureState.class.getName();

    /**
     * Private here, so other classes must use Sensor.TYPE_PRESSURE directly. getDriverInDb reads
     * it for the params sensor type.
     */
    private static final int TYPE_SENSOR = Sensor.TYPE_PRESSURE;

    public PressureState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_PRESSURE is 6, so the key is "Sensor_6".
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
        // The fixed suffix 4 gives "ic_pressure_4_svg", which the focus and save icons copy.
        driver.setIcon(String.format(Locale.CHINA, "ic_pressure_%d_svg", 4));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        driver.setIconM1(String.format(Locale.CHINA, "ic_pressure_%d_m1", otherId));
        driver.setParamsIconBg("#FF37C45B");
        driver.setType(0);
        SensorA3Params params = new SensorA3Params();
        params.setType(otherId);
        // Same value as Sensor.TYPE_PRESSURE, read through the class constant.
        params.setSensorType(TYPE_SENSOR);
        params.setSensorUnit("Pa");
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "80");
        paramsMap.put(SensorVarKeyEnum.RANGE_Y_MIN.getText(), "80");
        paramsMap.put(SensorVarKeyEnum.RANGE_Z_MIN.getText(), "80");
        params.setParamsMap(paramsMap);
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        driver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driver.setRemark("body_sensor");
        driver.setPriority(3);
        driver.setOrderNum(storeId);
        driver.setOriginalOrderNum(storeId);
        // The display text says each axis is less than 80 kPa. It is stored as written and is not
        // derived from the map.
        driver.setMonitorValue("X小于 80 kPa\nY小于 80 kPa\nZ小于 80 kPa");
        return driver;
    }

}
