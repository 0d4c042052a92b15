/*
 * Condition driver that checks whether the device's recording state matches the configured one.
 * Creating it registers RecordManager's callback on the main thread. getState polls the live
 * state, shows it as the current value and compares it with the stored params type. getDriverInDb
 * builds the default database row, whose class path points back here through TAG.
 */
package com.evtalia.drivers.recording;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

/**
 * 录音条件驱动
 */
public class RecordingState extends BaseInDriver {

    /**
     * Equals this class's fully qualified name and is stored as the row's class path by
     * getDriverInDb.
     */
    public static final String TAG = "com.evtalia.drivers.recording.RecordingState";

    public RecordingState() {
        RecordManager.getInstance().registerCallbackMain();
    }

    @Override
    protected int getState(ExeDriverInDb model) {
        RecordingSaveA3Params params = GsonUtil.toBean(model.getParams(), RecordingSaveA3Params.class);
        // Polled fresh on every check rather than read from the callback's last write, so the
        // value is 0 or 1, never -1.
        int recording = RecordManager.getInstance().getRecordingState();
        if (recording == 1) {
            setCurrentValue("录音开启");
        } else {
            setCurrentValue("录音关闭");
        }
        L.e("jsonjsonParams", "---" + params + "---" + recording);
        // Missing params fall back to reporting the live state unchanged.
        if (params == null) {
            return recording;
        }
        int type = params.getType();
        // Type 1 returns the live state as is; any other type inverts it, e.g. type 2 with no
        // recording (0) returns 1.
        if (type == 1) {
            return recording;
        } else {
            if (recording == 1) {
                return 0;
            } else {
                return 1;
            }
        }

    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(
            String categoryId,
            String id,
            String name,
            int data,
            int orderNum
    ) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        // data picks the icon and is also stored as the params type, e.g. data 2 gives
        // "ic_recording_2_normal_svg" and type 2.
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_recording_%d_normal_svg", data));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_recording_1_m1");
        driverInDb.setParamsIconBg("#FFFE3932");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        RecordingSaveA3Params recordingSaveA3Params = new RecordingSaveA3Params();
        recordingSaveA3Params.setType(data);
        driverInDb.setParams(GsonUtil.toJson(recordingSaveA3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        // The monitor label starts as on whatever data is.
        driverInDb.setMonitorValue("录音开启");
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }

}
