/*
 * Runs a countdown timer as an output driver, keyed in a shared app map by the driver's bro id.
 * changeState parses the timer settings from the record's JSON params, works out the total length
 * in milliseconds and the time left from the stored start and pause timestamps, then acts on the
 * base class result and the params' code to start, resume, pause or reset the timer. It writes the
 * remaining whole seconds to the record's current value. onStop clears the stored state, and
 * getDriverOutDb builds the record that routes calls back to changeState.
 */
package com.evtalia.drivers.newtime.timepiece;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

/**
 * 计时器
 */
public class ActionTimepiece extends BaseOutDriver {
    @Override
    public int changeState(ExeDriverOutDb exeDriverOutDb, int state) {
        int result = super.changeState(exeDriverOutDb, state);
        // The setting comes from the fixed secondval text when secondid is empty, which then must
        // parse as an integer, or else from the variable named by secondid.
        TimerData data = GsonUtils.fromJson(exeDriverOutDb.getParams(), TimerData.class);
        long seconds = data.getSecondid().equals("") ?
                Integer.parseInt(data.getSecondval()) :
                GetVarParams.getIntVar(data.getSecondid());
        // For example, type 分 with a setting of 5 gives 300 seconds, so millisUntilFinished
        // becomes 300000.
        long num = getNum(data, seconds);
        long millisUntilFinished = num * 1000; // 秒转换为毫秒

        long currentTimeMillis = System.currentTimeMillis();
        // 计算剩余时间
        long timeRemaining = 0;

        // 读取已存储的计时数据
        TimerData mapData = (TimerData) QLAppHelper.INSTANCE.getAppMapValue(exeDriverOutDb.getDiver().getBroId().toString());
        // With no stored state the freshly parsed params stand in, and their start time decides
        // whether any time is counted.
        if (mapData == null) {
            mapData = data;
        }
        // Cleared first so that a timer that has not started keeps a remaining time of 0.
        mapData.setTimeRemaining(0);
        // 定时器开启后，才判断是否过了时间
        if (mapData.getStartTime() > 0) {
            // 计算已过去的毫秒数
            long elapsedTimeInMillis = getDurationMillis(currentTimeMillis, mapData.getStartTime());

            // 如果按了暂停键，则用按暂停键的时间
            if (mapData.getPauseTime() > 0) {
                // While paused, elapsed time stays at its value at the pause moment and does not
                // grow.
                elapsedTimeInMillis = getDurationMillis(mapData.getPauseTime(), mapData.getStartTime());
            }

            // Example: length 60000 ms, start 10000, no pause, now 40000 gives elapsed 30000,
            // remaining 30000, reported as "30".
            if (elapsedTimeInMillis < millisUntilFinished) {
                // 计算还能走多少时间  存入数据函数
                timeRemaining = millisUntilFinished - elapsedTimeInMillis;
                mapData.setTimeRemaining(timeRemaining);
            } else {
                // 表示时间到了
                mapData.setTimeRemaining(0);
                timeRemaining = 0;
            }
        }


        switch (result) {
            case 1:
                if (TextUtils.equals(data.getCode(), "1")) {
                    // A start time of 0 means the timer is not running, so this call starts it and
                    // saves the state under the bro id.
                    if (mapData.getStartTime() == 0) {
                        // 定时器开启
                        mapData.setStartTime(currentTimeMillis);
                        mapData.setPauseTime(0);
                        // 倒数第一次存一下剩余数值
                        mapData.setTimeRemaining(millisUntilFinished);
                        QLAppHelper.INSTANCE.putAppMapValue(exeDriverOutDb.getDiver().getBroId().toString(), mapData);
                    } else if (mapData.getPauseTime() > 0) {
                        // 暂停之后开始，新加多少时间=当前时间 - 暂停的时间
                        long newMillSec = System.currentTimeMillis() - mapData.getPauseTime();
                        // 出现暂停再点的情况，将暂停时间与开始时间相加，就可继续
                        long startTimeNow = mapData.getStartTime() + newMillSec;
                        mapData.setPauseTime(0);
                        mapData.setStartTime(startTimeNow);
                        mapData.setTimeRemaining(timeRemaining);
                        exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                    } else if (mapData.getPauseTime() == 0) {
                        // 说明只重新开启，需要继续领取数值就行，无需操作其他
                        exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                    }
                } else if (TextUtils.equals(data.getCode(), "2")) {
                    // Only a running, unpaused timer records a pause time, so a second pause keeps
                    // the first timestamp.
                    if (mapData.getStartTime() != 0 && mapData.getPauseTime() == 0) {
                        mapData.setPauseTime(System.currentTimeMillis());
                    }
                    exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                } else if (TextUtils.equals(data.getCode(), "3")) {
                    // Resetting clears both timestamps and drops the stored entry, so the next
                    // start code begins a fresh countdown.
                    mapData.setStartTime(0);
                    mapData.setPauseTime(0);
                    QLAppHelper.INSTANCE.removeAppMapValue(exeDriverOutDb.getDiver().getBroId().toString());
                    exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                }
                break;
            case 0:
                // With result 0 and code "1", info "1" only reports, "3" pauses like code "2", and
                // "2" resets like code "3".
                if (mapData.getStartTime() > 0) {
                    if (TextUtils.equals(data.getCode(), "1")) {
                        if (TextUtils.equals(data.getInfo(), "1")) {
                            exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                        } else if (TextUtils.equals(data.getInfo(), "3")) {
                            if (mapData.getStartTime() != 0 && mapData.getPauseTime() == 0) {
                                mapData.setPauseTime(System.currentTimeMillis());
                            }
                        } else if (TextUtils.equals(data.getInfo(), "2")) {
                            mapData.setStartTime(0);
                            mapData.setPauseTime(0);
                            QLAppHelper.INSTANCE.removeAppMapValue(exeDriverOutDb.getDiver().getBroId().toString());
                        }
                    }
                    exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                }
                // 继续执行获取数值
            case -1:
                // 获取数值
                if (mapData.getStartTime() > 0) {
                    if (TextUtils.equals(data.getCode(), "1")) {
                        exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                    }
                    exeDriverOutDb.setCurrentValue(String.valueOf(timeRemaining / 1000));
                } else {
                    // An empty current value marks a timer that has not started.
                    exeDriverOutDb.setCurrentValue("");
                }

                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int status) {
        // Hands the status, this driver's A5 log and the record's A5 params to the shared
        // A5Manager and returns its result.
        return A5Manager.getInstance().handleA5RU(status, getA5Log(), exeDriverOutDb.getA5ParamsBean());
    }

    /**
     * A nonzero stored num is used as is. Otherwise the unit type converts the setting to seconds,
     * and an unknown unit gives 0. The result is written back into data's num.
     */
    private long getNum(TimerData data, long num) {
        long seconds = data.getNum();
        if (seconds == 0) {
            switch (data.getType()) {
                case "天":
                    seconds = 24 * 60 * 60 * num;
                    break;
                case "时":
                    seconds = 60 * 60 * num;
                    break;
                case "分":
                    seconds = 60 * num;
                    break;
                case "秒":
                    seconds = num;
                    break;
                default:
                    seconds = 0;
            }
        }
        data.setNum(seconds);
        return seconds;
    }

    /**
     * Removes the A5 log for this record and, for a positive bro id, any stored timer state, so a
     * later run starts from no state.
     */
    public void onStop(ExeDriverOutDb exeDriverOutDb, ArrayList<ExeDriverOutDb> inputDriverList) {
        removeA5Log(exeDriverOutDb.getId());
        long broId = exeDriverOutDb.getDiver().getBroId();
        if (broId > 0) {
            if (QLAppHelper.INSTANCE.getAppMapValue(String.valueOf(broId)) != null) {
                QLAppHelper.INSTANCE.removeAppMapValue(String.valueOf(broId));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The class path and function name set here make this class's changeState the record's
     * handler. The timer settings are stored as JSON params, and the monitor value is taken from
     * secondval.
     */
    public static DriverOutDb getDriverOutDb(String driverId, String id, String name, String iconName, TimerData bean, int outputType, String unit, int orderNum) {
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setOriginalId("SJ21O00010");
        driverOutDb.setCategoryId(driverId);
        driverOutDb.setName(name);
        driverOutDb.setNameTip(unit);
        driverOutDb.setIcon(iconName);
        driverOutDb.setIconFocus(iconName);
        driverOutDb.setIconSave(iconName);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(outputType);
        driverOutDb.setParams(GsonUtil.toJson(bean));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath(ActionTimepiece.class.getName());
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        driverOutDb.setMonitorValue(bean.getSecondval());
        return driverOutDb;
    }

    /**
     * Plain subtraction, so the result is in milliseconds when both arguments are epoch
     * milliseconds.
     */
    private long getDurationMillis(long currentTime, long startTime) {
        // 两个时间点之间经过的毫秒数
        return currentTime - startTime;
    }
}
