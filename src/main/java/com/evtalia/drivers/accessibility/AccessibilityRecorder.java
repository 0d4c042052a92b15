package com.evtalia.drivers.accessibility;

import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 模拟屏幕触摸：when the rules say run, performs the stored touch through OutAccessibilityService.
 */
public class AccessibilityRecorder extends BaseOutDriver {

    @Override
    protected int handleA5RU(ExeDriverOutDb db, int state) {
        int result = A5Manager.getInstance().handleA5RU(state, getA5Log(), db.getA5ParamsBean());
        if (result == 1) {
            AccessibilityParams params = GsonUtil.toBean(db.getParams(), AccessibilityParams.class);
            if (params != null) {
                currentValue = params.getTouchType();
                OutAccessibilityService.touch(params.getTouchType(), params.getX(), params.getY());
            }
        }
        return result;
    }

    /**
     * The catalogue row: a single tap, to be placed in the action's panel.
     */
    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String iconId, int orderNum) {
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(iconId);
        driverOutDb.setIconFocus(iconId);
        driverOutDb.setIconSave(iconId);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(0);
        driverOutDb.setParams(GsonUtil.toJson(new AccessibilityParams()));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath(AccessibilityRecorder.class.getName());
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        return driverOutDb;
    }
}
