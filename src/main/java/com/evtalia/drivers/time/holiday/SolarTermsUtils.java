package com.evtalia.drivers.time.holiday;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The 24 solar terms of a year, found where the sun's apparent longitude reaches each multiple of
 * 15 degrees (low-precision solar position, good to minutes), dated in China time (UTC+8).
 */
public class SolarTermsUtils {

    /** In calendar order from 小寒 (285°) to 冬至 (270°). */
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};

    /**
     * @return term name to its date "yyyy-MM-dd", in calendar order
     */
    public static Map<String, String> getSolarTermsOfYear(int year) {
        Map<String, String> map = new LinkedHashMap<>();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        for (int i = 0; i < TERMS.length; i++) {
            double target = (285 + 15 * i) % 360;
            // About January 6 plus 15.2 days per term, then refined by Newton steps.
            double jd = julianDay(year, 1, 6) + i * 15.2184;
            for (int k = 0; k < 6; k++) {
                double diff = target - sunLongitude(jd);
                diff -= 360 * Math.floor((diff + 180) / 360);
                jd += diff * 365.2422 / 360;
            }
            calendar.setTimeInMillis(Math.round((jd - 2440587.5) * 86400000d));
            map.put(TERMS[i], String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        }
        return map;
    }

    private static double julianDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 86400000d + 2440587.5;
    }

    /** Apparent ecliptic longitude of the sun in degrees for a Julian day. */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((lambda % 360) + 360) % 360;
    }
}
