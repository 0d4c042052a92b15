/*
 * Decides whether the power-save trigger is met and builds its default record. getState reads the
 * saved type and gets the current mode as 1 or 0 from isPowerSavingModeEnabled. For any type other
 * than 1 it inverts that value, so the returned state says whether the chosen condition holds.
 */
package com.evtalia.drivers.power;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

public class PowerSaveModeState extends BaseInDriver {

    public static final String TAG = PowerSaveModeState.class.getName();

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        PowerSaveA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), PowerSaveA3Params.class);
        // When the params come back null, the raw mode (1 on, 0 off) is returned and the current
        // value is left unchanged.
        if (params == null) {
            return isPowerSavingModeEnabled();
        } else {
            int result;
            if (params.getType() == 1) {
                result = isPowerSavingModeEnabled();
            } else {
                result = isPowerSavingModeEnabled() == 1 ? 0 : 1;
            }
            // Both branches make the current value name the real mode, not the result: with type 2
            // and power saving on, the result is 0 and the text is "开启".
            if (params.getType() == 1) {
                setCurrentValue(result == 1 ? "开启" : "关闭");
            } else {
                setCurrentValue(result == 0 ? "开启" : "关闭");
            }
            return result;
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    public int isPowerSavingModeEnabled() {
        // Maps the compat check to 1 when power save mode is reported, and to 0 otherwise.
        return PowerManagerCompat.INSTANCE.isPowerSaveMode(QLAppHelper.INSTANCE.getApplication()) ? 1 : 0;
    }

    public int isPowerSavingModeEnabled0() {
        // This variant reads low power standby on SDK 33 and later and the power save mode before
        // that; a null PowerManager gives 0.
        PowerManager powerManager = (PowerManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                return powerManager.isLowPowerStandbyEnabled() ? 1 : 0;
            } else {
                return powerManager.isPowerSaveMode() ? 1 : 0;
            }
        }
        return 0;
    }


    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int style, int orderNum) {
        DriverInDb model = new DriverInDb();
        model.setId(id);
        model.setCategoryId(categoryId);
        model.setOriginalCategoryId(categoryId);
        model.setName(name);
        // The icon name embeds the style, e.g. style 2 gives "ic_power_mode_2_normal_svg"; the
        // fixed locale keeps the format independent of the device locale.
        model.setIcon(String.format(Locale.CHINA, "ic_power_mode_%d_normal_svg", style));
        model.setIconFocus(model.getIcon());
        model.setIconSave(model.getIcon());
        model.setIconM1("ic_power_mode_1_m1");
        model.setParamsIconBg("#FF37C45B");
        model.setIsForce(0);//默认非强制按压
        model.setType(0);
        PowerSaveA3Params params = new PowerSaveA3Params();
        // The style becomes the params type, so the record starts as the "on" trigger for style 1
        // and the "off" trigger otherwise, while the monitor value is fixed to "开启".
        params.setType(style);
        model.setParams(GsonUtil.toJson(params));
        model.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        model.setMonitorValue("开启");
        model.setClazzPath(TAG);
        model.setFunName("checkState");
        model.setDelFlag(0);
        model.setRemark("remark");
        model.setPriority(3);
        model.setOrderNum(orderNum);
        model.setOriginalOrderNum(orderNum);
        return model;
    }
}
