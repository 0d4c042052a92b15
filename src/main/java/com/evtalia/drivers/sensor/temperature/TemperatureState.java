/*
 * Ambient-temperature driver. Constructing it registers the ambient temperature sensor with
 * QLSensorManager, and unRegisterListener releases it. getSensorLogKey gives the base class a key
 * built from that sensor type. getDriverInDb builds the default row, whose SensorA3Params carry
 * the caller's type, the sensor type, the ℃ unit and a RANGE_X_MIN of "40", matching the "above 40
 * ℃" monitor text.
 */
package com.evtalia.drivers.sensor.temperature;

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
 * 环境温度
 */
public class TemperatureState extends BaseSensorState {

    private static final String TAG = TemperatureState.class.getName();
    private static final int TYPE_SENSOR = Sensor.TYPE_AMBIENT_TEMPERATURE;

    public TemperatureState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Sensor.TYPE_AMBIENT_TEMPERATURE is 13, so the key is "Sensor_13".
        return "Sensor_" + TYPE_SENSOR;
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name,
                                           int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        // The original category and order number are set to the same values as the current ones
        // when the row is created.
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        // The main icon is always variant 4 whatever type is passed, and the focus and save icons
        // reuse it, while the M1 icon follows type. For type 2 this gives "ic_temperature_4_svg"
        // and "ic_temperature_2_m1".
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_temperature_%d_svg", 4));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_temperature_%d_m1", type));
        driverInDb.setParamsIconBg("#FFFE3932");

        driverInDb.setIsForce(0);
        driverInDb.setType(0);

        SensorA3Params a3Params = new SensorA3Params();
        a3Params.setType(type);
        a3Params.setSensorType(TYPE_SENSOR);
        a3Params.setSensorUnit("℃");
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // The threshold is stored as the string "40", not a number, and it must agree with the
        // monitor text set below.
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "40");
        a3Params.setParamsMap(paramsMap);

        driverInDb.setParams(GsonUtil.toJson(a3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.BODY_SENSORS"}));
        driverInDb.setRemark("body_sensor");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("大于 40 ℃ 时");
        return driverInDb;
    }
}
