/*
 * Holds the video action's settings and is kept as JSON in a record's params.
 * ActionVideo.getDriverOutDb creates it, VideoA5LayoutBind edits it, and ActionVideo parses it on
 * each state change. The fields are public and also have getters and setters.
 */
package com.evtalia.drivers.video;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * 录像
 */
public class VideoData implements Serializable {
    public String id;
    public String name;
    /**
     * An option code from "1" to "4", swapped in pairs with the option VideoA5LayoutBind shows on
     * screen.
     */
    public String info;
    /**
     * First duration; its unit is held in type.
     */
    public VarParamsData tiem;
    public String type;
    /**
     * Second duration; its unit is held in type1.
     */
    public VarParamsData tiem1;
    public String type1;
    /**
     * Read by ActionVideo: 0 makes state 1 start recording, and any other value makes state 1 stop
     * it.
     */
    public int t;

    /**
     * Leaves every reference field null and t at 0.
     */
    public VideoData() {
    }

    /**
     * timeA and typeA fill tiem and type, and timeB and typeB fill tiem1 and type1.
     */
    public VideoData(String id, String name, String info, VarParamsData timeA, String typeA,VarParamsData timeB, String typeB, int t) {
        this.id = id;
        this.name = name;
        this.info = info;
        tiem = timeA;
        this.type = typeA;
        tiem1 = timeB;
        this.type1 = typeB;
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

    public VarParamsData getTiem() {
        return tiem;
    }

    public void setTiem(VarParamsData tiem) {
        this.tiem = tiem;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public VarParamsData getTiem1() {
        return tiem1;
    }

    public void setTiem1(VarParamsData tiem1) {
        this.tiem1 = tiem1;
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
        // Printed by VideoA5LayoutBind's log call when the record is loaded.
        return "VideoData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", tiem=" + tiem +
                ", type='" + type + '\'' +
                ", tiem1=" + tiem1 +
                ", type1='" + type1 + '\'' +
                ", t=" + t +
                '}';
    }
}
