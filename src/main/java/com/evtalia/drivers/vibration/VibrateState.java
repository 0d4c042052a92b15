/*
 * Condition driver that works like RingerState but for vibration: it keys its receiver and log
 * with "2" and accepts mode MODE_INDEX_0 or MODE_INDEX_2. It registers the receiver once per
 * instance and seeds an alarm log, then reads the log, lets its info field force the result, and
 * checks the event's timing before returning 1 or 0 and setting the current value. onDestroy
 * unregisters by the "2" prefix, and getDriverInDb builds the default phone-call row.
 */
package com.evtalia.drivers.vibration;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 手机振动状态
 */
public class VibrateState extends BaseInDriver {
    /**
     * True until the first getState call registers the receiver.
     */
    private boolean isRegister = true;
    public static final String TAG = VibrateState.class.getName();

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        RingerVibrateA3Params ringerVibrateA3Params = GsonUtil.toBean(exeDriverInDb.getParams(), RingerVibrateA3Params.class);
        if (ringerVibrateA3Params == null) return 0;
        if (isRegister) {
            RingerOrVibrateReceiver.register("2" + ringerVibrateA3Params.getSortType().name());
            if (ringerVibrateA3Params.getSortType() == RingerVibrateEnum.ALARM){
                // getInstance returns the receiver just registered, so the seeded ALARM log exists
                // before any alarm broadcast arrives.
                RingerOrVibrateReceiver.getInstance().saveLog(ringerVibrateA3Params.getSortType(), "2" + ringerVibrateA3Params.getSortType().name());
            }
            isRegister = false;
        }

        RingerVibrateLog ringerVibrateLog = DriverLog.getInstance().getRingerVibrateLog("2" + ringerVibrateA3Params.getSortType().name());

        if (ringerVibrateLog == null || ringerVibrateLog.getType() == null){
            setCurrentValue("");
            return 0;
        }

        // Base match: mode MODE_INDEX_0 or MODE_INDEX_2, and the configured sort type equals the
        // logged one.
        boolean result = (ringerVibrateLog.getMode() == RingerVibrateA3Params.MODE_INDEX_0 || ringerVibrateLog.getMode() == RingerVibrateA3Params.MODE_INDEX_2) && (ringerVibrateA3Params.getSortType() == ringerVibrateLog.getType());

        // The log's info field overrides the base result: 1 forces a match, 2 forces no match, and
        // 0 keeps it. A forced match must still pass the per-type checks below.
        if (ringerVibrateLog.getInfo() == 1){
            result = true;
        } else if (ringerVibrateLog.getInfo() == 2){
            result = false;
        }

        if (result) {
            switch (ringerVibrateLog.getType()){
                case ALARM:
                    // Outside the window from 500 ms before to 1000 ms after the stored trigger
                    // time, the alarm yields 0 and clears the value.
                    if (ringerVibrateLog.isAlarmRinging(System.currentTimeMillis())){
                        result = true;
                    }else{
                        result = false;
                    }
                    if (result){
                        setCurrentValue("闹铃振动");
                        // Moving the stored trigger time on to the next alarm means an alarm is
                        // reported only inside its own window.
                        ringerVibrateLog.setAlarmTriggerTime( RingerOrVibrateReceiver.getInstance().getAlarmTriggerTime());
                        DriverLog.getInstance().putRingerVibrateLog("2" + RingerVibrateEnum.ALARM.name(), ringerVibrateLog);
                    }else{
                        setCurrentValue("");
                        return 0;
                    }
                    break;
                case CALLED:
                    // Counts only events logged less than 500 ms after DriverLog's last time. For
                    // example, time 2000 with last time 2300 matches, while 2600 returns 0 and
                    // keeps the old current value.
                    if (ringerVibrateLog.getTime()+500 > DriverLog.getInstance().getLastTime())setCurrentValue("电话振动");
                    else{
                        return 0;
                    }
                    break;
                case SMS:
                    if (ringerVibrateLog.getTime()+500 > DriverLog.getInstance().getLastTime())setCurrentValue("短信振动");
                    else{
                        return 0;
                    }
                    break;
                default:
                    break;
            }
        }

        return result?1:0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        // Prefix "2" matches the map key that register stored for this driver's receiver.
        RingerOrVibrateReceiver.destroy("2");
    }

    /**
     * Default row for a vibrate-on-call setup: sort type CALLED with the given mode, the
     * phone-state and SMS permissions, and this class's name as clazzPath.
     */
    public static DriverInDb getDriverInDb(String categoryId, String driverId, String name,int mode, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(driverId);
	driverInDb.setCategoryId(categoryId);
	driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_vibrate_1_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_ringer_2_m1");
        driverInDb.setParamsIconBg("#FF5B55D8");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        RingerVibrateA3Params ringerVibrateA3Params = new RingerVibrateA3Params();
        ringerVibrateA3Params.setMode(mode);
        ringerVibrateA3Params.setSortType(RingerVibrateEnum.CALLED);
        driverInDb.setParams(GsonUtil.toJson(ringerVibrateA3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(TAG);

	driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.READ_PHONE_STATE","android.permission.RECEIVE_SMS"}));
        driverInDb.setFunName("checkState");
  
        driverInDb.setDelFlag(0);

        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
	driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("电话振动时");
        return driverInDb;
    }
}
