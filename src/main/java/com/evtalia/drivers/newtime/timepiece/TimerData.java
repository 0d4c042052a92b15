/*
 * Holds one timer's configuration and running state as a serializable plain object with no
 * behaviour beyond field access. The descriptive fields are filled together by the full
 * constructor or one at a time through setters. The three timing values (start timestamp, pause
 * timestamp, remaining duration) are never set by any constructor and change only through their
 * own setters. id and name are public, so they can be changed directly as well as through their
 * accessors.
 */
package com.evtalia.drivers.newtime.timepiece;

import java.io.Serializable;

public class TimerData implements Serializable {

    // 计时标识
    public String id;
    // 计时名称
    public String name;

    private String Secondid;
    private String Secondname;
    private int Secondtype;
    private String Secondval;
    private int SecondvarType;

    private String type;
    private long num;
    private String info;
    private String start;
    private String InId;
    private String OutId1;

    private String code;

    // 开始时间戳
    private long startTime;
    // 暂停时间戳
    private long pauseTime;
    // 剩余时长
    private long timeRemaining = 0;


    /**
     * Copies each argument into its matching field without checks, so null strings are stored as
     * given. startTime and pauseTime stay 0, and timeRemaining keeps its initializer of 0.
     */
    public TimerData(String id, String name, String secondid, String secondname, int secondtype, String secondval, int secondvarType, String type, long num, String info, String start, String inId, String outId1, String code) {
        this.id = id;
        this.name = name;
        Secondid = secondid;
        Secondname = secondname;
        Secondtype = secondtype;
        Secondval = secondval;
        SecondvarType = secondvarType;
        this.type = type;
        this.num = num;
        this.info = info;
        this.start = start;
        InId = inId;
        OutId1 = outId1;
        this.code = code;
    }

    /**
     * Leaves every reference field null and every number 0, so a caller must fill the object
     * through the setters.
     */
    public TimerData() {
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

    public String getSecondid() {
        return Secondid;
    }

    public void setSecondid(String secondid) {
        Secondid = secondid;
    }

    public String getSecondname() {
        return Secondname;
    }

    public void setSecondname(String secondname) {
        Secondname = secondname;
    }

    public int getSecondtype() {
        return Secondtype;
    }

    public void setSecondtype(int secondtype) {
        Secondtype = secondtype;
    }

    public String getSecondval() {
        return Secondval;
    }

    public void setSecondval(String secondval) {
        Secondval = secondval;
    }

    public int getSecondvarType() {
        return SecondvarType;
    }

    public void setSecondvarType(int secondvarType) {
        SecondvarType = secondvarType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getInId() {
        return InId;
    }

    public void setInId(String inId) {
        InId = inId;
    }

    public String getOutId1() {
        return OutId1;
    }

    public void setOutId1(String outId1) {
        OutId1 = outId1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Only the descriptive fields appear here, so a timer's start, pause and remaining values are
     * not visible in this text.
     */
    @Override
    public String toString() {
        return "TimerData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", Secondid='" + Secondid + '\'' +
                ", Secondname='" + Secondname + '\'' +
                ", Secondtype=" + Secondtype +
                ", Secondval='" + Secondval + '\'' +
                ", SecondvarType=" + SecondvarType +
                ", type='" + type + '\'' +
                ", num=" + num +
                ", info='" + info + '\'' +
                ", start='" + start + '\'' +
                ", InId='" + InId + '\'' +
                ", OutId1='" + OutId1 + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * Returns the raw long as stored; it stays 0 until setStartTime is called, because no
     * constructor sets it.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    /**
     * Stores the value as given with no range check, so a zero or negative duration is kept
     * unchanged.
     */
    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
