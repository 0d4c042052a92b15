/*
 * Implements the flip driver. The constructor registers sensor types 1 and 2 with QLSensorManager,
 * getState reports the flip flag that FlipDetection leaves in DriverLog, and handleA4ST delegates
 * to A4Manager. getDriverInDb builds the default persisted record, which, unlike the fall driver's
 * record, stores no params.
 */
package com.evtalia.drivers.sensor.flip;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class FlipManager extends BaseInDriver {

    public FlipManager() {
        QLSensorManager.getInstance().registerListener(1);
        QLSensorManager.getInstance().registerListener(2);
    }

    /**
     * 获取驱动状态
     */
    @Override
    protected int getState(ExeDriverInDb in) {
        // Returns 1 with the face-down text when the log says flipped, while a missing log counts
        // as not flipped and returns 0; either way the record's current value is overwritten.
        FlipLog log = DriverLog.getInstance().getFlipLog();
        if (log != null && log.isFlip()) {
            //日志中显示已扣屏
            in.setCurrentValue("已扣住屏幕");
            return 1;
        }

        in.setCurrentValue("未扣住屏幕");
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb in) {
        // Passes the base class's A4 log and the record's A4 parameter bean to A4Manager and
        // returns its result.
        return A4Manager.getInstance().handleA4ST(getA4Log(), in.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id); //驱动唯一值id
        driverInDb.setCategoryId(categoryId); //排序,传类别
        driverInDb.setOriginalCategoryId(categoryId); //原始类别
        driverInDb.setName(name);// 驱动名称
        driverInDb.setIcon("ic_flip_normal_svg"); // 驱动图标
        driverInDb.setIconFocus(driverInDb.getIcon()); // 驱动图标
        driverInDb.setIconSave(driverInDb.getIcon()); // 设置图标（保存选择的）
        driverInDb.setIconM1("ic_flip_normal_m1"); // m1保存图标
        driverInDb.setIsForce(0); // 驱动是否开启
        driverInDb.setType(0);
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setClazzPath(FlipManager.class.getName()); // 设置路径
        driverInDb.setFunName("checkState"); // 设置方法名
        driverInDb.setDelFlag(0); // 删除标记
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        // Order and category are also copied into their original fields, so a new record starts
        // with current and original values equal.
        driverInDb.setOrderNum(orderNum);
        driverInDb.setMonitorValue("扣住屏幕时");
        driverInDb.setOriginalOrderNum(orderNum); //驱动注册原始默认排序值
        return driverInDb;
    }

}
