package com.evtalia.interpreter.data;

import java.util.List;

import java.io.Serializable;

/**
 * A variable: its driver id, the name shown, its value as text, its kind (type) and the type of its
 * value (varType). Variable drivers keep it as their params JSON.
 */
public class VarParamsBean implements Serializable {
    private String id;
    private String name;
    private String val;
    private int type;
    private int varType;
    private long broLocalId;
    /** Picked in a variable list. */
    private boolean selected;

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

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /** Stores the value's text, or null. */
    public void setVal(Object val) {
        this.val = val == null ? null : String.valueOf(val);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVarType() {
        return varType;
    }

    public void setVarType(int varType) {
        this.varType = varType;
    }

    public long getBroLocalId() {
        return broLocalId;
    }

    public void setBroLocalId(long broLocalId) {
        this.broLocalId = broLocalId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The three axes of a sensor variable, shown together (name, bean). */
    private List<kotlin.Pair<String, VarParamsBean>> sensorBeans;

    public List<kotlin.Pair<String, VarParamsBean>> getSensorBeans() {
        return sensorBeans;
    }

    public void setSensorBeans(List<kotlin.Pair<String, VarParamsBean>> sensorBeans) {
        this.sensorBeans = sensorBeans;
    }
}
