/*
 * Holds the settings of a missed-call condition, which MissedState reads back from the stored JSON
 * with GsonUtil. Either all missed calls are counted or only those from the listed contacts, over
 * a time window given as an amount plus a unit string. The trigger threshold and the window length
 * can each come from a variable: when missedCountBean or timeIntervalBean is set, MissedState
 * reads that variable and ignores the fixed value. The field defaults (all missed calls, interval
 * 12, unit "分", count 2) are what a newly built driver record gets.
 */
package com.evtalia.drivers.tel.missed;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.List;

/**
 * <pre>
 *     desc   : Missed
 * </pre>
 */
public class MissedA3Params extends BaseVarParams {
    private int type;
    //是否选中全部未接来电
    private boolean isCheckedAllMissed = true;
    /**
     * Used only when isCheckedAllMissed is false; each entry supplies a literal name or a string
     * variable id.
     */
    private List<StringVarBean> contacts;
    private int timeInterval = 12;
    private int timeUnitIndex;
    /**
     * Passed with timeInterval to Utils.computeDuration to get the window length in milliseconds.
     */
    private String timeIntervalUnit = "分";
    /**
     * Threshold for the condition; zero or less means any missed call in the window is enough.
     */
    private int missedCount = 2;

    private VarParamsBean timeIntervalBean;
    private VarParamsBean missedCountBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheckedAllMissed() {
        return isCheckedAllMissed;
    }

    public void setCheckedAllMissed(boolean checkedAllMissed) {
        isCheckedAllMissed = checkedAllMissed;
    }

    public List<StringVarBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<StringVarBean> contacts) {
        this.contacts = contacts;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getTimeUnitIndex() {
        return timeUnitIndex;
    }

    public void setTimeUnitIndex(int timeUnitIndex) {
        this.timeUnitIndex = timeUnitIndex;
    }

    public String getTimeIntervalUnit() {
        return timeIntervalUnit;
    }

    public void setTimeIntervalUnit(String timeIntervalUnit) {
        this.timeIntervalUnit = timeIntervalUnit;
    }

    public int getMissedCount() {
        return missedCount;
    }

    public void setMissedCount(int missedCount) {
        this.missedCount = missedCount;
    }

    public VarParamsBean getTimeIntervalBean() {
        return timeIntervalBean;
    }

    public void setTimeIntervalBean(VarParamsBean timeIntervalBean) {
        this.timeIntervalBean = timeIntervalBean;
    }

    public VarParamsBean getMissedCountBean() {
        return missedCountBean;
    }

    public void setMissedCountBean(VarParamsBean missedCountBean) {
        this.missedCountBean = missedCountBean;
    }

}
