/*
 * Polling input driver that reports snoring. getState returns 1 when the current hour is inside
 * the configured window and the environment log holds an entry, under the configured snoring key,
 * that is newer than the log's last read time; otherwise it returns 0. The constructor starts the
 * shared MLSoundManager and onDestroy stops it, so each instance's lifetime brackets sound
 * capture. getDriverInDb builds the default database row that names this class as the driver.
 */
package com.evtalia.drivers.sleep.snore;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.asr.environ.MLSoundManager;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class SnoreState extends BaseInDriver {
    /**
     * Fully qualified class name, stored as the row's class path.
     */
    private static final String TAG = SnoreState.class.getName();

    public SnoreState() {
        MLSoundManager.getInstance().start();
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        // Params come from the JSON saved by the settings screen, and a null result yields 0.
        SnoreA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), SnoreA3Params.class);
        if (params == null) {
            return 0;
        }

        // Without an environment log there is nothing to match, so the check ends with 0.
        if (DriverLog.getInstance().getEnvironLog() == null) {
            return 0;
        }

        int currentHour = Utils.getCurrHour();
        // A variable overrides the literal hour, which skips the -1 the settings screen stores
        // alongside a variable. With startVar null and startTime 22, the window starts at 22.
        int startTime = params.getStartVar() != null ? GetVarParams.getIntVar(params.getStartVar().getId()) : params.getStartTime();
        int endTime = params.getEndVar() != null ? GetVarParams.getIntVar(params.getEndVar().getId()) : params.getEndTime();

        // 判断是否再指定的 开始时间和结束时间 内
        if (Utils.isOutsideHours(currentHour, startTime, endTime)) {
            return 0;
        }

        if (DriverLog.getInstance().getEnvironLog().containsKey(params.getSnoring())) {
            BaseDevicesLog log = (BaseDevicesLog) DriverLog.getInstance().getEnvironLog().get(params.getSnoring());
            // 日志存在，并且比上次读取时间大,表示有打鼾声
            if (log != null && log.getTime() > DriverLog.getInstance().getLastTime()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // Delegates to A4Manager with this driver's A4 log and the row's A4 params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }


    @Override
    public void onDestroy() {
        MLSoundManager.getInstance().stop();
    }

    public static DriverInDb getDriverInDb(String categoryId, String driverId, String name, int type) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(driverId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_sleep_snore_normal_svg");
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconM1("ic_sleep_m1");
        driverInDb.setIsForce(0);
        // The row's own type is 0; the type argument goes only into the params JSON.
        driverInDb.setType(0);

        SnoreA3Params a3Params = new SnoreA3Params();
        a3Params.setType(type);
        driverInDb.setParams(GsonUtil.toJson(a3Params));

        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        // The permission list is stored as a JSON array holding one Android permission.
        driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.RECORD_AUDIO"}));
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);

        return driverInDb;
    }
}
