package com.evtalia.drivers.photograph;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * Photograph driver params: info "1" repeats a photo every num1 type-units num2 times, "2" takes
 * one photo, "0" none chosen.
 */
public class PhotographData implements Serializable {
    private String id;
    private String name;
    private String info;
    private VarParamsData num1;
    private VarParamsData num2;
    private long statusTime;
    private String type;

    public PhotographData(String id, String name, String info, VarParamsData num1, VarParamsData num2, long statusTime, String type) {
        this.id = id;
        this.name = name;
        this.info = info;
        this.num1 = num1;
        this.num2 = num2;
        this.statusTime = statusTime;
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VarParamsData getNum1() {
        return num1;
    }

    public void setNum1(VarParamsData num1) {
        this.num1 = num1;
    }

    public VarParamsData getNum2() {
        return num2;
    }

    public void setNum2(VarParamsData num2) {
        this.num2 = num2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
