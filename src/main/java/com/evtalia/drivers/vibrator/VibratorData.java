package com.evtalia.drivers.vibrator;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * Vibrator driver params. time/type and time1/type1 are two value-and-unit pairs; info holds a
 * code "1" to "4" ("3" by default). t == 0 vibrates on state 1, any other t stops on state 1.
 */
public class VibratorData implements Serializable {
    private String id;
    private String info;
    private VarParamsData time;
    private String type;
    private VarParamsData time1;
    private String type1;
    private int t;

    public VibratorData(String id, String info, VarParamsData time, String type, VarParamsData time1, String type1, int t) {
        this.id = id;
        this.info = info;
        this.time = time;
        this.type = type;
        this.time1 = time1;
        this.type1 = type1;
        this.t = t;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VarParamsData getTime() {
        return time;
    }

    public void setTime(VarParamsData time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public VarParamsData getTime1() {
        return time1;
    }

    public void setTime1(VarParamsData time1) {
        this.time1 = time1;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public int getT() {
        return t;
    }
}
