/*
 * Wraps FestivalsEnum constants in selectable beans, whose checked state comes from BaseBean, and
 * builds the two fixed groups a festival picker can show. Each factory allocates fresh beans on
 * every call, so checked state set on one returned list never leaks into another. Between them the
 * two lists hold 31 beans, one per FestivalsEnum constant, with no constant repeated or left out.
 */
package com.evtalia.drivers.time.bean;

import java.util.ArrayList;
import java.util.List;

public class FestivalBean extends BaseBean {
    /**
     * The only state beyond what BaseBean carries; the constructor and setter accept any value,
     * null included.
     */
    private FestivalsEnum festivalsEnum;

    public FestivalBean(FestivalsEnum festivalsEnum) {
        this.festivalsEnum = festivalsEnum;
    }

    public FestivalsEnum getFestivalsEnum() {
        return festivalsEnum;
    }

    public void setFestivalsEnum(FestivalsEnum festivalsEnum) {
        this.festivalsEnum = festivalsEnum;
    }

    /**
     * Returns 15 beans: every lunar-flagged constant plus NEW_YEAR, QING_MING and DONG_ZHI. List
     * order is the display order and differs from the enum's declaration order; for example,
     * ZH_NEW_YEAR comes second here and NEW_YEAR_EVE comes last.
     */
    public static List<FestivalBean> getHomeFestivalList() {
        List<FestivalBean> list = new ArrayList<>();
        list.add(new FestivalBean(FestivalsEnum.NEW_YEAR));

        list.add(new FestivalBean(FestivalsEnum.ZH_NEW_YEAR));
        list.add(new FestivalBean(FestivalsEnum.YUAN_XIAO));
        list.add(new FestivalBean(FestivalsEnum.QING_MING));
        list.add(new FestivalBean(FestivalsEnum.DUAN_WU));

        list.add(new FestivalBean(FestivalsEnum.QI_XI));
        list.add(new FestivalBean(FestivalsEnum.ZH_YUAN));
        list.add(new FestivalBean(FestivalsEnum.ZH_QIU));
        list.add(new FestivalBean(FestivalsEnum.CH_YANG));
        list.add(new FestivalBean(FestivalsEnum.HAN_YI));

        list.add(new FestivalBean(FestivalsEnum.DONG_ZHI));
        list.add(new FestivalBean(FestivalsEnum.LA_BA));
        list.add(new FestivalBean(FestivalsEnum.NORTHERN_YEAR));
        list.add(new FestivalBean(FestivalsEnum.SOUTHERN_YEAR));
        list.add(new FestivalBean(FestivalsEnum.NEW_YEAR_EVE));
        return list;
    }

    /**
     * Returns the remaining 16 constants, none of them lunar-flagged. Four of them (FATHER_DAY,
     * MOTHER_DAY, FU_HUO, THANKSGIVING) carry an empty festival date, so callers cannot read a
     * month-day from every bean in this list.
     */
    public static List<FestivalBean> getForeignFestivalList() {

        List<FestivalBean> list = new ArrayList<>();
        list.add(new FestivalBean(FestivalsEnum.WOMEN_DAY));
        list.add(new FestivalBean(FestivalsEnum.ARBOR_DAY));
        list.add(new FestivalBean(FestivalsEnum.VALENTINE_DAY));
        list.add(new FestivalBean(FestivalsEnum.FOOLS_DAY));
        list.add(new FestivalBean(FestivalsEnum.WORKERS_DAY));
        list.add(new FestivalBean(FestivalsEnum.YOUTH_DAY));
        list.add(new FestivalBean(FestivalsEnum.FATHER_DAY));
        list.add(new FestivalBean(FestivalsEnum.MOTHER_DAY));
        list.add(new FestivalBean(FestivalsEnum.CHILDREN_DAY));
        list.add(new FestivalBean(FestivalsEnum.JIAN_DANG));
        list.add(new FestivalBean(FestivalsEnum.JIAN_JUN));
        list.add(new FestivalBean(FestivalsEnum.CHRISTMAS));
        list.add(new FestivalBean(FestivalsEnum.FU_HUO));
        list.add(new FestivalBean(FestivalsEnum.HALLOWEEN_DAY));
        list.add(new FestivalBean(FestivalsEnum.THANKSGIVING));
        list.add(new FestivalBean(FestivalsEnum.NATIONAL_DAY));

        return list;
    }
}
