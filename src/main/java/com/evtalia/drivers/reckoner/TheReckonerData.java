/*
 * Serializable holder for one saved reckoner: an id, a name, an info string, its list of
 * operand/operator rows (TheReckonersData) and two VarParamsData values. Fields are public and are
 * also exposed through plain getters and setters. toString prints every field.
 */
package com.evtalia.drivers.reckoner;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;
import java.util.List;

public class TheReckonerData implements Serializable {

    public String id;
    public String name;
    public String info;
    /**
     * Held by reference, so the list passed to the constructor or setter is the one later read and
     * edited, not a copy.
     */
    public List<TheReckonersData> theReckonersData;
    public VarParamsData varParamsData1;
    public VarParamsData varParamsData2;

    public TheReckonerData(){}
    /**
     * Arguments run id, name, rows, info, which is not the field order, so info is the fourth
     * argument.
     */
    public TheReckonerData(String id, String name, List<TheReckonersData> theReckonersData, String info, VarParamsData varParamsData1, VarParamsData varParamsData2) {
        this.id = id;
        this.name = name;
        this.theReckonersData = theReckonersData;
        this.info = info;
        this.varParamsData1 = varParamsData1;
        this.varParamsData2 = varParamsData2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TheReckonersData> getTheReckonersData() {
        return theReckonersData;
    }

    public void setTheReckonersData(List<TheReckonersData> theReckonersData) {
        this.theReckonersData = theReckonersData;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VarParamsData getVarParamsData1() {
        return varParamsData1;
    }

    public void setVarParamsData1(VarParamsData varParamsData1) {
        this.varParamsData1 = varParamsData1;
    }

    public VarParamsData getVarParamsData2() {
        return varParamsData2;
    }

    public void setVarParamsData2(VarParamsData varParamsData2) {
        this.varParamsData2 = varParamsData2;
    }

    @Override
    public String toString() {
        // Nested rows print through TheReckonersData.toString, and a null list prints as null.
        return "TheReckonerData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", theReckonersData=" + theReckonersData +
                ", varParamsData1=" + varParamsData1 +
                ", varParamsData2=" + varParamsData2 +
                '}';
    }

}
