/*
 * Driver that reports whether the back was tapped enough times. Its constructor registers
 * linear-acceleration and accelerometer listeners with QLSensorManager. getState parses the stored
 * TapBackParams and reads DriverLog's latest TapBackLog, returning 1 only when that log is not
 * older than DriverLog's last time and its count reaches tapNum. getDriverInDb builds the default
 * database row that points at this class.
 */
package com.evtalia.drivers.sensor.tapBack;

import android.hardware.Sensor;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class TapBackManager extends BaseInDriver {

    private static final String TAG = TapBackManager.class.getName();

    public TapBackManager() {
        QLSensorManager.getInstance().registerListener(Sensor.TYPE_LINEAR_ACCELERATION, 20_000);
        QLSensorManager.getInstance().registerListener(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        TapBackParams sensorParams = GsonUtil.toBean(exeDriverInDb.getParams(), TapBackParams.class);
        if (sensorParams == null) {
            // Missing or unparseable params make the driver report 0 rather than fail.
            return 0;
        }
        boolean isTrg = false;
        TapBackLog log = DriverLog.getInstance().getTapBackLog();
        // With tapNum 3, a current log with count 3 gives 1 and count 2 gives 0. A log older than
        // the last time gives 0 whatever its count.
        if (log != null && log.getTime() >= DriverLog.getInstance().getLastTime()) {
            isTrg = log.getTapNum() >= sensorParams.getTapNum();
        }

        return (isTrg ? 1 : 0);
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_shake_normal");
        driverInDb.setIconFocus("ic_shake_focus");
        driverInDb.setIconSave("ic_shake_save_as");

        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        // A fresh TapBackParams has tapNum 0, so with default params any current log satisfies the
        // >= check.
        driverInDb.setParams(GsonUtil.toJson(new TapBackParams()));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.BODY_SENSORS"}));
        // TAG is this class's fully qualified name, stored as the row's class path.
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setOrderNum(orderNum);
        return driverInDb;
    }
}
