/*
 * Time trigger driver: returns 1 when now matches a configured date, or falls in the delay window
 * after a configured date and time. getState parses TimeA3Params. On a row with no monitor value
 * yet, it first overwrites the date and time lists with the current moment, writes the params back
 * to the row and builds the monitor text. It then takes one of three paths. With dates and times,
 * each date (converted from lunar when set) is paired with each time and passed to checkTime. With
 * dates only, each date must equal today. With times only, each time is paired with today's date.
 */
package com.evtalia.drivers.time.time;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.common.utils.HMSUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.time.LunarCalendar;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeManager extends BaseInDriver {

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        TimeA3Params a3Params = GsonUtil.toBean(exeDriverInDb.getParams(), TimeA3Params.class);
        // Read once so every comparison in this call uses the same instant.
        long currentTimeMils = System.currentTimeMillis();
        // With the default rows, which turn on both useDate and useTime, the seeded entry is the
        // current second. Its window starts at or before now and ends a positive delay later, so
        // the first call returns 1.
        if (TextUtils.isEmpty(exeDriverInDb.getMonitorValue())) {
            int currentYear = CommonUtils.INSTANCE.getCurrentYear();
            int currentMonth = CommonUtils.INSTANCE.getCurrentMonth();
            int currentDay = CommonUtils.INSTANCE.getCurrentDay();
            int currentHourOfDay = CommonUtils.INSTANCE.getCurrentHourOfDay();
            int currentMinute = CommonUtils.INSTANCE.getCurrentMinute();
            int currentSecond = CommonUtils.INSTANCE.getCurrentSecond();
            a3Params.setDateList(Collections.singletonList(new ThreeValBean(currentYear, currentMonth, currentDay)));
            a3Params.setTimeList(Collections.singletonList(new ThreeValBean(currentHourOfDay, currentMinute, currentSecond)));
            exeDriverInDb.setParams(GsonUtil.toJson(a3Params));
            exeDriverInDb.setMonitorValue(CommonUtils.INSTANCE.getCurrentYmdHms() +
                    "\n持续" + a3Params.getDelay() + HMSUtils.INSTANCE.getUnitName(a3Params.getDelayUnit()));
        }

        setCurrentValue(CommonUtils.INSTANCE.getCurrentYmdHms());

            // useDate alone is not enough. An empty date list sends control to the time-only
            // branch.
            if (a3Params.isUseDate() && !ObjectUtils.isEmpty(a3Params.getDateList())) {
                List<String> dataStrList = a3Params.getDataStrList();
                for (String aDataStr : dataStrList) {// 2021-11-05
                    String sDateStr = aDataStr;
                    if (a3Params.isLunar())
                        sDateStr = LunarCalendar.lunarToSolar(formatDateToIntArr(sDateStr));// 2021-08-04
                    if (a3Params.isUseTime()) {
                        setCurrentValue(CommonUtils.INSTANCE.getCurrentYmdHms());
                        List<String> timeStrList = a3Params.getTimeStrList();// 08:30:00
                        for (String sTimeStr : timeStrList) {
                            // Concatenated with no separator to match the "yyyy-MM-ddHH:mm:ss"
                            // pattern in getTimeOfLong. Example: "2021-11-05" + "08:30:00" gives
                            // "2021-11-0508:30:00".
                            String sDateTimeStr = sDateStr + sTimeStr;
                            if (checkTime(a3Params, sDateTimeStr, currentTimeMils) == 1)
                                return 1;
                        }
                    } else {
                        setCurrentValue(CommonUtils.INSTANCE.getCurrentYMD());
                        // Plain string equality with today's yyyy-MM-dd, so a lunar conversion
                        // result only matches if it uses the same zero-padded layout.
                        if (checkData(sDateStr, currentTimeMils))
                            return 1;
                    }
                }
            } else {
                // Without a usable date list the current value shows only the clock time. If
                // useTime is also off, the result is always 0.
                setCurrentValue(CommonUtils.INSTANCE.getCurrentHMS());
                if (a3Params.isUseTime()) {
                    List<String> timeStrList = a3Params.getTimeStrList();// 08:30:00
                    for (String sTimeStr : timeStrList) {
                        String sDateStr = getDate(currentTimeMils);
                        String sDateTimeStr = sDateStr + sTimeStr;
                        if (checkTime(a3Params, sDateTimeStr, currentTimeMils) == 1)
                            return 1;
                    }
                }
            }

        return 0;
    }

    private int checkTime(TimeA3Params a3Params, String sDateTimeStr, long currentTimeMils) {
        // A string that fails to parse becomes 0. The window then runs from the epoch for one
        // delay, and a current clock never falls inside it.
        long time = getTimeOfLong(sDateTimeStr);
        long startTime = time;
        long endTime = time + a3Params.getDelayMs();

        // Inclusive at both ends. Example: 08:30:00 with a one-minute delay matches from
        // 08:30:00.000 through 08:31:00.000.
        return currentTimeMils >= startTime && currentTimeMils <= endTime ? 1 : 0;
    }

    private boolean checkData(String dateStr, long currentTimeMils) {
        String currDate = getDate(currentTimeMils);
        return dateStr.equals(currDate);
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    private String getDate(long currentTimeMils) {
        return formatTime(currentTimeMils, "yyyy-MM-dd");
    }

    private int[] formatDateToIntArr(String dateStr) {
        // Expects exactly year-month-day separated by dashes, which getDataStrList always
        // produces.
        String[] split = dateStr.split("-");
        return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])};
    }

    private String getTime(long currentTimeMils) {
        return formatTime(currentTimeMils, "HH:mm:ss");
    }

    private String formatTime(long currentTimeMils, String format) {
        // A new formatter per call, using the default time zone of the JVM, as the parser in
        // getTimeOfLong also does.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(currentTimeMils);
        return sdf.format(date);
    }

    private long getTimeOfLong(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.CHINA);
        try {
            Date date = simpleDateFormat.parse(time);
            if (date != null)
                return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parameter order is (lastId, id, name, type, index), which differs from
     * HolidayState.getDriverInDb. Type 4 defaults to a one-day window and every other type to one
     * minute. Both turn on dates and times.
     */
    public static DriverInDb getDriverInDb(String lastId, String id, String name,
                                           int type, int index) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(lastId);
        driverInDb.setOriginalCategoryId(lastId);
        driverInDb.setOriginalCategoryId(lastId);
        driverInDb.setName(name);
        driverInDb.setOrderNum(index);
        driverInDb.setIcon("ic_time_normal_svg");
        // Here the M1 icon varies by type while the main icon is fixed.
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_time_%d_m1",type));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        TimeA3Params timeA3Params = new TimeA3Params();
        timeA3Params.setType(type);
        if (type == 4) {
            timeA3Params.setDelay(1);
            timeA3Params.setDelayUnit(3);//3、天
            timeA3Params.setUseDate(true);
            timeA3Params.setUseTime(true);
            driverInDb.setParamsIconBg("#FFFE9402");
        } else {
            timeA3Params.setDelay(1);
            timeA3Params.setDelayUnit(1);//1、分钟

            timeA3Params.setUseDate(true);
            timeA3Params.setUseTime(true);
            driverInDb.setParamsIconBg("#FF5B55D8");
        }
        driverInDb.setParams(GsonUtil.toJson(timeA3Params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(TimeManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOriginalOrderNum(index);
        return driverInDb;
    }
}
