/*
 * Holds the saved settings of a cycle-time trigger, kept as JSON: the calendar choice, one list of
 * chosen values per unit from year to second, and a duration with its unit. CycleA3LayoutBind
 * reads and writes it, and CycleState parses it to decide whether the trigger fires.
 */
package com.evtalia.drivers.time.cycle;

import com.evtalia.drivers.all.BaseA3Params;

import java.util.List;

public class CycleA3Params extends BaseA3Params {
    /**
     * 历法
     */
    private boolean isLunar;

    /**
     * True when the date parts are lunar; the panel sets it from the calendar switch, and
     * CycleState then converts the chosen lunar date to solar.
     */
    public boolean isLunar() {
        return isLunar;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    /**
     * 年月日-------start
     */
    private List<Object> yearList;
    /**
     * Each unit list holds the picked values; a null or empty list shows as "each" in the panel,
     * and CycleState passes the list with the current value to BusinessUtils.getYmdHms.
     */
    private List<Object> monthList;
    private List<Object> dayList;

    public List<Object> getYearList() {
        return yearList;
    }

    public void setYearList(List<Object> yearList) {
        this.yearList = yearList;
    }

    public List<Object> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<Object> monthList) {
        this.monthList = monthList;
    }

    public List<Object> getDayList() {
        return dayList;
    }

    public void setDayList(List<Object> dayList) {
        this.dayList = dayList;
    }

    public List<Object> getHourList() {
        return hourList;
    }

    public void setHourList(List<Object> hourList) {
        this.hourList = hourList;
    }

    public List<Object> getMinuteList() {
        return minuteList;
    }

    public void setMinuteList(List<Object> minuteList) {
        this.minuteList = minuteList;
    }

    public List<Object> getSecondsList() {
        return secondsList;
    }

    public void setSecondsList(List<Object> secondsList) {
        this.secondsList = secondsList;
    }


    /**
     * 时分秒-------start
     */
    private List<Object> hourList;
    private List<Object> minuteList;
    private List<Object> secondsList;

    /*
     * 即时间段 -------start
     * */
    private int duration;

    /**
     * Defaults to 0; CycleState raises any value below 1 to 1 unless a duration variable is
     * linked, and the panel shows it only when positive.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Unit text passed to Utils.computeDuration; a null or empty unit is shown as seconds in the
     * panel, and the shown label is what gets saved back.
     */
    private String durationUnit;//持续时间的单位

    public String getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    private int durationUnitIndex;

    public int getDurationUnitIndex() {
        return durationUnitIndex;
    }

    public void setDurationUnitIndex(int durationUnitIndex) {
        this.durationUnitIndex = durationUnitIndex;
    }

    private boolean checkYearMonDay;
    private boolean checkHourMinSec;

    public boolean isCheckYearMonDay() {
        return checkYearMonDay;
    }

    public void setCheckYearMonDay(boolean checkYearMonDay) {
        this.checkYearMonDay = checkYearMonDay;
    }

    public boolean isCheckHourMinSec() {
        return checkHourMinSec;
    }

    public void setCheckHourMinSec(boolean checkHourMinSec) {
        this.checkHourMinSec = checkHourMinSec;
    }
}
