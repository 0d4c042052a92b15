/*
 * Serializable parameter holder for the sound action, stored as JSON in a DriverOutDb's params and
 * read back with Gson by ActionSound and SoundA5LayoutBind. info carries the selection code that
 * the layout maps to view ids. time and time1 hold the two durations, and tpye and tpye1 hold
 * their unit strings. t is the flag ActionSound checks to choose between start and stop. Fields
 * are public and Gson uses their names as JSON keys, so renaming one breaks records that are
 * already stored.
 */
package com.evtalia.drivers.sound;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * 注意混淆不能混淆此类
 */
public class SoundData implements Serializable {
    public String id;
    public String info;
    public VarParamsData time;
    public String url;
    public lyData db;
    public boolean b;

    public String tpye;
    public VarParamsData time1;
    public String tpye1;

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    /**
     * With t 0, ActionSound starts on result 1 and stops on result 0; any other value only stops.
     * getDriverOutDb fills t from the driver type.
     */
    public int t;

    public SoundData() {}

    public SoundData(String id, String info, VarParamsData time, String url, lyData db, boolean b, String tpye, VarParamsData time1, String tpye1, int t) {
        this.id = id;
        this.info = info;
        this.time = time;
        this.url = url;
        this.db = db;
        this.b = b;
        this.tpye = tpye;
        this.time1 = time1;
        this.tpye1 = tpye1;
        this.t = t;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VarParamsData getTime() {
        return time;
    }

    public void setTime(VarParamsData time) {
        this.time = time;
    }

    public lyData getDb() {
        return db;
    }

    public void setDb(lyData db) {
        this.db = db;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public String getTpye() {
        return tpye;
    }

    public void setTpye(String tpye) {
        this.tpye = tpye;
    }

    public VarParamsData getTime1() {
        return time1;
    }

    public void setTime1(VarParamsData time1) {
        this.time1 = time1;
    }

    public String getTpye1() {
        return tpye1;
    }

    public void setTpye1(String tpye1) {
        this.tpye1 = tpye1;
    }

    @Override
    public String toString() {
        // Used when loadData logs the parsed params; t is printed in quotes like the string
        // fields.
        return "SoundData{" +
                "id='" + id + '\'' +
                ", info='" + info + '\'' +
                ", time=" + time +
                ", url='" + url + '\'' +
                ", db=" + db +
                ", b=" + b +
                ", tpye='" + tpye + '\'' +
                ", time1=" + time1 +
                ", tpye1='" + tpye1 + '\'' +
                ", t='" + t + '\'' +
                '}';
    }
}
