/*
 * Driver condition for the screen lock. Constructing it registers the shared screen receiver,
 * getState reports 1 while the last recorded screen event was a lock and 0 otherwise, and
 * onDestroy unregisters the receiver. getDriverInDb builds the database record for this driver,
 * with icons and params derived from a type number.
 */
package com.evtalia.drivers.screenlocked;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class ScreenlockedState extends BaseInDriver {
    private final static String TAG = ScreenlockedState.class.getName();

    public ScreenlockedState() {
        ScreenLockedReceiver.getInstance().register();
    }

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        // State stays 0 if the params fail to parse or no screen event has been recorded since
        // registration. The params' contents are not otherwise consulted.
        int state = 0;
        ScreenlockedA3Params screenlockedA3Params = (ScreenlockedA3Params) GsonUtil.toBean(driverInDb.getParams(), ScreenlockedA3Params.class);
        if (screenlockedA3Params != null) {
            ScreenlockedLog screenlockedLog = DriverLog.getInstance().getScreenLockedLog();
            if (screenlockedLog != null) {
                state = screenlockedLog.isLocked() ? 1 : 0;
            }
        }
        // The display label is the locked or unlocked text that matches the returned state.
        setCurrentValue(state == 1 ? "锁屏": "未锁屏");
        return state;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        ScreenLockedReceiver.getInstance().unregister();
    }

    /**
     * Icon names embed the type. For example, type 2 gives ic_screen_locked_2_normal_svg for the
     * normal, focus and save icons, and ic_screen_locked_2_m1 for the M1 icon.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb inDb = new DriverInDb();
        inDb.setId(id);
        inDb.setCategoryId(categoryId);
        inDb.setOriginalCategoryId(categoryId);
        inDb.setName(name);
        inDb.setIcon(String.format(Locale.CHINA, "ic_screen_locked_%d_normal_svg", type));
        inDb.setIconFocus(inDb.getIcon());
        inDb.setIconSave(inDb.getIcon());
        inDb.setIconM1(String.format(Locale.CHINA, "ic_screen_locked_%d_m1", type));
        inDb.setParamsIconBg("#FFFE9402");
        inDb.setIsForce(0);
        inDb.setType(0);
        // The type is stored inside the JSON params, and an empty A4ParamBean serves as the
        // default A4 params.
        ScreenlockedA3Params sensorA3Params = new ScreenlockedA3Params();
        sensorA3Params.setType(type);
        inDb.setParams(GsonUtil.toJson(sensorA3Params));
        inDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        inDb.setClazzPath(TAG);
        inDb.setFunName("checkState");
        inDb.setDelFlag(0);
        inDb.setRemark("remark");
        inDb.setPriority(3);
        inDb.setOrderNum(orderNum);
        inDb.setOriginalOrderNum(orderNum);
        inDb.setMonitorValue("锁屏时");
        return inDb;
    }
}
