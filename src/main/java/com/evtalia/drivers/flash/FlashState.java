/*
 * Input driver that reports whether the torch is on, using the state from the last torch callback
 * as read through FlashTools. getState turns that state into 1 or 0, updates the shown current
 * value, and inverts the result when mergePos is non-zero. getDriverInDb builds the default record
 * and points its function name at checkState.
 */
package com.evtalia.drivers.flash;

import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Locale;

public class FlashState extends BaseInDriver {

    public FlashState() {
        FlashTools.getInstance().registerTorchCallback();
    }

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        BaseA3Params params = GsonUtil.toBean(driverInDb.getParams(), BaseA3Params.class);

        // 获取当前的真实状态
        int curState = FlashTools.getInstance().getFlashState();

        // Without params the raw state is returned unchanged, including -1 when no torch callback
        // has arrived yet.
        if (params == null) return curState;

        setCurrentValue(curState == 1 ? "开启" : "关闭");

        // 如果需要取反
        if (driverInDb.getMergePos() != 0) {
            // Inversion maps 1 to 0 and anything else to 1, so -1 becomes 1.
            curState = curState == 1 ? 0 : 1;
        }

        return curState;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        // FlashTools is a shared singleton, so this drops the camera manager references for every
        // torch driver. The next open, close or register call creates the manager again.
        FlashTools.getInstance().destroyFlash();
    }

    @Override
    public void onStop(ExeDriverInDb driverInDb, ArrayList<ExeDriverInDb> childList) {

    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int iconColor, int sort) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        // Icon names embed iconColor, so iconColor 1 gives ic_flash_1_normal_svg and
        // ic_flash_1_m1.
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_flash_%d_normal_svg", iconColor));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_flash_%d_m1", iconColor));

        driverInDb.setParamsIconBg("#FFFE9402");

        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        BaseA3Params params = new BaseA3Params();
        params.setType(iconColor);
        driverInDb.setParams(GsonUtil.toJson(params));

        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        driverInDb.setClazzPath(FlashState.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2 + 1);
        // The monitor text is 开启 when mergePos is 0 and 关闭 otherwise.
        driverInDb.setMonitorValue(driverInDb.getMergePos() == 0 ? "开启" : "关闭");
        driverInDb.setOrderNum(sort);
        driverInDb.setOriginalOrderNum(sort);
        return driverInDb;
    }
}
