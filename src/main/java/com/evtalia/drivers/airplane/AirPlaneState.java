/*
 * Reads the device's airplane-mode setting and turns it into a 0/1 state for an input driver,
 * inverting it when the configured type asks for the "off" condition. BaseInDriver.checkState
 * calls getState first and then handleA4ST, which passes the shared driver log and the record's A4
 * parameters to A4Manager. The static getDriverInDb builds the database record for such a driver.
 * It stores the type inside the JSON params that getState later parses back, and names checkState
 * as the function to run.
 */
package com.evtalia.drivers.airplane;

import android.provider.Settings;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class AirPlaneState extends BaseInDriver {

    private static final String TAG = AirPlaneState.class.getName();

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        // The params are the JSON written by getDriverInDb. When parsing gives null, the state is
        // 0 and no current value is set.
        AirplaneA3Params a3Params = GsonUtil.toBean(exeDriverInDb.getParams(), AirplaneA3Params.class);
        if (a3Params == null) {
            return 0;
        }
        int state = 0;
        // Type 1 means "when on", so the state equals the setting. Any other type inverts it: a
        // setting of 0 with type 2 gives state 1.
        if (a3Params.getType() == 1) {
            state = getAirplaneState();
        } else {
            if (getAirplaneState() == 1) {
                state = 0;
            } else {
                state = 1;
            }
        }
        // The displayed value describes the real setting, not the state. For type 1, state 1 means
        // on, and for other types state 0 means on. Both branches therefore show the "on" label
        // exactly when airplane mode is on.
        int type = a3Params.getType();
        if (type == 1) {
            setCurrentValue(state == 1 ? "开启" : "关闭");
        } else {
            setCurrentValue(state == 0 ? "开启" : "关闭");
        }
        return state;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    /**
     * 获取飞行模式的状态
     * @return 1：开启 0：关闭
     */
    private int getAirplaneState() {
        // Reads through Settings.System using the Global key name, with 0 (off) as the default
        // when the key is absent.
        return Settings.System.getInt(QLAppHelper.INSTANCE.getApplication().getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        // The icon name embeds the type, so type 2 gives ic_airplane_2_normal_svg. The focus and
        // save icons reuse the same name.
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_airplane_%d_normal_svg", type));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_airplane_1_m1");
        driverInDb.setParamsIconBg("#FFFE9402");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        AirplaneA3Params a3Params = new AirplaneA3Params();
        a3Params.setType(type);
        a3Params.setTypeName(type == 1 ? "飞行模式开启时" : "飞行模式关闭时");
        driverInDb.setParams(GsonUtil.toJson(a3Params));
        driverInDb.setMonitorValue("开启");
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        // The class path is this class's full name and the function is checkState, so the record
        // points back to this driver and its base-class entry point.
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
