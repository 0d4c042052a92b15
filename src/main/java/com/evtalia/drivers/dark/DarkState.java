/*
 * Evaluates a light/dark mode condition by comparing the app's current night-mode configuration
 * with the mode chosen in the stored DarkA3Params, and builds the default database record for such
 * a driver. getState decodes the parameters, derives a 1/0 state and publishes the actual system
 * mode as the current value, while handleA4ST delegates to the shared A4Manager. getDriverInDb is
 * a static factory that fills a DriverInDb with icon names, default light-mode parameters and
 * ordering.
 */
package com.evtalia.drivers.dark;

import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Locale;

public class DarkState extends BaseInDriver {

    /**
     * Equals this class's fully qualified name and is stored as the driver's class path in
     * getDriverInDb.
     */
    private static final String TAG = "com.evtalia.drivers.dark.DarkState";

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        DarkA3Params a3Params = GsonUtil.toBean(driverInDb.getParams(), DarkA3Params.class);
        // Missing or unparseable params yield state 0 without updating the current value.
        if (a3Params == null) return 0;
        // Type 1 means the condition holds in dark mode, and any other type means it holds in
        // light mode. With the system dark, type 1 gives 1 and type 0 gives 0; with the system
        // light, type 0 gives 1.
        int state = a3Params.getType() == 1 ? getDarkState() : (getDarkState() == 1 ? 0 : 1);
        // The two branches cancel out, so the value always names the actual system mode; type 0
        // with the system dark gives state 0 and shows dark mode.
        setCurrentValue(a3Params.getType() == 1 ? (state == 1 ? "深色模式" : "浅色模式") : (state == 0 ? "深色模式" : "浅色模式"));
        return state;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    @Override
    public void onStop(ExeDriverInDb driverInDb, ArrayList<ExeDriverInDb> tagDrivers) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取黑暗模式 0否 1是
     */
    private int getDarkState() {
        // Reads the application's configuration and isolates the night bits, so other uiMode flags
        // do not affect the result.
        Configuration config = QLAppHelper.INSTANCE.getApplication().getResources().getConfiguration();
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
    }

    /**
     * 获取黑暗模式 0否 1是
     */
    private int getDarkState2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.System.getInt(QLAppHelper.INSTANCE.getApplication().getContentResolver(), "screen_brightness_mode", -1);
        }
        Configuration config = QLAppHelper.INSTANCE.getApplication().getResources().getConfiguration();
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
    }


    /**
     * 获取驱动数据
     *
     * @param categoryId 父驱动id
     * @param id         驱动id
     * @param name       驱动名称
     * @param iconIndex  驱动图标序号  ic_dark_%d_normal_svg
     * @param orderNum   驱动排序
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int iconIndex, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        //驱动ID
        driverInDb.setId(id);
        //父驱动ID
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        //驱动名称
        driverInDb.setName(name);
        //驱动图标
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_dark_%d_normal_svg", iconIndex));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        //M1图标
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_dark_%d_m1", iconIndex));
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        // New drivers default to light mode, with monitorValue set to match.
        DarkA3Params a3Params = new DarkA3Params();
        a3Params.setType(0);
        a3Params.setTypeName("浅色模式");
        driverInDb.setMonitorValue("浅色模式");
        //驱动参数
        driverInDb.setParams(GsonUtil.toJson(a3Params));
        //A4参数
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        //监听实现 Java类路径
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        //排序
        driverInDb.setOrderNum(orderNum);
        // The original category and order start equal to the current ones.
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }

}
