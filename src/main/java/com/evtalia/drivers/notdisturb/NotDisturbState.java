/*
 * Acts as a condition driver that checks the system Do Not Disturb setting against the state
 * chosen in its stored params, and builds the default database record for such a condition. The
 * raw status comes from isDoNotDisturbEnabled. getState turns it into a match result and a display
 * label, and getDriverInDb serializes the chosen type into the record's params.
 */
package com.evtalia.drivers.notdisturb;

import android.app.NotificationManager;
import android.content.Context;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class NotDisturbState extends BaseInDriver {

    private static final String TAG = "com.evtalia.drivers.notdisturb.NotDisturbState";

    /**
     * Type 1 returns the raw status and any other type inverts it, so Do Not Disturb off with type
     * 2 gives 1. In both branches the label follows the real status: 开启 whenever Do Not Disturb is
     * on, 关闭 otherwise.
     */
    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        NotDisturbA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), NotDisturbA3Params.class);
        // With no params, the raw status is returned and no label is set.
        if (params == null) {
            return isDoNotDisturbEnabled();
        }
        int state = 0;
        if (params.getType() == 1) {
            state = isDoNotDisturbEnabled();
        } else {
            state = isDoNotDisturbEnabled() == 1 ? 0 : 1;
        }
        if (params.getType() == 1) {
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
     * Returns 0 only for INTERRUPTION_FILTER_ALL. Any other filter, such as priority only or
     * alarms only, counts as enabled (1).
     */
    public int isDoNotDisturbEnabled() {
        NotificationManager mNotifiManager = (NotificationManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return NotificationManager.INTERRUPTION_FILTER_ALL == mNotifiManager.getCurrentInterruptionFilter() ? 0 : 1;
    }

    public static DriverInDb getDriverInDb(String category, String id, String name, int type, int order) {
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        driver.setCategoryId(category);
        driver.setOriginalCategoryId(category);
        driver.setName(name);
        driver.setIcon(String.format(Locale.CHINA, "ic_notdisturb_%d_normal_svg", type));
        driver.setIconFocus(driver.getIcon());
        driver.setIconSave(driver.getIcon());
        driver.setIconM1("ic_notdisturb_1_m1");
        driver.setParamsIconBg("#FFFE3932");
        driver.setIsForce(0);
        driver.setType(0);
        NotDisturbA3Params params = new NotDisturbA3Params();
        params.setType(type);
        // The monitor value is 开启 for every type, unlike the NFC record, where it depends on the
        // type.
        driver.setMonitorValue("开启");
        driver.setParams(GsonUtil.toJson(params));
        driver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driver.setClazzPath(TAG);
        driver.setFunName("checkState");
        driver.setDelFlag(0);
        driver.setRemark("remark");
        driver.setPriority(3);
        driver.setOrderNum(order);
        driver.setOriginalOrderNum(order);
        return driver;
    }
}
