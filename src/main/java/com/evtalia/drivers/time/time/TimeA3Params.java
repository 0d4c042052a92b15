/*
 * Parameter bean for time triggers, stored as JSON on a driver row. It holds an optional list of
 * dates and an optional list of times, each entry three values that are either fixed or bound to a
 * variable, plus a delay with a unit. getDataStrList and getTimeStrList resolve variables and
 * format each entry; TimeManager joins the two strings into one timestamp. getDelayMs turns the
 * delay into the window length, and a variable tracked through BaseVarParams can override it.
 */
package com.evtalia.drivers.time.time;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.bean.ThreeValBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeA3Params extends BaseVarParams {
    private boolean lunar;//false 公历 true 农历
    private Integer delayUnit = 0;//0、秒，1、分钟，2、小时,3、天
    private int delay;//执行时长
    private boolean useDate;//是否执行日期
    private List<ThreeValBean> dateList;//日期列表
    private boolean useTime;//是否执行时间
    private List<ThreeValBean> timeList;//时间列表
    private int type;

    public boolean isLunar() {
        return lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public Integer getDelayUnit() {
        return delayUnit;
    }

    public void setDelayUnit(Integer delayUnit) {
        this.delayUnit = delayUnit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDelayMs() {
        long currentState = delay;
        // When BaseVarParams holds a first variable binding, that variable's value replaces the
        // fixed delay.
        if (containsFirst())
            currentState = GetVarParams.getIntVar(getFirst());
        // Zero or negative delays are returned unscaled. Example: delay 5 with unit 1 gives 5 *
        // 60000 = 300000.
        if (currentState <= 0) return currentState;
        // A null unit counts as seconds, and an unknown unit returns the value unscaled. The
        // result is a long, so a delay of any int number of days fits.
        switch (delayUnit == null ? 0 : delayUnit) {
            case 0://秒
                return currentState * 1000;
            case 1://分钟
                return currentState * 1000 * 60;
            case 2://小时
                return currentState * 1000 * 60 * 60;
            case 3://天
                return currentState * 1000 * 60 * 60 * 24;
            default:
                return currentState;
        }
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public List<ThreeValBean> getDateList() {
        return dateList;
    }

    /**
     * @return yyyy-MM-dd
     */
    public List<String> getDataStrList() {
        // Each call builds a new list, and an empty or null dateList yields an empty list rather
        // than null.
        if (dateList == null || dateList.size() == 0) return new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (ThreeValBean tvb : dateList) {
            int y = tvb.getVal0();
            if (tvb.getVarParamsBeanVal0() != null) {
                y = GetVarParams.getIntVar(tvb.getVarParamsBeanVal0().getId());
                // Only values read from variables are clamped; fixed values are used as stored. A
                // variable year is raised to at least the current year. Month is held to 1..12 and
                // day to 1..31 without checking the month, so variable day 31 with month 2 gives
                // "2024-02-31".
                if (y < Utils.getCurrYear())
                    y = Utils.getCurrYear();
            }
            int m = tvb.getVal1();
            if (tvb.getVarParamsBeanVal1() != null) {
                m = GetVarParams.getIntVar(tvb.getVarParamsBeanVal1().getId());
                if (m > 12)
                    m = 12;
                if (m < 1)
                    m = 1;
            }
            int d = tvb.getVal2();
            if (tvb.getVarParamsBeanVal2() != null) {
                d = GetVarParams.getIntVar(tvb.getVarParamsBeanVal2().getId());
                if (d > 31)
                    d = 31;
                if (d < 1)
                    d = 1;
            }
            // Zero padding matches the yyyy-MM-dd layout TimeManager compares against and parses.
            // Year 5 becomes "0005" and month 3 becomes "03".
            list.add(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m, d));
        }
        return list;
    }

    public void setDateList(List<ThreeValBean> dateList) {
        this.dateList = dateList;
    }

    public List<ThreeValBean> getTimeList() {
        return timeList;
    }

    /**
     * @return HH:mm:ss
     */
    public List<String> getTimeStrList() {
        // Same pattern as getDataStrList: fixed values pass through, while variable ones are
        // clamped. For example a variable hour of 25 becomes 23 and -3 becomes 0.
        if (timeList == null || timeList.size() == 0) return new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (ThreeValBean tvb : timeList) {
            int h = tvb.getVal0();
            if (tvb.getVarParamsBeanVal0() != null) {
                h = GetVarParams.getIntVar(tvb.getVarParamsBeanVal0().getId());
                if (h > 23)
                    h = 23;
                if (h < 0)
                    h = 0;
            }
            int m = tvb.getVal1();
            if (tvb.getVarParamsBeanVal1() != null) {
                m = GetVarParams.getIntVar(tvb.getVarParamsBeanVal1().getId());
                if (m > 59)
                    m = 59;
                if (m < 0)
                    m = 0;
            }
            int s = tvb.getVal2();
            if (tvb.getVarParamsBeanVal2() != null) {
                s = GetVarParams.getIntVar(tvb.getVarParamsBeanVal2().getId());
                if (s > 59)
                    s = 59;
                if (s < 0)
                    s = 0;
            }
            // No date separator is added here, because TimeManager appends this string directly
            // after the date string.
            list.add(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
        }
        return list;
    }

    public void setTimeList(List<ThreeValBean> timeList) {
        this.timeList = timeList;
    }

    public boolean isUseDate() {
        return useDate;
    }

    public void setUseDate(boolean useDate) {
        this.useDate = useDate;
    }

    public boolean isUseTime() {
        return useTime;
    }

    public void setUseTime(boolean useTime) {
        this.useTime = useTime;
    }

    @Override
    public String toString() {
        return "TimeA3Params{" +
                "lunar=" + lunar +
                ", delayUnit=" + delayUnit +
                ", delay=" + delay +
                ", useDate=" + useDate +
                ", dateList=" + dateList +
                ", useTime=" + useTime +
                ", timeList=" + timeList +
                ", type=" + type +
                '}';
    }
}
