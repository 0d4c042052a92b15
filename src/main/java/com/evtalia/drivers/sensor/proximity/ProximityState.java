/*
 * Builds the stored driver record for a proximity condition, and as an instance keeps listener 8
 * registered with QLSensorManager from construction until unRegisterListener is called.
 * getDriverInDb fills the display, parameter and permission fields of a new DriverInDb and
 * serialises the sensor and A4 parameter objects to JSON with GsonUtil. The record's class path
 * and function name point back at this class and "checkState".
 */
package com.evtalia.drivers.sensor.proximity;

import android.Manifest;

import androidx.collection.ArrayMap;

import com.evtalia.drivers.sensor.BaseSensorState;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.sensor.SensorA3Params;
import com.evtalia.drivers.sensor.SensorVarKeyEnum;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class ProximityState extends BaseSensorState {
    private static final String TAG = ProximityState.class.getName();
    /**
     * Written into the record as the sensor type. The constructor, unRegisterListener and
     * getSensorLogKey use the same value 8 as literals, so all four must change together.
     */
    private static final int TYPE_SENSOR = 8;
    public ProximityState() {
        QLSensorManager.getInstance().registerListener(8);
    }

    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(8);
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        // The large icon always uses 4, whatever type is, giving "ic_proximity_4_svg". Only the M1
        // icon follows type, so type 2 gives "ic_proximity_2_m1".
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_proximity_%d_svg", 4));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_proximity_%d_m1", type));
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        SensorA3Params sensorA3Params =new  SensorA3Params();
        sensorA3Params.setType(type);
        sensorA3Params.setSensorType(TYPE_SENSOR);
        sensorA3Params.setSensorUnit("cm");
        ArrayMap<String, Object> hashMap = new ArrayMap<String, Object>();
        // The threshold is stored as the string "3", which matches the monitor text below, "when
        // greater than 3 cm".
        hashMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "3");
        sensorA3Params.setParamsMap(hashMap);
        driverInDb.setParams(GsonUtil.toJson(sensorA3Params));
        A4ParamBean paramBean = new A4ParamBean();
        driverInDb.setA4Params(GsonUtil.toJson(paramBean));
        // TAG is the fully qualified class name, so the record names this class as its handler.
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setRemark("body_sensor");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("大于3 cm 时");
        return driverInDb;
    }

    @Override
    protected String getSensorLogKey(){
        return "Sensor_8";
    }
}
