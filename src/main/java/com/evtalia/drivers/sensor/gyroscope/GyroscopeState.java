/*
 * Models the gyroscope as a driver: the constructor registers Sensor.TYPE_GYROSCOPE with the
 * QLSensorManager singleton, and unRegisterListener drops that registration. getDriverInDb is
 * static and builds the stored DriverInDb record. Its params JSON carries the sensor type, otherId
 * and a default threshold of 10 on the X, Y and Z axes, mirrored by a readable monitor string.
 */
package com.evtalia.drivers.sensor.gyroscope;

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

public class GyroscopeState extends BaseSensorState {

    /**
     * Used only as the record's class path, alongside the method name "checkState".
     */
    private static final String TAG = GyroscopeState.class.getName();

    public static final int TYPE_SENSOR = Sensor.TYPE_GYROSCOPE;

    public GyroscopeState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_GYROSCOPE is 4, so the key is "Sensor_4".
        return "Sensor_" + TYPE_SENSOR;
    }

    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(TYPE_SENSOR);
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int otherId, int storeId) {
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        driver.setCategoryId(categoryId);
        // The original category here, and the original order number further down, start equal to
        // the current ones.
        driver.setOriginalCategoryId(categoryId);
        driver.setName(name);
        driver.setIcon(String.format(Locale.CHINA, "ic_gyroscope_%d_svg", 4));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        driver.setIconM1(String.format(Locale.CHINA, "ic_gyroscope_%d_m1", otherId));
        driver.setParamsIconBg("#FFFE3932");
        driver.setIsForce(0);
        driver.setType(0);
        SensorA3Params params = new SensorA3Params();
        // otherId is used twice, as the params type here and in the m1 icon name above; for
        // example, otherId 3 gives "ic_gyroscope_3_m1".
        params.setType(otherId);
        params.setSensorType(Sensor.TYPE_GYROSCOPE);
        params.setSensorUnit("m/s^2");
        // Keys come from SensorVarKeyEnum text and values are strings, so all three axes serialize
        // as "10" rather than as numbers.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "10");
        paramsMap.put(SensorVarKeyEnum.RANGE_Y_MIN.getText(), "10");
        paramsMap.put(SensorVarKeyEnum.RANGE_Z_MIN.getText(), "10");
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
        driver.setMonitorValue("X 大于 10m/s^2\nY 大于 10m/s^2\nZ 大于 10m/s^2");
        return driver;
    }

}
