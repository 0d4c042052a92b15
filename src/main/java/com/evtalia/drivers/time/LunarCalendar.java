package com.evtalia.drivers.time;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Chinese lunar calendar conversions, on the platform's ChineseCalendar. Lunar months are the
 * ordinary (non-leap) months 1-12; the lunar year is the one that starts in the given solar year.
 */
public class LunarCalendar {

    /** ChineseCalendar's extended year of the lunar year that starts in solar year 0. */
    public static final int EXTENDED_YEAR_OFFSET = 2637;

    private static ChineseCalendar lunar(int year, int month, int day) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
        calendar.set(ChineseCalendar.MONTH, month - 1);
        calendar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        calendar.set(ChineseCalendar.DAY_OF_MONTH, day);
        return calendar;
    }

    /**
     * @param ymd lunar year, month, day
     * @return the solar date as "yyyy-MM-dd"
     */
    public static String lunarToSolar(int[] ymd) {
        long millis = lunar(ymd[0], ymd[1], ymd[2]).getTimeInMillis();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(millis);
    }

    /**
     * @param ymd lunar date as "y-M-d"
     * @return the solar date as "yyyy-MM-dd"
     */
    public static String lunarToSolar(String ymd) {
        String[] split = ymd.split("-");
        return lunarToSolar(new int[]{Integer.parseInt(split[0].trim()), Integer.parseInt(split[1].trim()),
                Integer.parseInt(split[2].trim())});
    }

    /**
     * 农历某年某月的天数（29或30）
     */
    public static int daysInMonth(int year, int month) {
        return lunar(year, month, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }
}
