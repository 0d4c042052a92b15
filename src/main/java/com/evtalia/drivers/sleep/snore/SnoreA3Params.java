package com.evtalia.drivers.sleep.snore;

import com.evtalia.interpreter.data.VarParamsBean;

/**
 * Stored JSON for the snore condition: the hours it watches (0 to 23, or -1 while the matching
 * variable is set).
 */
public class SnoreA3Params {
    private int type;
    private int startTime;
    private VarParamsBean startVar;
    private int endTime;
    private VarParamsBean endVar;

    public void setType(int type) {
        this.type = type;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public VarParamsBean getStartVar() {
        return startVar;
    }

    public void setStartVar(VarParamsBean startVar) {
        this.startVar = startVar;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public VarParamsBean getEndVar() {
        return endVar;
    }

    public void setEndVar(VarParamsBean endVar) {
        this.endVar = endVar;
    }

    /**
     * The sound code of snoring (EnvironParams.SNORE).
     */
    public int getSnoring() {
        return 2;
    }
}
