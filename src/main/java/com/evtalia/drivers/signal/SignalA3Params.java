/*
 * Holds one signal condition as stored in JSON by SignalState.getDriverInDb and read back in
 * SignalState.getState: the chosen type, a dBm band kept as positive magnitudes, optional
 * variables for the custom bounds, and the label shown to the user.
 */
package com.evtalia.drivers.signal;

import com.evtalia.interpreter.data.VarParamsBean;

public class SignalA3Params {
    public static final int TYPE_INDEX_1 = 1;   // 极强
    public static final int TYPE_INDEX_2 = 2;   // 正常
    public static final int TYPE_INDEX_3 = 3;   // 较弱
    public static final int TYPE_INDEX_4 = 4;   // 极弱
    public static final int TYPE_INDEX_5 = 5;   // 无信号
    public static final int TYPE_INDEX_6 = 6;   // 自定义

    /**
     * Stays 0 until a tab is chosen; saveParam rejects values below 1.
     */
    private int type;       // 1=极强、2=正常、  3=较弱、 4=极弱、5=无信号、6=自定义
    private String typeName;
    /**
     * SignalState counts a reading as inside when start <= reading < end, so 70 and 80 cover −70
     * dBm down to just above −80 dBm.
     */
    private int dbmStart;
    private int dbmEnd;
    /**
     * When non-null on a type-6 condition, SignalState reads the variable's value instead of the
     * stored number.
     */
    public VarParamsBean varParamsStart;
    public VarParamsBean varParamsEnd;
    private String monitorStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getDbmStart() {
        return dbmStart;
    }

    public void setDbmStart(int dbmStart) {
        this.dbmStart = dbmStart;
    }

    public int getDbmEnd() {
        return dbmEnd;
    }

    public void setDbmEnd(int dbmEnd) {
        this.dbmEnd = dbmEnd;
    }

    public String getDbmStartStr() {
        // Non-positive values give an empty string, so an unset bound shows as a blank field.
        return dbmStart > 0 ? String.valueOf(dbmStart) : "";
    }

    public String getDbmEndStr() {
        return dbmEnd > 0 ? String.valueOf(dbmEnd) : "";
    }

    public VarParamsBean getVarParamsStart() {
        return varParamsStart;
    }

    public void setVarParamsStart(VarParamsBean varParamsStart) {
        this.varParamsStart = varParamsStart;
    }

    public VarParamsBean getVarParamsEnd() {
        return varParamsEnd;
    }

    public void setVarParamsEnd(VarParamsBean varParamsEnd) {
        this.varParamsEnd = varParamsEnd;
    }

    public String getMonitorStr() {
        return monitorStr;
    }

    public void setMonitorStr(String monitorStr) {
        this.monitorStr = monitorStr;
    }
}
