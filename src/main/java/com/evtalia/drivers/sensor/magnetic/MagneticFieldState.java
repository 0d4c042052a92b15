/*
 * Models the magnetic field sensor as a driver. The constructor registers
 * Sensor.TYPE_MAGNETIC_FIELD with the QLSensorManager singleton, and unRegisterListener undoes it
 * for the same type. The static getDriverInDb produces the DriverInDb record through GsonUtil. It
 * serializes SensorA3Params with unit "uT" and a 45 threshold on each axis, plus a freshly
 * constructed A4ParamBean.
 */
package com.evtalia.drivers.sensor.magnetic;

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
 * 磁力传感器
 */
public class MagneticFieldState extends BaseSensorState {

    /**
     * Fully qualified name, e.g. com.evtalia.drivers.sensor.magnetic.MagneticFieldState.
     */
    public static final String TAG = MagneticFieldState.class.getName();

    public static final int TYPE_SENSOR = Sensor.TYPE_MAGNETIC_FIELD;

    public MagneticFieldState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_MAGNETIC_FIELD is 2, so the key is "Sensor_2".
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
        driver.setName(name);
        driver.setIcon(String.format(Locale.CHINA, "ic_magnetic_%d_svg", 4));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        // otherId picks the m1 icon, e.g. 1 gives "ic_magnetic_1_m1", while the main icon always
        // uses 4.
        driver.setIconM1(String.format(Locale.CHINA, "ic_magnetic_%d_m1", otherId));
        driver.setParamsIconBg("#FFFE9402");
        driver.setIsForce(0);
        driver.setType(0);
        SensorA3Params params = new SensorA3Params();
        params.setType(otherId);
        params.setSensorType(Sensor.TYPE_MAGNETIC_FIELD);
        params.setSensorUnit("uT");
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "45");
        paramsMap.put(SensorVarKeyEnum.RANGE_Y_MIN.getText(), "45");
        paramsMap.put(SensorVarKeyEnum.RANGE_Z_MIN.getText(), "45");
        params.setParamsMap(paramsMap);
        // The JSON is written after the map is attached, and any later change to paramsMap would
        // not reach the stored string.
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        driver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driver.setRemark("body_sensor");
        driver.setPriority(3);
        // storeId sets both the current and the original order number.
        driver.setOrderNum(storeId);
        driver.setOriginalOrderNum(storeId);
        // The display text says each axis is greater than 45 μT. It is separate from the map and
        // must be kept in step by hand.
        driver.setMonitorValue("X 大于 45μT\nY 大于 45μT\nZ 大于 45μT");
        return driver;
    }

}
