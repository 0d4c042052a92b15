/*
 * Holds one recorder entry's settings and is stored as JSON in DriverOutDb params, read back by
 * the driver and by the editor screen. It carries two VarParamsData time values, each paired with
 * its own unit string (type goes with time, type1 with time1). It also carries an info code that
 * the editor remaps for display, and t, which the driver reads to decide how states start or stop
 * recording.
 */
package com.evtalia.drivers.recorder;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

public class RecorderData implements Serializable {

    private String id;
    private String name;
    /**
     * The stored form of the code. RecorderA5LayoutBind swaps it with a display code on load and
     * swaps it back on click, so stored and shown values differ.
     */
    private String info;
    private VarParamsData time;
    private long statusTime;
    private boolean b;
    private String type;

    private VarParamsData time1;
    private String type1;

    /**
     * If 0, state 1 starts recording and state 0 stops it. Any other value makes state 1 stop.
     * getDriverOutDb fills it from the record type.
     */
    private int t;


    public RecorderData() {
    }

    /**
     * The order differs from the field layout: type comes after b, and time1, type1 and t come
     * last.
     */
    public RecorderData(String id, String name, String info, VarParamsData time, long statusTime, boolean b, String type, VarParamsData time1, String type1,int t) {
        this.id = id;
        this.name = name;
        this.info = info;
        this.time = time;
        this.statusTime = statusTime;
        this.b = b;
        this.type = type;
        this.time1 = time1;
        this.type1 = type1;
        this.t = t;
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

    public long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(long statusTime) {
        this.statusTime = statusTime;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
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

    public void setT(int t) {
        this.t = t;
    }

    @Override
    public String toString() {
        // Used by the editor's debug log after parsing.
        return "RecorderData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", time=" + time +
                ", statusTime=" + statusTime +
                ", b=" + b +
                ", type='" + type + '\'' +
                ", time1=" + time1 +
                ", type1='" + type1 + '\'' +
                ", t=" + t +
                '}';
    }
}
