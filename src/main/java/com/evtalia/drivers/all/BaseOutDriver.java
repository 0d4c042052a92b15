/*
 * Base class for output drivers, run through changeState. It resolves the driver id and handles a
 * one-shot click-run flag by forcing state 1 and refreshing the interpreter's running-app list. It
 * then calls the subclass's handleA5RU and records the outcome in an OutDriverLog. The log holds
 * one A5Log snapshot with the requested and actual state, an executed-once flag, and timing fields
 * for minimum interval, delayed stop and early stop. Logs are cached in a static map keyed by the
 * subclass name plus the driver id, so getA5Log, removeA5Log and getLastActualState agree only
 * when given the same id.
 */
package com.evtalia.drivers.all;

import com.evtalia.interpreter.Interpreter;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.data.BaseBean;
import com.evtalia.interpreter.data.OutDriverLog;
import com.evtalia.interpreter.db.ExeDriverOutDb;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseOutDriver {

    private OutDriverLog a5Log;
    private int driverId = 0;

    protected String currentValue;
    private String monitorValue;

    public int changeState(ExeDriverOutDb outDriverDb, int state) {
        // driverId changes only when the record has an outId. Otherwise it keeps its previous
        // value, starting at 0, and the log key follows it.
        if (outDriverDb.getOutId() != null) {
            driverId = outDriverDb.getId();
        }
        // The click-run flag is cleared and persisted first so it fires once. The state is then
        // forced to 1, whatever the caller passed.
        if (outDriverDb.isClickRun()) {
            outDriverDb.setClickRun(false);
            outDriverDb.update();
            Interpreter.getInstance().setAppList(LcAppDao.getRunAppList());
            state = 1;
        }
        if (getCurrentValue() != null) {
            outDriverDb.setCurrentValue(getCurrentValue());
        }
        int resultState = handleA5RU(outDriverDb, state);
        // Only results 0 and 1 are logged, as both the requested and the actual state.
        if (resultState == 0 || resultState == 1) {
            saveLog(outDriverDb, resultState, resultState);
        }
        // When the stored state still differs from the result, for example a result of 2 that the
        // previous step skipped, the requested state is logged with stateActual -1. This keeps the
        // previous actual state.
        if (getA5Log() != null && getA5Log().getA5Log() != null) {
            if (getA5Log().getA5Log().getState() != resultState) {
                saveLog(outDriverDb, state, -1);
            }
        }
        // The monitor state is the requested (possibly forced) state, not handleA5RU's result.
        outDriverDb.setMonitorState(state);
        return resultState;
    }

    /**
     * Each call builds a fresh snapshot that replaces the old one, so only the fields copied below
     * carry over. A stateActual of -1 means the previous actual state is copied.
     */
    protected void saveLog(ExeDriverOutDb outDriverDb, int state, int stateActual) {
        // Subclasses can override getState to turn logging off.
        if (!getState()) return;
        OutDriverLog.A5Log log = new OutDriverLog.A5Log();
        log.setState(state);
        OutDriverLog.A5Log logTemp = null;
        A5ParamsBean a5ParamsBean = outDriverDb.getA5ParamsBean();
        OutDriverLog outDriverLog = getA5Log();
        if (outDriverLog != null) {
            logTemp = outDriverLog.getA5Log();
            if (stateActual != -1) {
                log.setStateActual(stateActual);
            } else {
                log.setStateActual(logTemp.getStateActual());
            }
        }
        // Without parameters, only the executed-once flag carries over. It stays true once set,
        // and it turns true on state 1 only if a previous snapshot exists.
        if (a5ParamsBean == null) {
            // 如果无参数，且本来就执行过，则继续设置为执行过
            if (logTemp != null && logTemp.isExecutedOnce()) {
                log.setExecutedOnce(logTemp.isExecutedOnce());
            } else if (logTemp != null && !logTemp.isExecutedOnce() && state == 1) {
                log.setExecutedOnce(true);
            }
            if (outDriverLog != null) {
                outDriverLog.setA5Log(log);
                outDriverLog.saveAsJson();
            }
            return;
        }

        // 如果有最小时间间隔
        if (a5ParamsBean.getOS2().getMinTimeInterval() > 0) {
            // 记录本次执行时间
            log.setLastExecuteTime(System.currentTimeMillis());
        }

        // 延时关闭
        if (a5ParamsBean.getOS2().getDelayStop()) {
            // The start time and delay-stop flag come from the previous snapshot and stay 0/false
            // when there is none.
            long startTime = 0;
            boolean delayStop = false;
            if (logTemp != null) {
                startTime = logTemp.getLastStartTime();
                delayStop = logTemp.isDelayStop();
            }
            if (state == 1) {
                // 记录启动时间
                log.setLastStartTime(System.currentTimeMillis());
            }
            if (state == 0 && !delayStop) {
                // 如果关闭了，但是不是因为延时关闭导致的关闭，则 startTime 不清空
                log.setLastStartTime(startTime);
            }
            if (state == 0 && delayStop) {
                // 如果关闭了，是因为延时关闭导致的，则 startTime 置为0
                log.setLastStartTime(0);
            }
            // The delay-stop flag is copied unchanged; this method never sets it itself.
            log.setDelayStop(delayStop);
        }

        // 提前关闭
        if (a5ParamsBean.getOS2().getEarlyStop()) {
            // Re-reads the stored snapshot before early-stop handling.
            if (outDriverLog != null) {
                logTemp = outDriverLog.getA5Log();
            }
            long executeTime = 0;
            boolean earlyStop = false;
            if (logTemp != null) {
                executeTime = logTemp.getLastExecuteTime();
                earlyStop = logTemp.isEarlyStop();
            }
            // With early stop on, state 1 keeps the earliest execute time, so a previous 1000
            // stays 1000, and only a stored 0 takes the current time. This replaces the timestamp
            // set above for the minimum interval; states other than 0 and 1 keep that timestamp.
            if (state == 1) {
                // 如果开启了，保留之前的执行时间，没有则记录当前时间
                log.setLastExecuteTime(executeTime != 0 ? executeTime : System.currentTimeMillis());
            }
            if (state == 0) {
                // 如果关闭了，保留之前的执行时间，提前关闭标识不变
                log.setLastExecuteTime(executeTime);
            }
            log.setEarlyStop(earlyStop);
        }

        // With no loaded log object, nothing is persisted.
        if (outDriverLog != null) {
            outDriverLog.setA5Log(log);
            outDriverLog.saveAsJson();
        }
    }

    protected abstract int handleA5RU(ExeDriverOutDb outDriverDb, int state);

    /**
     * A cache miss loads from storage and caches the result under the subclass name plus the
     * current driverId.
     */
    protected OutDriverLog getA5Log() {
        String key = getClass().getName() + driverId;
        if (a5LogMap.containsKey(key)) {
            return a5LogMap.get(key);
        }
        a5Log = BaseBean.loadByKey(OutDriverLog.class, key);
        a5LogMap.put(key, a5Log);
        return a5Log;
    }

    /**
     * Clears the snapshot only if this id's log is already cached; it never loads from storage.
     */
    protected void removeA5Log(int id) {
        String key = getClass().getName() + id;
        if (a5LogMap.containsKey(key)) {
            OutDriverLog outDriverLog = a5LogMap.get(key);
            if (outDriverLog != null) {
                outDriverLog.setA5Log(null);
                outDriverLog.saveAsJson();
            }
        }
    }

    /**
     * Returns -1 when the log isn't cached or has no snapshot.
     */
    protected int getLastActualState(int id) {
        String key = getClass().getName() + id;
        if (a5LogMap.containsKey(key)) {
            OutDriverLog outDriverLog = a5LogMap.get(key);
            if (outDriverLog != null && outDriverLog.getA5Log() != null) {
                return outDriverLog.getA5Log().getStateActual();
            }
        }
        return -1;
    }

    /**
     * Destroying clears the snapshot stored under the current driverId.
     */
    public void onDestroy() {
        clearA5Log();
    }

    protected void clearA5Log() {
        if (getA5Log() != null) {
            getA5Log().setA5Log(null);
            getA5Log().saveAsJson();
        }
    }

    protected boolean getState() {
        return true;
    }

    /**
     * The map is static and shared by all output drivers; class names in the keys keep subclasses
     * apart.
     */
    private static Map<String, OutDriverLog> a5LogMap = new HashMap<>();

    public String getMonitorValue() {
        return monitorValue;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    /**
     * This is 0 until changeState has seen a record with an outId.
     */
    public int getId() {
        return driverId;
    }
}
