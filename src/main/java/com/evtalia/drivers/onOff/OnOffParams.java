/*
 * Bean for switch parameters: a type, a check value and two pairs of a VarParamsData with a
 * lastedUnit, the second pair marked by the 1 suffix. The ints default to 0 and the references to
 * null until set.
 */
package com.evtalia.drivers.onOff;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.util.VarParamsData;

public class OnOffParams extends BaseVarParams {
    private int type;

    private int check;
    private VarParamsData varParamsData;
    private int lastedUnit;

    private VarParamsData varParamsData1;
    private int lastedUnit1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public VarParamsData getVarParamsData() {
        return varParamsData;
    }

    public void setVarParamsData(VarParamsData varParamsData) {
        this.varParamsData = varParamsData;
    }

    public int getLastedUnit() {
        return lastedUnit;
    }

    public void setLastedUnit(int lastedUnit) {
        this.lastedUnit = lastedUnit;
    }

    public VarParamsData getVarParamsData1() {
        return varParamsData1;
    }

    public void setVarParamsData1(VarParamsData varParamsData1) {
        this.varParamsData1 = varParamsData1;
    }

    public int getLastedUnit1() {
        return lastedUnit1;
    }

    public void setLastedUnit1(int lastedUnit1) {
        this.lastedUnit1 = lastedUnit1;
    }

    /**
     * Prints all six fields in declaration order; each VarParamsData uses its own toString, and an
     * unset one prints as null.
     */
    @Override
    public String toString() {
        return "OnOffParams{" +
                "type=" + type +
                ", check=" + check +
                ", varParamsData=" + varParamsData +
                ", lastedUnit=" + lastedUnit +
                ", varParamsData1=" + varParamsData1 +
                ", lastedUnit1=" + lastedUnit1 +
                '}';
    }
}
