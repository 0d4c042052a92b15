/*
 * Decides whether the current moment lies in a time window around any festival the user has
 * checked. getState parses the stored JSON into HolidayA3Params, records today's date as the
 * current value and fills an empty monitor value. It then hands off to combinationDateGetState.
 * That method asks getHolidayYMD for each festival's next date on or after today, adds a time of
 * day, and shifts it by a lead time and a duration to get a window. solarTermsMap is filled once
 * per instance and only read for the two solar-term festivals. getDriverInDb builds the default
 * database row for one festival type.
 */
package com.evtalia.drivers.time.holiday;

import android.text.TextUtils;

import com.evtalia.common.utils.CommonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.LunarCalendar;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.FestivalsEnum;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HolidayState extends BaseInDriver {
    public static final String TAG = HolidayState.class.getName();
    /**
     * Computed when the instance is created, for the year current at that moment. The next-year
     * fallbacks below call Utils.getSolarTermsDate with an explicit year instead of reading this
     * map.
     */
    private Map<String, String> solarTermsMap = SolarTermsUtils.getSolarTermsOfYear(Utils.getCurrYear());

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        HolidayA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), HolidayA3Params.class);
        // JSON that parses to null gives state 0 before the current value or monitor value is
        // touched.
        if (params == null) return 0;
        setCurrentValue(CommonUtils.INSTANCE.getCurrentYMD());
        if (TextUtils.isEmpty(exeDriverInDb.getMonitorValue())) {
            exeDriverInDb.setMonitorValue("元旦\n" + CommonUtils.INSTANCE.getCurrentHMS());
        }

        return combinationDateGetState(params);
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    private int combinationDateGetState(HolidayA3Params params) {
        if (params == null) return 0;
        List<FestivalBean> checkedFestivalList = params.getCheckedFestivalList();
        if (checkedFestivalList == null || checkedFestivalList.isEmpty()) return 0;
        // The first festival whose window contains now returns 1, and later entries are not
        // examined. Null, unknown or unchecked entries are skipped.
        for (FestivalBean bean : checkedFestivalList) {
            if (bean == null || bean.getFestivalsEnum() == null || !bean.isChecked()) continue;
            int currYear = Utils.getCurrYear();
            String currDateStr = getHolidayYMD(bean, currYear);
            // A festival with no resolvable date is skipped rather than ending the loop.
            if (TextUtils.isEmpty(currDateStr)) continue;
            String dateStr;
            if (params.getHmsBean() != null) {
                ThreeValBean hms = params.getHmsBean();
                int h, m, s;
                // Each of hour, minute and second comes from a bound variable when one is set,
                // otherwise from the fixed value. For example h=8, m=5, s=0 with date 2024-10-01
                // gives "2024-10-01 08:05:00".
                if (hms.getVarParamsBeanVal0() != null) {
                    h = GetVarParams.getIntVar(hms.getVarParamsBeanVal0().getId());
                } else {
                    h = hms.getVal0();
                }
                if (hms.getVarParamsBeanVal1() != null) {
                    m = GetVarParams.getIntVar(hms.getVarParamsBeanVal1().getId());
                } else {
                    m = hms.getVal1();
                }
                if (hms.getVarParamsBeanVal2() != null) {
                    s = GetVarParams.getIntVar(hms.getVarParamsBeanVal2().getId());
                } else {
                    s = hms.getVal2();
                }
                dateStr = currDateStr + " " + Utils.addZeroLessTen(h) + ":" + Utils.addZeroLessTen(m)
                        + ":" + Utils.addZeroLessTen(s);
            } else {
                dateStr = currDateStr + " 00:00:00";
            }
            int leadTime;
            // A variable bound under "var_holiday_lead_time" overrides the fixed lead time, but
            // only when the var map exists and contains that key. Duration below follows the same
            // rule.
            if (params.getVarIdMap() != null && params.containsKey("var_holiday_lead_time")) {
                leadTime = GetVarParams.getIntVar(params.getVarId("var_holiday_lead_time"));
            } else {
                leadTime = params.getLeadTime();
            }
            long beforeMils = Utils.computeDuration(leadTime, params.getLeadTimeUnit());
            int duration;
            if (params.getVarIdMap() != null && params.containsKey("var_holiday_duration")) {
                duration = GetVarParams.getIntVar(params.getVarId("var_holiday_duration"));
            } else {
                duration = params.getDuration();
            }
            long afterMils = Utils.computeDuration(duration, params.getDurationUnit());
            // The window starts lead time before the festival moment and lasts the duration from
            // that start. Example: festival 2024-10-01 00:00:00, lead 1 day, duration 2 hours
            // gives a window from 2024-09-30 00:00:00 to 2024-09-30 02:00:00.
            long startTime = Utils.getStringToDate(dateStr) - beforeMils;
            long endTime = Utils.getStringToDate(dateStr) - beforeMils + afterMils;
            long currMil = System.currentTimeMillis();
            if (afterMils > 0) {
                // Both ends are inclusive.
                if (currMil >= startTime && currMil <= endTime) {
                    return 1;
                }
            } else {
                // With no positive duration, the result is 1 only once now has reached the start
                // and DriverLog's last recorded time is positive and no later than that start.
                if (currMil >= startTime && DriverLog.getInstance().getLastTime() > 0
                        && DriverLog.getInstance().getLastTime() <= startTime) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Returns a yyyy-MM-dd string. Candidate years are tried from earliest to latest, and the
     * first date not before today is kept. If every candidate is in the past, the last one tried
     * is returned anyway.
     */
    private String getHolidayYMD(FestivalBean festivalBean, int currYear) {
        String dateStr = "";
        if (FestivalsEnum.NEW_YEAR_EVE == festivalBean.getFestivalsEnum()) {
            // New Year's Eve is taken as the last day of lunar month 12, whose length daysInMonth
            // gives. The previous lunar year's month 12 is tried first because it ends early in
            // this solar year.
            int maxDay = LunarCalendar.daysInMonth(currYear - 1, 12);
            dateStr = LunarCalendar.lunarToSolar((currYear - 1) + "-12-" + maxDay);
            if (!checkDateValid(dateStr)) {
                maxDay = LunarCalendar.daysInMonth(currYear, 12);
                dateStr = LunarCalendar.lunarToSolar(currYear + "-12-" + maxDay);
            }
        } else if (FestivalsEnum.FATHER_DAY == festivalBean.getFestivalsEnum()) {
            // The first attempt uses the no-argument form, with the year chosen inside Utils. Only
            // the fallback passes next year explicitly.
            dateStr = Utils.getDateOfFatherDay();
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getDateOfFatherDay(currYear + 1);
            }
        } else if (FestivalsEnum.MOTHER_DAY == festivalBean.getFestivalsEnum()) {
            dateStr = Utils.getDateOfMotherDay();
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getDateOfMotherDay(currYear + 1);
            }
        } else if (FestivalsEnum.QING_MING == festivalBean.getFestivalsEnum()) {
            dateStr = Utils.getSolarTermsDate(solarTermsMap, "清明");
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getSolarTermsDate(currYear + 1, "清明");
            }
        } else if (FestivalsEnum.DONG_ZHI == festivalBean.getFestivalsEnum()) {
            dateStr = Utils.getSolarTermsDate(solarTermsMap, "冬至");
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getSolarTermsDate(currYear + 1, "冬至");
            }
        } else if (FestivalsEnum.FU_HUO == festivalBean.getFestivalsEnum()) {
            dateStr = Utils.getEasterDate(currYear);
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getEasterDate(currYear + 1);
            }
        } else if (FestivalsEnum.THANKSGIVING == festivalBean.getFestivalsEnum()) {
            dateStr = Utils.getThanksgivingDate(currYear);
            if (!checkDateValid(dateStr)) {
                dateStr = Utils.getThanksgivingDate(currYear + 1);
            }
        } else if (festivalBean.getFestivalsEnum().isLunar()) {
            // Lunar festivals store a lunar month-day, which is converted here to the solar date
            // for the given year. The previous lunar year comes first: its month 12 falls early in
            // this solar year.
            dateStr = LunarCalendar.lunarToSolar((currYear - 1) + "-" + festivalBean.getFestivalsEnum().getFestivalDate());// 农历转公历
            if (!checkDateValid(dateStr)) {
                dateStr = LunarCalendar.lunarToSolar(currYear + "-" + festivalBean.getFestivalsEnum().getFestivalDate());// 农历转公历
            }
            if (!checkDateValid(dateStr)) {
                dateStr = LunarCalendar.lunarToSolar((currYear + 1) + "-" + festivalBean.getFestivalsEnum().getFestivalDate());// 农历转公历
            }
        } else {
            // Solar festivals store a month-day suffix. Example: a suffix of 01-01 checked on
            // 2024-06-01 gives 2024-01-01, which is past, so 2025-01-01 is returned.
            dateStr = currYear + "-" + festivalBean.getFestivalsEnum().getFestivalDate();
            if (!checkDateValid(dateStr)) {
                dateStr = (currYear + 1) + "-" + festivalBean.getFestivalsEnum().getFestivalDate();
            }
        }
        return dateStr;
    }

    private boolean checkDateValid(String data) {
        // Both sides are reduced to date millis, so today's date counts as valid. A festival that
        // is today is kept even if its time of day has passed.
        return Utils.getDateMillisToString(data) >= Utils.getDateMillisToString(Utils.getCurrYMD());
    }


    /**
     * Parameter order is (listId, id, name, index, type), which differs from
     * TimeManager.getDriverInDb. The stored params hold only the type, so every other
     * HolidayA3Params field starts at its default.
     */
    public static DriverInDb getDriverInDb(String listId, String id, String pluginStateName, int index, int type) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(listId);
        driverInDb.setOriginalCategoryId(listId);
        driverInDb.setName(pluginStateName);
        driverInDb.setOrderNum(index);
        // Icon names embed the festival type, for example type 3 gives ic_holiday_3_normal_svg.
        // Focus and save icons reuse it.
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_holiday_%d_normal_svg", type));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_holiday_m1");
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        HolidayA3Params stateA3Params = new HolidayA3Params();
        stateA3Params.setType(type);
        driverInDb.setParams(GsonUtil.toJson(stateA3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(HolidayState.TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOriginalOrderNum(index);
        return driverInDb;
    }
}
