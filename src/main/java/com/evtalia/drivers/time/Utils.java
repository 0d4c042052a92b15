/*
 * Static date and time helpers. They read the current clock through Calendar and format or parse
 * strings with SimpleDateFormat. They also compute holiday dates, list a month's days with Chinese
 * weekday labels and group those days into weeks, and convert durations between units.
 * getDaysInMonthOfWeek builds on getDaysInMonth and getWeekDay, and both the week grouping and the
 * Thanksgiving search compare against its labels. The solar-term lookup keeps one static cache
 * holding a single year's map, shared by every call. getCurTimeLong is the only instance method.
 */
package com.evtalia.drivers.time;

import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.evtalia.drivers.time.bean.MonthDayBean;
import com.evtalia.drivers.time.holiday.SolarTermsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {


    public static final String PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_HMS = "HH:mm:ss";
    public static final String PATTERN_YMD_W = "yyyy年MM月dd日";
    /**
     * getDateOfMotherDay and getDateOfFatherDay return this zero-padded form, and
     * getDateMillisToString parses it.
     */
    public static final String PATTERN_YMD = "yyyy-MM-dd";


    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String getCurDate(String pattern) {
        SimpleDateFormat df;
        // A fresh formatter with the device locale is built on each call, so no formatter instance
        // is shared between calls.
        df = new SimpleDateFormat(pattern, Locale.getDefault());
        return df.format(new Date());
    }

    public static String getCurDate() {
        SimpleDateFormat df;
        df = new SimpleDateFormat(PATTERN_YMD_W, Locale.getDefault());
        return df.format(new Date());
    }

    public static int getCurrYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrMonth() {
        // Calendar.MONTH counts from 0, hence the +1: January gives 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrYM() {
        // The day part is the literal "00" and no field is zero-padded, so March gives
        // "<year>-3-00".
        return getCurrYear() + "-" + getCurrMonth() + "-" + "00";
    }

    public static String getCurrYMD() {
        return getCurrYear() + "-" + getCurrMonth() + "-" + getCurrDay();
    }

    public static String getCurrHms() {
        // Fields are not padded: five past nine and three seconds prints as "9:5:3".
        return getCurrHour() + ":" + getCurrMinute() + ":" + getCurrSecond();
    }

    public static int getCurrHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Whether hour lies outside the window from start to end. With start above end the window
     * wraps past midnight: start 22, end 6 leaves out 7 to 21. Equal hours leave out none.
     */
    public static boolean isOutsideHours(int hour, int start, int end) {
        // When start < end, both ends count as inside: with start 8 and end 18, hours 8 and 18 are
        // inside, while 7 and 19 are outside.
        return start < end ? (hour < start || hour > end) : (hour < start && hour > end);
    }

    public static int getCurrMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static String getDateOfMotherDay() {
        return getDateOfMotherDay(getCurrYear());
    }

    /**
     * 获取当前年份母亲节日期
     * 母亲节日期计算规则(美国,加拿大风俗)：五月的第二个星期天
     */
    public static String getDateOfMotherDay(int year) {
        //1.初始化所需要使用的日期格式类
        Calendar calendar = Calendar.getInstance();
        //2.设置访问给定年份
        calendar.set(Calendar.YEAR, year);
        //3.获取给定年份中的5月份
        calendar.set(Calendar.MONTH, Calendar.MAY);
        //4.获取给定年份中的5月份中的最后一天
        int lastDayIndex = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Counts the Sundays met so far (DAY_OF_WEEK 1 is Calendar.SUNDAY); the loop stops with
        // the calendar on the second Sunday, which the formatter then reads.
        int index = 0;
        //5.遍历五月（包括），如果检测到星期日的时候，记录星期日出现的次数
        for (int i = 1; i <= lastDayIndex; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                index++;
                if (index == 2)
                    break;
            }
        }

        //6.返回第二个星期日的日期
        SimpleDateFormat df;
        df = new SimpleDateFormat(PATTERN_YMD, Locale.getDefault());
        return df.format(calendar.getTime());
    }

    public static String getDateOfFatherDay() {
        return getDateOfFatherDay(getCurrYear());
    }

    /**
     * 获取当前年份父亲节的日期
     * 爸爸节的计算规则：六月的第三个星期天
     */
    public static String getDateOfFatherDay(int year) {
        //1.初始化一些必备的日期应用
        Calendar calendar = Calendar.getInstance();
        //2.设置好需要访问的年份
        calendar.set(Calendar.YEAR, year);
        //3.获取6月份
        calendar.set(Calendar.MONTH, Calendar.JUNE);
        //4.获取6月份最大的天数
        int lastDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Same walk as getDateOfMotherDay, but over June and stopping at the third Sunday instead
        // of the second.
        int index = 0;
        //5.遍历六月（包括），如果检测到星期日的时候，记录其出现的次数
        for (int i = 1; i <= lastDayCount; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                index++;
                if (index == 3)
                    break;
            }
        }
        //6.返回第三个星期日的日期
        SimpleDateFormat df;
        df = new SimpleDateFormat(PATTERN_YMD, Locale.getDefault());
        return df.format(calendar.getTime());
    }

    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Parses a yyyy-MM-dd string to epoch millis for midnight in the default time zone, or 0 if
     * parsing fails.
     */
    public static long getDateMillisToString(String strTime) {
        return getStringToDate(strTime, PATTERN_YMD);
    }

    public static long getStringToDate(String strTime) {
        return getStringToDate(strTime, PATTERN_YMD_HMS);
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String strTime, String pattern) {
        // A null or empty pattern falls back to the full date-time pattern.
        if (TextUtils.isEmpty(pattern)) {
            pattern = PATTERN_YMD_HMS;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        try {
            // parse reads from the start of the string and ignores trailing text; text that does
            // not match throws ParseException, which is logged, and the method then returns 0.
            date = sdf.parse(strTime);
            if (null != date) {
                return date.getTime();
            } else {
                return 0L;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 本月每一天及其星期
     */
    public static List<MonthDayBean> getDaysInMonthOfWeek() {
        return getDaysInMonthOfWeek(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * Splits the month into weeks that end on Sunday, numbered from 1, and returns week whichWeek.
     * For a month starting on Thursday, week 1 is days 1 to 4 and week 2 starts on day 5. A
     * whichWeek with no such week gets null from ArrayMap.get.
     */
    public static List<MonthDayBean> getDaysInMonthOfWhichWeek(int year, int month, int whichWeek) {
        ArrayMap<Integer,List<MonthDayBean>> whichWeekList = new ArrayMap<>();
        List<MonthDayBean> daysInMonthOfWeek = getDaysInMonthOfWeek(year, month);
        int count = 1;
        List<MonthDayBean> weekList = new ArrayList<>();
        for (int i = 0; i < daysInMonthOfWeek.size(); i++) {
            MonthDayBean bean = daysInMonthOfWeek.get(i);
            String durWeek = bean.getDayOfWeek();
            if ("周日".equals(durWeek)) {
                weekList.add(bean);
                whichWeekList.put(count, weekList);
                count++;
                weekList = new ArrayList<>();
            } else {
                weekList.add(bean);
                // A final week that does not end on Sunday is stored when the last day is reached;
                // a month ending on Sunday has already stored it in the branch above.
                if (i == (daysInMonthOfWeek.size()-1)) {
                    whichWeekList.put(count, weekList);
                    count++;
                }
            }
        }

        return whichWeekList.get(whichWeek);
    }


    /**
     * 指定年/月的每一天及其星期
     */
    public static List<MonthDayBean> getDaysInMonthOfWeek(int year, int month) {
        List<MonthDayBean> sundayList = new ArrayList<>();
        int daysOfMonth = getDaysInMonth(year, month);
        for (int i = 1; i <= daysOfMonth; i++) {
            Calendar calendar = Calendar.getInstance();
            // month is turned into Calendar's 0-based index; the time of day stays at the current
            // time, which does not change DAY_OF_WEEK.
            calendar.set(year, month - 1, i);
            int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
            MonthDayBean bean = new MonthDayBean();
            bean.setDay(i);
            bean.setDayOfWeek(getWeekDay(dayWeek));
            sundayList.add(bean);

        }
        return sundayList;
    }

    /**
     * Labels each Calendar weekday constant and returns "" for any other value;
     * getDaysInMonthOfWhichWeek and getThanksgivingDate compare against these exact labels.
     */
    private static String getWeekDay(int dayWeek) {
        switch (dayWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
        }
        return "";
    }


    /**
     * 获取某年某月有多少天
     *
     * @param year  年
     * @param month 月
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Takes day 1 of the 1-based month, moves forward one month, then back one day to land on
        // the month's last day: for a leap February, 1 Feb becomes 1 Mar and then 29 Feb, giving
        // 29.
        cal.set(year, month - 1, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DATE, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static int getTodayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Shifts Calendar's 1 to 7 down to 0 for Sunday through 6 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }


    /**
     * A negative number gives "00", 7 gives "07", and 12 stays "12"; numbers of three or more
     * digits pass through unchanged.
     */
    public static String addZeroLessTen(int num) {
        if (num < 0) {
            return "00";
        } else if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    public static String addZeroLessTen(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            return "00";
        } else if (editable.length() == 1) {
            return "0" + editable;
        } else {
            return editable.toString();
        }
    }


    /**
     * @param time 时间
     * @param unit 时间单位选择
     * @return 换算成毫秒的时间
     */
    public static long computeDuration(long time, String unit) {
        // Widens to double and uses the same unit table as the double overload.
        return computeDuration((double) time, unit);
    }

    /**
     * @param time 时间
     * @param unit 时间单位选择
     * @return 换算成毫秒的时间
     */
    public static long computeDuration(double time, String unit) {
        double timeLong = time;
        // A null or empty unit treats the value as milliseconds already and only truncates it.
        if (TextUtils.isEmpty(unit)) {
            return (long) time;
        }
        // 时 is hours, 分 minutes, 秒 seconds and 天 days; any other label leaves the value as
        // milliseconds. For example, 1.5 with "分" gives 1.5 × 60000 = 90000, and the final cast
        // drops any fraction of a millisecond.
        switch (unit) {
            case "时":
                timeLong = time * 1000 * 60 * 60;
                break;
            case "分":
                timeLong = time * 1000 * 60;
                break;
            case "秒":
                timeLong = time * 1000;
                break;
            case "天":
                timeLong = time * 1000 * 60 * 60 * 24d;
                break;
        }
        return (long) timeLong;
    }

    /**
     * @param time 时间
     * @param unit 时间单位选择
     * @return 换算成秒的时间
     */
    public static long convertToSeconds(double time, String unit) {
        double timeLong = time;
        if (TextUtils.isEmpty(unit)) {
            return (long) time;
        }
        switch (unit) {
            // "时" has no break, so it multiplies by 60 here and again under "分": 2 hours gives 2 ×
            // 60 × 60 = 7200. "秒" and unknown labels keep the value as seconds.
            case "时":
                timeLong *= 60;
                // fallthrough
            case "分":
                timeLong *= 60;
                break;
            case "天":
                timeLong = time * 60 * 60 * 24;
                break;
        }
        return (long) timeLong;
    }


    /**
     * The terms of solarTermsYear, loaded by getSolarTermsDate(int, String) and reloaded when it
     * asks for another year.
     */
    private static Map<String, String> solarTermsMap;
    /**
     * The year whose terms solarTermsMap holds; it is only meaningful while the map is non-null.
     */
    private static int solarTermsYear;

    public static String getSolarTermsDate(Map<String, String> solarTermsMap, String solarTerm) {
        // A null or empty map gives "", while a term missing from a filled map gives null from
        // Map.get.
        if (solarTermsMap == null || solarTermsMap.isEmpty()) {
            return "";
        }
        return solarTermsMap.get(solarTerm);
    }

    public static String getSolarTermsDate(int year, String solarTerm) {
        // Reloads the cache when it is empty or holds another year, so alternating between two
        // years reloads the map on every call.
        if (solarTermsMap == null || solarTermsYear != year) {
            solarTermsMap = SolarTermsUtils.getSolarTermsOfYear(year);
            solarTermsYear = year;
        }
        return getSolarTermsDate(solarTermsMap, solarTerm);
    }


    public static String getDongZhiDate(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // The day of 冬至 from the year's solar terms ("yyyy-MM-dd").
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(getSolarTermsDate(year, "冬至").substring(8)));
        // Built from the calendar fields without padding, joined by 年, 月 and 日.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) +
                "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";

    }

    /**
     * 复活节日期（格里高利历算法）
     */
    public static String getEasterDate(int y) {
        // g is the year's place in a 19-year cycle, c the century and n the year within the
        // century; h and l are derived from these, and t packs the result as month × 31 + (day −
        // 1).
        int g = y % 19;
        int c = y / 100;
        int n = y % 100;
        int k = c / 4;
        int r = c % 4;
        int h = (19 * g + c - k - (c - (c + 8) / 25 + 1) / 3 + 15) % 30;
        int l = (2 * r + 32 + 2 * (n / 4) - h - n % 4) % 7;
        int t = h + l - 7 * ((g + 11 * h + 22 * l) / 451) + 114;
        // Unpacks t: t = 146 gives month 146 / 31 = 4 and day 146 % 31 + 1 = 23, printed as
        // "y-4-23" without padding.
        return y + "-" + t / 31 + "-" + (t % 31 + 1);
    }

    /**
     * 感恩节：十一月的第四个星期四
     */
    public static String getThanksgivingDate(int year) {
        List<MonthDayBean> daysInMonth = getDaysInMonthOfWeek(year, 11);
        int thursdayCount = 0;
        for (MonthDayBean monthDayBean : daysInMonth) {
            // Because of &&, the pre-increment counts only Thursdays, and the fourth one returns
            // the date with an unpadded day.
            if ("周四".equals(monthDayBean.getDayOfWeek()) && ++thursdayCount == 4) {
                return year + "-" + "11" + "-" + monthDayBean.getDay();
            }
        }

        // Reached only if fewer than four Thursdays are found.
        return "";
    }
}
