/*
 * Evaluates the decibel-change condition from the logged readings. The condition holds when the
 * spread between the loudest and quietest reading is above the threshold (compare 0) or below it
 * (any other compare). Construction starts the shared DecibelCalculator and onDestroy stops it, so
 * each instance adds exactly one to the calculator's user count and removes it again.
 * getDriverInDb builds the default stored record, which names this class and requires
 * RECORD_AUDIO.
 */
package com.evtalia.drivers.mic.decibelChange;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.mic.decibel.DecibelCalculator;
import com.evtalia.drivers.mic.decibel.DecibelLog;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 获取分贝变化驱动
 */
public class DecibelChangeManager extends BaseInDriver {

    public DecibelChangeManager() {
        DecibelCalculator.getInstance().start();
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        DecibelChangeParams params = GsonUtil.toBean(exeDriverInDb.getParams(), DecibelChangeParams.class);
        if (params == null) {
            // Params that cannot be parsed make the condition false.
            return 0;
        }
        if (DriverLog.getInstance().getDecibelChangeLogs() == null) {
            return 0;
        }
        // min starts at 1000 so the first reading replaces it. With an empty list the spread is
        // -1000, so ">" fails and "<" holds for any threshold above -1000.
        float max = 0;
        float min = 1000;
        for (DecibelLog decibelLog : DriverLog.getInstance().getDecibelChangeLogs()) {
            if (decibelLog.getDecibel() > max) {
                max = decibelLog.getDecibel();
            }
            if (decibelLog.getDecibel() < min) {
                min = decibelLog.getDecibel();
            }
        }
        int decibel = params.getDecibel();
        if (params.containsFirst()) {
            // A bound variable overrides the literal threshold.
            decibel = GetVarParams.getIntVar(params.getFirst());
        }
        if (params.getCompare() == 0) {
            // For example, readings 40, 55 and 48 give a spread of 15. With threshold 10 and ">",
            // the method returns 1.
            if (max - min > decibel) {
                return 1;
            }
        } else {
            if (max - min < decibel) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }


    public static DriverInDb getDriverInDb(String categoryId, String id, String name) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_environ_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_decibel_change_m1");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        // Default params have threshold 0, compare 0 (">") and no bound variable.
        driverInDb.setParams(GsonUtil.toJson(new DecibelChangeParams()));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.RECORD_AUDIO}));
        driverInDb.setClazzPath(DecibelChangeManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2);
        return driverInDb;
    }

    @Override
    public void onDestroy() {
        DecibelCalculator.getInstance().stop();
    }
}
