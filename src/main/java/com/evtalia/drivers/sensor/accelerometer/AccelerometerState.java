/*
 * Describes the accelerometer driver. Constructing an instance registers sensor type 1 with the
 * shared QLSensorManager, and unRegisterListener releases that same type, so the two calls belong
 * together. The static getDriverInDb builds the persisted DriverInDb record. It serializes a
 * SensorA3Params with X, Y and Z thresholds of 10 m/s^2 and points the record back at this class
 * through TAG and the method name checkState.
 */
package com.evtalia.drivers.sensor.accelerometer;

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

public class AccelerometerState extends BaseSensorState {
    /**
     * Holds this class's fully qualified name as a literal, and getDriverInDb stores it as the
     * record's class path, so it has to be edited by hand if the class is moved or renamed.
     */
    public static final String TAG;
    public static final int TYPE_SENSOR = 1;

    static {
        TAG = "com.evtalia.drivers.sensor.accelerometer.AccelerometerState";
    }

    public AccelerometerState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    @Override
    protected String getSensorLogKey() {
        // Yields "Sensor_1" because TYPE_SENSOR is 1.
        return "Sensor_" + TYPE_SENSOR;
    }

    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(TYPE_SENSOR);
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id); //驱动唯一值id
        driverInDb.setCategoryId(categoryId); //排序,传类别
        driverInDb.setOriginalCategoryId(categoryId); //原始类别id
        driverInDb.setName(name);// 驱动名称
        // Produces "ic_accelerometer_4_svg" whatever type is passed, and the focus and saved icons
        // copy that value.
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_accelerometer_%d_svg", 4));// 驱动图标
        driverInDb.setIconFocus(driverInDb.getIcon());// 驱动图标
        driverInDb.setIconSave(driverInDb.getIcon());// 设置图标（保存选择的）
        // Unlike the main icon, the m1 icon varies with type; for example, type 2 gives
        // "ic_accelerometer_2_m1".
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_accelerometer_%d_m1", type));// m1保存图标
        driverInDb.setParamsIconBg("#FF5B55D8");
        driverInDb.setIsForce(0);// 驱动是否开启
        driverInDb.setType(0);

        SensorA3Params params = new SensorA3Params();
        params.setSensorUnit("m/s^2");
        params.setSensorType(TYPE_SENSOR);
        params.setType(type);

        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        //将参数放到map中运算
        paramsMap.put(SensorVarKeyEnum.RANGE_X_MIN.getText(), "10");
        paramsMap.put(SensorVarKeyEnum.RANGE_Y_MIN.getText(), "10");
        paramsMap.put(SensorVarKeyEnum.RANGE_Z_MIN.getText(), "10");
        params.setParamsMap(paramsMap);

        driverInDb.setParams(GsonUtil.toJson(params));// 保存静态参数
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));// 保存静态参数
        driverInDb.setClazzPath(TAG);// 设置路径
        driverInDb.setFunName("checkState");// 设置方法名
        driverInDb.setDelFlag(0);// 删除标记
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setRemark("body_sensor");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);// 原始排序值
        driverInDb.setMonitorValue("X 大于 10m/s^2\nY 大于 10m/s^2\nZ 大于 10m/s^2");

        return driverInDb;
    }

}
