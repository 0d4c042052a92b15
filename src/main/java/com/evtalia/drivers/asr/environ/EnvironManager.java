/*
 * Input driver that reports whether any selected environmental sound has been heard since the last
 * check. The constructor registers one use of the shared MLSoundManager and onDestroy releases it,
 * so each instance must be destroyed once to keep the count balanced. getState parses the saved
 * EnvironParams and looks up each selected code in DriverLog's environment log. It returns 1 with
 * the matching names, or 0 with a not-recognised message. getDriverInDb builds the default record
 * for this driver.
 */
package com.evtalia.drivers.asr.environ;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class EnvironManager extends BaseInDriver {

    private EnvironParams params = null;
    private BaseDevicesLog log = null;

    public EnvironManager() {
        // Only raises the shared usage count; the detector itself starts when the singleton is
        // first created.
        MLSoundManager.getInstance().start();
    }

    public void onStop() {

    }

    @Override
    protected int getState(ExeDriverInDb db) {
        // Params are parsed on every call, so edits to the stored JSON take effect on the next
        // check; a null result leaves the builder empty and yields state 0.
        this.params = GsonUtil.toBean(db.getParams(), EnvironParams.class);
        boolean flag = false;
        StringBuilder  builder = new StringBuilder();
        if (this.params != null && this.params.getEventList() != null) {
            for (Integer integer : this.params.getEventList()) {
                if (DriverLog.getInstance().getEnvironLog() != null && DriverLog.getInstance().getEnvironLog().containsKey(integer)) {
                    this.log = DriverLog.getInstance().getEnvironLog().get(integer);
                    // A sound counts only if it was logged after DriverLog's last time, e.g. with
                    // last time 100 an entry at 120 matches and one at 100 does not.
                    if ((this.log != null) && (this.log.getTime() > DriverLog.getInstance().getLastTime())) {
                        builder.append(this.params.getNameByInteger(integer)).append("、");
                        flag = true;
                    }

                }
            }
        }
        // The value lists the matched names, each one followed by 、.
        if (builder.length() > 0) {
            setCurrentValue(builder.toString());
        } else {
            setCurrentValue("未识别到环境音");
        }
        return flag ? 1 : 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb db) {
        // Delegates to A4Manager with this driver's A4 log and the record's A4 parameters.
        return A4Manager.getInstance().handleA4ST(getA4Log(), db.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        this.params = null;
        this.log = null;
        // Releases this instance's share; the detector stops only when the shared count drops to
        // zero.
        MLSoundManager.getInstance().stop();
    }

    /**
     * Default record: knock-door as the only selected event, matching the monitor value text set
     * below, A4 model type 1, and the audio recording permission that sound detection needs. It
     * stores this class's name with checkState as the method name.
     */
    public static DriverInDb getDriverInDb(String parentId, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(parentId);
        driverInDb.setOriginalCategoryId(parentId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_environ_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_environ_m1");
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        EnvironParams params = new EnvironParams();
        List<Integer> eventList = new ArrayList<Integer>() {{
            add(EnvironParams.KNOCK_DOOR);
        }};
        params.setEventList(eventList);
        driverInDb.setParams(GsonUtil.toJson(params));
        A4ParamBean a4Params = new A4ParamBean();
        a4Params.setModelType(1);
        driverInDb.setA4Params(GsonUtil.toJson(a4Params));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{
                "android.permission.RECORD_AUDIO"
        }));
        driverInDb.setClazzPath(EnvironManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("敲门声");
        return driverInDb;
    }
}
