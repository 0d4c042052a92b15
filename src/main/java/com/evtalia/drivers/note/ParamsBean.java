package com.evtalia.drivers.note;

import java.io.Serializable;

/**
 * One placeholder of a note's text: the variable (id, name) whose value replaces it, or a literal
 * value with empty id and name.
 */
public class ParamsBean implements Serializable {
    private String id;
    private String name;
    private String val;
    private int type;
    private int varType;

    public ParamsBean(String id, String name, String val, int type, int varType) {
        this.id = id;
        this.name = name;
        this.val = val;
        this.type = type;
        this.varType = varType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public int getType() {
        return type;
    }

    public int getVarType() {
        return varType;
    }
}
