package com.evtalia.drivers.time.bean;

/**
 * One day of a month with its weekday label ("周一" ... "周日").
 */
public class MonthDayBean {

    private int day;
    private String dayOfWeek;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }
}
