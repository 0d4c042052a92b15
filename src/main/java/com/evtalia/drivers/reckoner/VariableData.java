package com.evtalia.drivers.reckoner;

import java.io.Serializable;

/**
 * The operand of one calculator row: a variable (id, name) or, with an empty id, the literal num.
 */
public class VariableData implements Serializable {
    private String id;
    private String name;
    private String num;
    private int type;
    private int varType;

    public VariableData(String id, String name, String num, int type, int varType) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.type = type;
        this.varType = varType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public int getVarType() {
        return varType;
    }
}
