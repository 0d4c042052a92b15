/*
 * Decides whether the phone has been left untouched by testing how steady the accelerometer and
 * gyroscope samples buffered in QLSensorManager have been. The constructor starts both listeners.
 * getState parses the JSON params and resolves each window and threshold, using a variable value
 * where one is set. It runs calculateResult for each enabled sensor that has samples and combines
 * the two answers into state 1 or 0. calculateResult also trims the shared buffers by dropping
 * samples older than the window. getDriverInDb builds the database record that points back to this
 * class with default params.
 */
package com.evtalia.drivers.bioassay;

import android.Manifest;
import android.hardware.Sensor;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机操作检测
 * 在判断时间内比较加速度计和陀螺仪相邻采样值的变化，变化小于参数的比例超过75%时该传感器判定成立
 */
public class BioassayState extends BaseInDriver {
    /**
     * Registers both sensor types each time an instance is built; the sample lists are held by the
     * QLSensorManager singleton, not by this driver.
     */
    public BioassayState() {
        //获取加速度计和陀螺仪的监听
        QLSensorManager.getInstance().registerListener(Sensor.TYPE_ACCELEROMETER);
        QLSensorManager.getInstance().registerListener(Sensor.TYPE_GYROSCOPE);
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        BioassayA3Params bioassayA3Params = GsonUtil.toBean(exeDriverInDb.getParams(), BioassayA3Params.class);
        // Params that fail to parse give state 0, and so does the case where both buffers are
        // empty.
        if (bioassayA3Params == null) {
            setCurrentValue("未操作手机");
            return 0;
        }
        List<BioassayLog> accelerometerList = QLSensorManager.getInstance().getAccelerometerList();
        List<BioassayLog> gyroscopeList = QLSensorManager.getInstance().getGyroscopeList();
        boolean accelerometerEmpty = accelerometerList == null || accelerometerList.isEmpty();
        boolean gyroscopeEmpty = gyroscopeList == null || gyroscopeList.isEmpty();
        if (accelerometerEmpty && gyroscopeEmpty) {
            setCurrentValue("未操作手机");
            return 0;
        }
        // Stays false when the accelerometer buffer is empty or the location check is off.
        boolean lbs = false;
        if (!accelerometerEmpty) {
            //是否开此项
            if (bioassayA3Params.isCheckedLocation()) {
                long locationTimeInterval = bioassayA3Params.getLocationTimeInterval();
                //存在变量 获取真实的
                if (bioassayA3Params.getLocationTimeIntervalBean() != null) {
                    locationTimeInterval = GetVarParams.getIntVar(bioassayA3Params.getLocationTimeIntervalBean().getId());
                }
                float locationSensorValue = bioassayA3Params.getLocationSensorValue();
                //存在变量 获取真实的
                if (bioassayA3Params.getLocationSensorValueBean() != null) {
                    locationSensorValue = GetVarParams.getFloatVar(bioassayA3Params.getLocationSensorValueBean().getId());
                }

                // With the default 12 hours and 0.1, this asks whether, over the last 12 hours,
                // more than 75% of adjacent accelerometer pairs differed by less than 0.1.
                lbs = calculateResult(accelerometerList, Utils.computeDuration(locationTimeInterval, "时"), locationSensorValue);

            }
        }
        boolean ori = false;
        if (!gyroscopeEmpty) {
            //是否开此项
            if (bioassayA3Params.isCheckedDirection()) {
                long directionTimeInterval = bioassayA3Params.getDirectionTimeInterval();
                //存在变量 获取真实的
                if (bioassayA3Params.getDirectionTimeIntervalBean() != null) {
                    directionTimeInterval = GetVarParams.getIntVar(bioassayA3Params.getDirectionTimeIntervalBean().getId());
                }
                float directionSensorValue = bioassayA3Params.getDirectionSensorValue();
                //存在变量 获取真实的
                if (bioassayA3Params.getDirectionSensorValueBean() != null) {
                    directionSensorValue = GetVarParams.getFloatVar(bioassayA3Params.getDirectionSensorValueBean().getId());
                }

                ori = calculateResult(gyroscopeList, Utils.computeDuration(directionTimeInterval, "时"), directionSensorValue);
            }
        }
        boolean result = false;
        // With both checks on, both sensors must look steady. Otherwise it is an OR: with only the
        // direction check on, lbs stays false and result equals ori. With both checks off, both
        // stay false and the state is 0.
        if (bioassayA3Params.isCheckedLocation() && bioassayA3Params.isCheckedDirection()) {
            result = lbs && ori;
        } else {
            result = lbs || ori;
        }

        // A true result means steady sensors, shown as not operated with state 1.
        setCurrentValue(result ? "未操作手机" : "已操作手机");
        return result ? 1 : 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {

        // Passes this driver's A4 log and the record's own A4 params to the shared A4Manager.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    /**
     * 根据时间结算
     */
    private boolean calculateResult(List<BioassayLog> bioassayLogs, long interval, float sensorValue) {
        List<BioassayLog> removeList = new ArrayList<>();
        int bioassayLogSize = 0;
        int bioassayLogSizeResult = 0;
        for (int i = 0; i < bioassayLogs.size() - 1; i++) {
            //如果最早的记录还未达到一半的时间范围，直接返回
            if ((System.currentTimeMillis() - bioassayLogs.get(0).getTime() < interval / 2)) {
                return false;
            }
            //如果超出时间范围
            if ((System.currentTimeMillis() - bioassayLogs.get(i).getTime() > interval)) {
                //这些事件已超过监听范围 移除
                removeList.add(bioassayLogs.get(i));
            } else {
                //在事件范围内 执行比较
                bioassayLogSize++;
                if (Math.abs(bioassayLogs.get(i).getValue() - bioassayLogs.get(i + 1).getValue()) < sensorValue) {
                    bioassayLogSizeResult++;
                }
            }


        }
        //将超出范围的删掉
        // Stale samples are collected first and removed after the loop, so the list is not changed
        // while it is being indexed.
        bioassayLogs.removeAll(removeList);
        // Strictly more than 75%: with 8 counted pairs the limit is 6.0, so 7 steady pairs give
        // true and 6 give false. No counted pairs gives 0 > 0, which is false.
        if (bioassayLogSizeResult > (bioassayLogSize * 0.75)) {
            return true;
        }
        return false;
    }


    /**
     * The record gets default params (both checks on, 12 hours, 0.1) plus the given type. It names
     * this class and "checkState" as the function, and stores the BODY_SENSORS permission as a
     * JSON array.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String funName, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(funName);
        driverInDb.setIcon("ic_bioassay_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_bioassay_m1");
        driverInDb.setParamsIconBg("#FFFE3932");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        BioassayA3Params bioassayA3Params = new BioassayA3Params();
        bioassayA3Params.setType(type);
        driverInDb.setParams(GsonUtil.toJson(bioassayA3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(BioassayState.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setPriority(1);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("长时间未操作手机时");

        return driverInDb;
    }
}
