/*
 * Implements the fall driver. The constructor registers sensor type 1 with QLSensorManager,
 * getState compares the latest fall log with the driver's stored FallParams, and handleA4ST hands
 * the A4 step to A4Manager. getDriverInDb builds the default persisted record with fresh
 * FallParams and the body-sensor permission.
 */
package com.evtalia.drivers.sensor.fall;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class FallManager extends BaseInDriver {
    public FallManager() {
        QLSensorManager.getInstance().registerListener(1);
    }

    /**
     * 获取驱动状态
     */
    @Override
    protected int getState(ExeDriverInDb in) {
        // State is 1 only when the params parse, a fall log exists, it is not marked used and its
        // force equals the configured force; otherwise it is 0. For example, a severe fall (force
        // 1) checked against a mild setting (force 0) gives 0. This method only reads the log and
        // never marks it used.
        int stat = 0;
        String params = in.getParams();
        FallParams agParams = GsonUtil.toBean(params, FallParams.class);
        if (agParams == null) {
            //参数不存在
            return stat;
        }
        FallLog log = DriverLog.getInstance().getFallLog();
        if (log != null && !log.isUsed() && log.getForce() == agParams.getForce()) {
            //存在未使用日志
            stat = 1;
        }
        return stat;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb in) {
        // Passes the base class's A4 log and the record's A4 parameter bean to A4Manager and
        // returns its result unchanged.
        return A4Manager.getInstance().handleA4ST(getA4Log(), in.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id); //驱动唯一值id
        driverInDb.setCategoryId(categoryId); //排序,传类别
        driverInDb.setName(name);// 驱动名称
        driverInDb.setIcon("ic_fall_normal_svg"); // 驱动图标
        driverInDb.setIconFocus(driverInDb.getIcon()); // 驱动图标
        driverInDb.setIconSave(driverInDb.getIcon()); // 设置图标（保存选择的）
        driverInDb.setIsForce(0); // 驱动是否开启
        driverInDb.setType(0);
        driverInDb.setParams(GsonUtil.toJson(new FallParams())); // 保存静态参数
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean())); // 保存静态参数
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setClazzPath(FallManager.class.getName()); // 设置路径
        driverInDb.setFunName("checkState"); // 设置方法名
        driverInDb.setDelFlag(0); // 删除标记
        driverInDb.setRemark("remark");
        driverInDb.setPriority(1);
        return driverInDb;
    }

}
