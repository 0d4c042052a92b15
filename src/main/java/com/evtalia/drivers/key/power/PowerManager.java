/*
 * Input driver that fires once after the screen turns on or off. The first getState call registers
 * a broadcast receiver for both screen actions through the app helper. The receiver sets a flag,
 * and the next getState consumes it, returning 1 once and then 0 until another broadcast arrives.
 * onDestroy unregisters that receiver and clears it, so a later getState registers a fresh one.
 */
package com.evtalia.drivers.key.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 电源模式改变显示
 */
public class PowerManager extends BaseInDriver {

    /**
     * Set to 1 by the receiver and reset to 0 by getState, so several screen events between two
     * polls collapse into a single 1.
     */
    private int screenChanged = 0;
    private BroadcastReceiver receiver;


    @Override
    protected int getState(ExeDriverInDb in) {
        // Registration is lazy, so screen changes before the first poll are not seen.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    screenChanged = 1;
                }
            };
            QLAppHelper.INSTANCE.registerDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}, receiver);
        }
        // Reading and clearing the flag in one step makes each event report 1 exactly once.
        // Example: screen off, then poll gives 1; the next poll with no new event gives 0.
        if(screenChanged == 1) {
            screenChanged = 0;
            return 1;
        }
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb in) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), in.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        // Uses the same action list as the registration, and the field is nulled so getState will
        // register again.
        QLAppHelper.INSTANCE.unregisterDriverListener(new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}, receiver);
        receiver = null;
    }

    /**
     * Default record: empty params, a null permission, empty A4 params stored as JSON, and
     * checkState as the function on this class. Unlike the mute record, the order number and
     * monitor value are not set here.
     */
    public static DriverInDb getDriverInDb(String categoryId, String typeId, String name) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(typeId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_shake_when_shake_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_shake_when_shake_m1");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        driverInDb.setParams("");
        A4ParamBean a4ParamBean = new A4ParamBean();
        driverInDb.setA4Params(GsonUtil.toJson(a4ParamBean));
        driverInDb.setPermission(null);
        driverInDb.setClazzPath(PowerManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        return driverInDb;
    }

}
