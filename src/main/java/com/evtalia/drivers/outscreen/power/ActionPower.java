/*
 * Power-control driver. getDriverOutDb builds the default record, which sends execution to this
 * class's changeState with empty params and default A5 params. handleA5RU ignores the A5 code and
 * always returns 0.
 */
package com.evtalia.drivers.outscreen.power;

import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 电源控制
 */
public class ActionPower extends BaseOutDriver {


    public static DriverOutDb getDriverOutDb(String oldCategoryId, String newId, String oldDriverName, String newImg) {
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(newId);//修改id
        driverOutDb.setCategoryId(oldCategoryId);
        driverOutDb.setName(oldDriverName);//修改name
        // One image fills all three icon states: normal, focus and save.
        driverOutDb.setIcon(newImg);//修改其他图标
        driverOutDb.setIconFocus(newImg);//修改其他图标
        driverOutDb.setIconSave(newImg);//修改其他图标
        driverOutDb.setIsForce(0);
        driverOutDb.setType(4);
        driverOutDb.setParams("");
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // Taken from the class object, so the stored path follows any rename or move of the class.
        driverOutDb.setClazzPath(ActionPower.class.getName());
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");

        return driverOutDb;
    }


    @Override
    protected int handleA5RU(ExeDriverOutDb qlDriverOutDb, int ru) {
        return 0;
    }
}
