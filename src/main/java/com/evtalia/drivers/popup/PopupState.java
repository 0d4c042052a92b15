/*
 * Evaluates the popup driver's state and builds its default database record. getState reads the
 * configured count from the record's JSON params and looks up per-driver params cached in the app
 * map under the driver's id. It then reports the state that PopupTools last wrote into DriverLog's
 * popup log, but only if that log is not older than DriverLog's last run time.
 */
package com.evtalia.drivers.popup;

import android.Manifest;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class PopupState extends BaseInDriver {

    private static final String TAG = PopupState.class.getName();

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        String id = exeDriverInDb.getDiver().getBroId().toString();
// 解析参数
        PopupA3Params params = GsonUtils.fromJson(exeDriverInDb.getParams(), PopupA3Params.class);
        // The monitor value is the number's value joined directly to the seconds unit string, with
        // no separator.
        exeDriverInDb.setMonitorValue(params.getNum().getVal() + params.getSecondsUnit());

        PopupA3Params popupA3Params = (PopupA3Params) QLAppHelper.INSTANCE.getAppMapValue(id);

        // Without cached params for this id, the configured number becomes the current value and
        // the state is 0, and the popup log is not read.
        if (popupA3Params == null) {
            setCurrentValue(String.valueOf(params.getNum().getVal()));
            return 0;
        } else {
            setCurrentValue(popupA3Params.getNum1());
            PopupLog popupLog = DriverLog.getInstance().getPopupLog();
            if (popupLog == null) {
                return 0;
            } else {
                // A log stamped before the last run time belongs to an earlier run and yields 0.
                // Otherwise the stored state is returned, which PopupTools writes as 0 on cancel
                // and 1 on OK or when the countdown ends.
                if (popupLog.getTime() < DriverLog.getInstance().getLastTime()) {
                    // 弹窗记录早于上次执行时间，不计入
                    return 0;
                } else {
                    return popupLog.getState();
                }
            }
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int style, int orderNum) {
        DriverInDb exeDriver = new DriverInDb();
        exeDriver.setId(id);
        exeDriver.setCategoryId(categoryId);
        exeDriver.setOriginalCategoryId(categoryId);
        exeDriver.setName(name);
        exeDriver.setIcon("ic_popup_1_normal_svg");
        exeDriver.setIconFocus(exeDriver.getIcon());
        exeDriver.setIconSave(exeDriver.getIcon());
        exeDriver.setIconM1("ic_popup_1_m1");
        exeDriver.setIsForce(0);//默认非强制按压
        exeDriver.setType(3);
        // The style argument overwrites the params type before the params are stored as JSON. The
        // class path is this class's fully qualified name, paired with the function name
        // checkState.
        PopupA3Params a3Params = new PopupA3Params(id, name, new VarParamsData("", "10"), "10", "秒", new VarParamsData("", ""), false, 0L);
        a3Params.setType(style);
        exeDriver.setParams(GsonUtil.toJson(a3Params));
        exeDriver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        exeDriver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.POST_NOTIFICATIONS}));
        exeDriver.setClazzPath(TAG);
        exeDriver.setFunName("checkState");
        exeDriver.setDelFlag(0);
        exeDriver.setRemark("remark");
        exeDriver.setPriority(3);
        exeDriver.setOrderNum(orderNum);
        exeDriver.setOriginalOrderNum(orderNum);
        return exeDriver;
    }
}
