/*
 * Holds the saved settings of the weekly rule: year and month entries, which-week and weekday
 * toggles, daily times, and a duration with its unit. It also has two checks that report whether a
 * toggle list has any checked entry. WeekA3LayoutBind reads it when the screen loads and fills it
 * from its views before saving.
 */
package com.evtalia.drivers.time.week;

import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.drivers.time.bean.WeekBean;

import java.util.List;

public class WeekA3Params extends BaseA3Params {

    /**
     * Entries may be plain values, variable beans or "," separators; the summary skips the
     * separators.
     */
    private List<Object> yearList;
    private List<Object> monthList;
    private List<WeekBean> weekBeanList;//周设置


    /** 持续时间 */
    private int duration = 1;

    /** 持续时间单位 */
    private String durationUnit = "分";

    /** 持续时间单位下标 */
    private int durationUnitIndex;

    /**
     * Each bean holds hour, minute and second as strings in val0, val1 and val2, as the layout
     * bind seeds them.
     */
    private List<ThreeValBean> hmsBeanList; // 每日时分秒

    private List<WeekBean> whichWeekBeanList; //哪一周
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


    public List<WeekBean> getWeekBeanList() {
        return weekBeanList;
    }

    public void setWeekBeanList(List<WeekBean> weekBeanList) {
        this.weekBeanList = weekBeanList;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public int getDurationUnitIndex() {
        return durationUnitIndex;
    }

    public void setDurationUnitIndex(int durationUnitIndex) {
        this.durationUnitIndex = durationUnitIndex;
    }

    public List<ThreeValBean> getHmsBeanList() {
        return hmsBeanList;
    }

    public void setHmsBeanList(List<ThreeValBean> hmsBeanList) {
        this.hmsBeanList = hmsBeanList;
    }


    public List<WeekBean> getWhichWeekBeanList() {
        return whichWeekBeanList;
    }

    public void setWhichWeekBeanList(List<WeekBean> whichWeekBeanList) {
        this.whichWeekBeanList = whichWeekBeanList;
    }


    /**
     * True only when the which-week list exists, is non-empty and has a checked entry; a null or
     * empty list gives false.
     */
    public boolean isNotNullOrCheckedWeek(){
        if(whichWeekBeanList == null || whichWeekBeanList.size() == 0){
            return false;
        }
        for(WeekBean bean : whichWeekBeanList){
            if(bean.isChecked()){
                return true;
            }
        }
        return false;
    }

    //检测选择的星期
    public boolean isCheckedDayOfWeek(List<WeekBean> list) {
        // Same test on a passed list; the layout bind calls it on the weekday grid to block saving
        // when nothing is checked.
        if(list == null || list.size() == 0){
            return false;
        }
        for(WeekBean bean : list){
            if(bean.isChecked()){
                return true;
            }
        }
        return false;
    }
}
