/*
 * Serializable holder for one alarm step's settings, converted to and from the step's params JSON
 * by GsonUtil in OutA5LayoutBind. type decides which fields matter: time for the countdown, or
 * time1 and time2 for the clock time, while info and listDay describe repetition.
 */
package com.evtalia.drivers.clock.out;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;
import java.util.List;

public class OutData implements Serializable {
    private boolean type;//true 定时器（分钟后），false 时间点
    private VarParamsData time;//定时器
    private VarParamsData time1;//时间点：时
    private VarParamsData time2;//时间点：分
    private String info;//"0"、"1"、"2"，"2" 为自定义日期
    private List<String> listDay;//自定义日期，七项，"1" 为选中
    private String name;

    public OutData() {
    }

    /**
     * Stores the given references as they are; listDay is not copied, so later changes to that
     * list show through this object.
     */
    public OutData(boolean type, VarParamsData time, VarParamsData time1, VarParamsData time2, String info, List<String> listDay, String name) {
        this.type = type;
        this.time = time;
        this.time1 = time1;
        this.time2 = time2;
        this.info = info;
        this.listDay = listDay;
        this.name = name;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public VarParamsData getTime() {
        return time;
    }

    public void setTime(VarParamsData time) {
        this.time = time;
    }

    public VarParamsData getTime1() {
        return time1;
    }

    public void setTime1(VarParamsData time1) {
        this.time1 = time1;
    }

    public VarParamsData getTime2() {
        return time2;
    }

    public void setTime2(VarParamsData time2) {
        this.time2 = time2;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the stored list itself; OutA5LayoutBind edits it in place rather than calling
     * setListDay.
     */
    public List<String> getListDay() {
        return listDay;
    }

    public void setListDay(List<String> listDay) {
        this.listDay = listDay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a readable string from every field; Gson serializes the fields directly and does not
     * call this.
     */
    @Override
    public String toString() {
        return "OutData{" +
                "type=" + type +
                ", time=" + time +
                ", time1=" + time1 +
                ", time2=" + time2 +
                ", info='" + info + '\'' +
                ", listDay=" + listDay +
                ", name='" + name + '\'' +
                '}';
    }
}
