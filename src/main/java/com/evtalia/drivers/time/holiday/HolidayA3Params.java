/*
 * Holds the saved settings of the holiday condition; HolidayA3LayoutBind fills them on save and
 * reads them back in loadData. The lead time and duration variable ids are not fields here but
 * entries in the inherited var id map.
 */
package com.evtalia.drivers.time.holiday;

import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.ThreeValBean;

import java.util.List;

public class HolidayA3Params extends BaseA3Params {

    /**
     * Full festival data with checked states for the first grid; loadData restores it only when it
     * is non-empty.
     */
    private List<FestivalBean> homeList; // 节日列表1
    private List<FestivalBean> foreignList; // 节日列表2

    /**
     * Fixed duration number; loadData shows it only when it is above 0, and a save that uses a
     * variable leaves it unchanged.
     */
    private int duration; // 持续时长
    private String durationUnit; // 持续时长单位
    private int durationUnitIndex; // 持续时长单位索引
    private int leadTime; // 提前时间
    private String leadTimeUnit; // 单位
    /**
     * Written as 0 on every save that includes a lead time.
     */
    private int leadTimeUnitIndex; // 提前时间单位索引
    /**
     * Each of the three time parts holds either a variable or plain text.
     */
    private ThreeValBean hmsBean;
    /**
     * Checked festivals of the first grid followed by those of the second.
     */
    private List<FestivalBean> checkedFestivalList; // 多选的节日列表

    public List<FestivalBean> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<FestivalBean> homeList) {
        this.homeList = homeList;
    }

    public List<FestivalBean> getForeignList() {
        return foreignList;
    }

    public void setForeignList(List<FestivalBean> foreignList) {
        this.foreignList = foreignList;
    }

    public int getDuration() {
        return duration;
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(int leadTime) {
        this.leadTime = leadTime;
    }

    public String getLeadTimeUnit() {
        return leadTimeUnit;
    }

    public void setLeadTimeUnit(String leadTimeUnit) {
        this.leadTimeUnit = leadTimeUnit;
    }

    public int getLeadTimeUnitIndex() {
        return leadTimeUnitIndex;
    }

    public void setLeadTimeUnitIndex(int leadTimeUnitIndex) {
        this.leadTimeUnitIndex = leadTimeUnitIndex;
    }

    public ThreeValBean getHmsBean() {
        return hmsBean;
    }

    public void setHmsBean(ThreeValBean hmsBean) {
        this.hmsBean = hmsBean;
    }

    public List<FestivalBean> getCheckedFestivalList() {
        return checkedFestivalList;
    }

    public void setCheckedFestivalList(List<FestivalBean> checkedFestivalList) {
        this.checkedFestivalList = checkedFestivalList;
    }
}
