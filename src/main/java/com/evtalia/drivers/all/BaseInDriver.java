/*
 * Base class for input drivers, evaluated through checkState. It records the driver id and asks
 * the subclass for a raw state. It then copies any display value onto the record, logs the state,
 * and lets the subclass's handleA4ST turn it into the final monitor state. Logs are InDriverLog
 * objects cached in a static map keyed by "InDriverLog" plus the id. All instances with the same
 * id therefore share one log, which is loaded from storage on first use.
 */
package com.evtalia.drivers.all;

import com.evtalia.framework.log.LogUtil;
import com.evtalia.interpreter.data.BaseBean;
import com.evtalia.interpreter.data.InDriverLog;
import com.evtalia.interpreter.db.ExeDriverInDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseInDriver {

    private InDriverLog a4Log;

    protected int id;

    private int saveId;

    protected String currentValue;

    private String monitorValue;

    public int checkState(ExeDriverInDb exeDriverInDb) {
        // id must be set before getState and saveLog run, because getA4Log builds its key from it.
        id = exeDriverInDb.getId();
        int state = getState(exeDriverInDb);
        // A null current value leaves the record's existing value untouched.
        if (getCurrentValue() != null) {
            exeDriverInDb.setCurrentValue(getCurrentValue());
        }
        saveLog(state);
        int resultState = handleA4ST(exeDriverInDb);
        exeDriverInDb.setMonitorState(resultState);
        // The log is saved again after handleA4ST, which receives the same log object and may
        // change it.
        getA4Log().saveAsJson();
        return resultState;
    }

    /**
     * 获取状态
     */
    protected abstract int getState(ExeDriverInDb exeDriverInDb);

    protected abstract int handleA4ST(ExeDriverInDb exeDriverInDb);

    /**
     * Consecutive equal states collapse into one entry. If the last entry has the same state, only
     * its time is refreshed; otherwise a new entry is appended. For example, states 1, 1, 0 leave
     * two entries.
     */
    protected void saveLog(int state) {
        InDriverLog a4Log = getA4Log();
        if (a4Log.getLogs().size() > 0 && a4Log.getLogs().size() >= getA4Log().getLogs().size()) {
            InDriverLog.Log log = a4Log.getLogs().get(getA4Log().getLogs().size() - 1);
            if (log.getState() == state) {
                log.updateTime();
                a4Log.saveAsJson();
                return;
            }
        }
        a4Log.getLogs().add(new InDriverLog.Log(state));
        a4Log.saveAsJson();
    }

    /**
     * The default accepts every type; subclasses can override it.
     */
    public boolean isDriverAvailable(int type) {
        return true;
    }

    /**
     * Stopping clears this id's log history and persists the empty list.
     */
    public void onStop(ExeDriverInDb exeDriverInDb, ArrayList<ExeDriverInDb> availableDrivers) {
        LogUtil.INSTANCE.d(exeDriverInDb.getName() + "输入驱动停止");
        InDriverLog a4Log = getA4Log();
        if (a4Log != null) {
            a4Log.getLogs().clear();
            a4Log.saveAsJson();
        }
    }

    public void onDestroy() {
        LogUtil.INSTANCE.d("输入驱动销毁");
    }

    /**
     * Loads the log on a cache miss; later calls with the same id get the cached object.
     */
    protected InDriverLog getA4Log() {
        String key = "InDriverLog" + id;
        if (a4LogMap.containsKey(key)) {
            return a4LogMap.get(key);
        }
        a4LogMap.put(key, BaseBean.loadByKey(InDriverLog.class, key));
        return a4LogMap.get(key);
    }

    /**
     * The map is static, so it is shared by every subclass and instance.
     */
    private static Map<String, InDriverLog> a4LogMap = new HashMap<>();

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getMonitorValue() {
        return monitorValue;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }
}
