/*
 * Acts as a condition driver that reports whether the device's NFC matches the state chosen in its
 * stored params, and creates the default database record for such a condition. getState reads the
 * type from the params JSON and compares it with the live NFC state from NfcTools. It then sets a
 * display label for the result.
 */
package com.evtalia.drivers.nfc;

import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class NfcState extends BaseInDriver {

    public static final String TAG = "com.evtalia.drivers.nfc.NfcState";

    /**
     * Returns 1 when NFC matches the wanted state. Type 1 passes the raw state through and any
     * other type inverts it, so raw 0 with type 2 gives 1. With type 1 on a device without NFC,
     * the raw -1 passes through and the label is left empty. A type other than 1 or 2 also gets an
     * empty label.
     */
    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        BaseA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), BaseA3Params.class);
        // A null result reports the condition as unmet without touching the label.
        if (params == null) {
            return 0;
        }
        int state = 0;
        if (params.getType() == 1) {
            state = NfcTools.getNfcState();
        } else {
            state = NfcTools.getNfcState() == 1 ? 0 : 1;
        }
        if (state == 1 && params.getType() == 1) {
            setCurrentValue("开启");
        } else if (state == 1 && params.getType() == 2) {
            setCurrentValue("关闭");
        } else if (state == 0 && params.getType() == 1) {
            setCurrentValue("关闭");
        } else if (state == 0 && params.getType() == 2) {
            setCurrentValue("开启");
        } else {
            setCurrentValue("");
        }
        return state;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    /**
     * paramType is ignored; this returns false only when no NFC adapter exists.
     */
    @Override
    public boolean isDriverAvailable(int paramType) {
        return NfcTools.getNfcState() != -1;
    }

    public static DriverInDb getDriverInDb(String category, String id, String name, int type, int order) {
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        driver.setCategoryId(category);
        driver.setOriginalCategoryId(category);
        driver.setName(name);
        driver.setIcon(String.format(Locale.CHINA, "ic_nfc_%d_normal_svg", type));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        driver.setIconM1("ic_nfc_m1");
        driver.setParamsIconBg("#FFFE9402");
        driver.setIsForce(0);
        driver.setType(0);
        BaseA3Params params = new BaseA3Params();
        params.setType(type);
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        driver.setRemark("condition_nfc");
        driver.setPriority(3);
        // Only type 1 gets 开启 as its initial monitor value; every other type gets 关闭.
        driver.setMonitorValue(type == 1 ? "开启" : "关闭");
        driver.setOrderNum(order);
        driver.setOriginalOrderNum(order);
        return driver;
    }
}
