/*
 * Evaluates the "shake N times" condition and builds its default stored record. Creating the
 * driver registers the accelerometer listener with QLSensorManager. getState parses the record's
 * JSON parameters, takes the target count from a variable or from the literal number, and compares
 * it with the latest ShakeLog from DriverLog, setting the displayed current value as it goes.
 */
package com.evtalia.drivers.sensor.shake;

import android.Manifest;
import android.hardware.Sensor;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class ShakeManager extends BaseInDriver {

    public ShakeManager() {
        QLSensorManager.getInstance().registerListener(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    protected int getState(ExeDriverInDb camDrivers) {
        ShakeParams params= GsonUtil.toBean(camDrivers.getParams(),ShakeParams.class);
        // Parameters that cannot be parsed count as not met.
        if(params==null){
            return 0;
        }
        int targetShakeNumber = 0;
        if (params.containsFirst()){
            // A variable id, when present, is read as an int through GetVarParams and replaces the
            // literal count.
            targetShakeNumber = GetVarParams.getIntVar(params.getFirst());
        }else {
            targetShakeNumber = params.getShakeNumber();
        }
        ShakeLog shakeLog = DriverLog.getInstance().getShakeLog();

        if (shakeLog!=null){
            setCurrentValue("摇了"+String.valueOf(shakeLog.getShakeNumber())+"下");
            // Only a log recorded at or after DriverLog's last time can meet the condition, so
            // older shakes are ignored. For example, a target of 2 and a fresh log with 3 returns
            // 1.
            if (shakeLog.getTime()>=DriverLog.getInstance().getLastTime()){
                if (shakeLog.getShakeNumber() >=targetShakeNumber){
                    return 1;
                }
            }
        }else {
            // With no log at all, the displayed value is zero shakes and the result is 0.
            setCurrentValue("摇了"+"0"+"下");
        }
        return 0;
    }
    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb){
        return A4Manager.getInstance().handleA4ST(getA4Log(),driverInDb.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon( "ic_shake_when_shake_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_shake_when_shake_m1");
        driverInDb.setParamsIconBg("#FFFE3932");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        ShakeParams shakeStateParams = new ShakeParams();
        // New records default to two shakes, which matches the monitor text "shake 2 times" set
        // below.
        shakeStateParams.setShakeNumber(2);
        driverInDb.setParams(GsonUtil.toJson(shakeStateParams));
        A4ParamBean paramBean = new A4ParamBean();
        paramBean.setModelType(1);
        driverInDb.setA4Params(GsonUtil.toJson(paramBean));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setClazzPath(ShakeManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setMonitorValue("摇2下");
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
