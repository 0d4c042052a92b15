/*
 * Holds one counter's settings and its running count; drivers parse it from their JSON params with
 * GsonUtils, and it is kept in QLAppHelper's map between runs. A3NewCounter and ActionNewcounter
 * read the target from SecondId or SecondVal, the count from num and the mode from info.
 */
package com.evtalia.drivers.newcounter;

import java.io.Serializable;

public class NewCounterData implements Serializable {

    public String id;
    /**
     * An empty string selects the literal SecondVal as the target, and any other value names an
     * integer variable. Callers compare it with equals, so it must not be null.
     */
    public String SecondId;
    public String SecondName;
    public String SecondVal;
    public int SecondType;
    public int SecondVarType;
    /**
     * The count is kept as a decimal string that is parsed and rewritten on each increment, and it
     * becomes "0" after a reset.
     */
    public String num;
    public long BroId;
    /**
     * The mode read by ActionNewcounter, where "1" counts and "2" resets, and any other value
     * leaves the count alone.
     */
    public String info;

    public NewCounterData() {
    }

    public NewCounterData(String id, String secondId
            , String secondName, String secondVal
            , int secondType, int secondVarType
            , String num, long broId, String info) {
        this.id = id;
        this.SecondId = secondId;
        this.SecondName = secondName;
        this.SecondVal = secondVal;
        this.SecondType = secondType;
        this.SecondVarType = secondVarType;
        this.num = num;
        this.BroId = broId;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondId() {
        return SecondId;
    }

    public void setSecondId(String secondId) {
        SecondId = secondId;
    }

    public String getSecondName() {
        return SecondName;
    }

    public void setSecondName(String secondName) {
        SecondName = secondName;
    }

    public String getSecondVal() {
        return SecondVal;
    }

    public void setSecondVal(String secondVal) {
        SecondVal = secondVal;
    }

    public int getSecondType() {
        return SecondType;
    }

    public void setSecondType(int secondType) {
        SecondType = secondType;
    }

    public int getSecondVarType() {
        return SecondVarType;
    }

    public void setSecondVarType(int secondVarType) {
        SecondVarType = secondVarType;
    }

    public long getBroId() {
        return BroId;
    }

    public void setBroId(long broId) {
        BroId = broId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
