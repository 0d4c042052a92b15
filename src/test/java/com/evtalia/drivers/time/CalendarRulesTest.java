package com.evtalia.drivers.time;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtalia.drivers.time.holiday.SolarTermsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The calendar rules the holiday, date and repeat-time conditions rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarRulesTest {

    @Test
    public void lunarDatesConvertToSolar() {
        assertEquals("2024-02-10", LunarCalendar.lunarToSolar("2024-01-01")); // 春节
        assertEquals("2025-01-29", LunarCalendar.lunarToSolar(new int[]{2025, 1, 1}));
        assertEquals("2023-09-29", LunarCalendar.lunarToSolar("2023-08-15")); // 中秋
        // 除夕 = last day of lunar month 12
        int days = LunarCalendar.daysInMonth(2024, 12);
        assertEquals(29, days);
        assertEquals("2025-01-28", LunarCalendar.lunarToSolar("2024-12-" + days));
    }

    @Test
    public void solarTermsAndMovingFeastsFollowTheYear() {
        assertEquals("2024-04-04", SolarTermsUtils.getSolarTermsOfYear(2024).get("清明"));
        assertEquals("2024-12-21", SolarTermsUtils.getSolarTermsOfYear(2024).get("冬至"));
        assertEquals("2023-04-05", Utils.getSolarTermsDate(2023, "清明"));
        assertEquals("2024-04-04", Utils.getSolarTermsDate(2024, "清明"));
        assertEquals("2024-3-31", Utils.getEasterDate(2024));
        assertEquals("2024-05-12", Utils.getDateOfMotherDay(2024));
        assertEquals("2024-06-16", Utils.getDateOfFatherDay(2024));
        assertEquals("2024-11-28", Utils.getThanksgivingDate(2024));
    }

    @Test
    public void winterSolsticeDateFollowsTheYear() {
        assertEquals("2024年12月21日", Utils.getDongZhiDate(2024));
        assertEquals("2023年12月22日", Utils.getDongZhiDate(2023));
    }

    @Test
    public void repeatListsPickTheNextMatchingValue() {
        assertEquals(7, BusinessUtils.getYmdHms(null, 7));
        assertEquals(12, BusinessUtils.getYmdHms(Arrays.asList("5", "10－20"), 12));
        assertEquals(5, BusinessUtils.getYmdHms(Arrays.asList("5", "10－20"), 25));
        assertEquals(30, BusinessUtils.getYmdHms(Arrays.asList("15", ",", "30"), 20));
        assertEquals(9, BusinessUtils.getYmdHms(Collections.singletonList("每"), 9));
    }
}
