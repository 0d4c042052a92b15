package com.evtalia.drivers.dice;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * Dice driver params: the dice count (a literal or a variable) and the two chosen modes.
 */
public class DiceData implements Serializable {
    private VarParamsData varParamsData;
    private String type1;
    private String type2;

    public DiceData(VarParamsData varParamsData, String type1, String type2) {
        this.varParamsData = varParamsData;
        this.type1 = type1;
        this.type2 = type2;
    }

    public VarParamsData getVarParamsData() {
        return varParamsData;
    }

    public void setVarParamsData(VarParamsData varParamsData) {
        this.varParamsData = varParamsData;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
