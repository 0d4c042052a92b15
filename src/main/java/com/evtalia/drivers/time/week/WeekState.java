/*
 * Decides whether a week-based schedule is due right now. getState parses the stored JSON
 * parameters into WeekA3Params and passes them to combinationDateGetState. That method picks
 * candidate days of the current month, either from the checked weeks of the month or from today's
 * weekday. computeHMS adds a time of day taken from constants or runtime variables, and
 * returnState compares that moment plus a duration with the system clock. Every path yields 1 when
 * the schedule fires and 0 otherwise, and getDriverInDb builds the default database record that
 * points the interpreter at this class and its checkState method.
 */
package com.evtalia.drivers.time.week;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.BusinessUtils;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.bean.MonthDayBean;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.drivers.time.bean.WeekBean;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Locale;

public class WeekState extends BaseInDriver {
    /**
     * Stored as the record's class path in getDriverInDb, so it must stay the fully qualified name
     * of this class.
     */
    public static final String TAG = WeekState.class.getName();
    private static final String SYMBOL_HX = "－";


    /**
     * Returns 0 when the stored parameters do not parse; otherwise it records the current time as
     * the displayed value and fills in a default monitor text before evaluating the schedule.
     */
    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        WeekA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), WeekA3Params.class);
        if (params == null) return 0;
        setCurrentValue(CommonUtils.INSTANCE.getCurrentYmdHms());//显示当前时间
        if (TextUtils.isEmpty(exeDriverInDb.getMonitorValue())) {
            exeDriverInDb.setMonitorValue("每年每月的第一周的周一");//监测值为空时设置默认值
        }
        return combinationDateGetState(params);
    }

    /**
     * Delegates the A4 execution step to A4Manager together with this driver's A4 log and the
     * record's A4 parameters.
     */
    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    //拼接时间
    private int combinationDateGetState(WeekA3Params params) {
        // BusinessUtils resolves year and month from the selected lists, with the current year and
        // month passed in. The method returns 1 on the first candidate moment that fires;
        // otherwise it ends with the last result, which can only be 0. Day strings are built as
        // year-month-day without zero padding.
        if (params == null) return 0;
        int year = BusinessUtils.getYmdHms(params.getYearList(), Utils.getCurrYear());
        int month = BusinessUtils.getYmdHms(params.getMonthList(), Utils.getCurrMonth());
        int state = 0;
        // With weeks of the month checked, each checked week index yields its days in the month. A
        // day counts only if its weekday name equals a checked weekday name and its day of month
        // is not before today's.
        if (params.isNotNullOrCheckedWeek()) {
            for (WeekBean item : params.getWhichWeekBeanList()) {
                if (item.isChecked()) {
                    List<MonthDayBean> daysInMonthOfWhichWeek = Utils.getDaysInMonthOfWhichWeek(year, month, item.getIndex());
                    if (daysInMonthOfWhichWeek != null && !daysInMonthOfWhichWeek.isEmpty()) {
                        for (MonthDayBean i : daysInMonthOfWhichWeek) {
                            if (params.getWeekBeanList() != null && params.getWeekBeanList().size() > 0) {
                                for (WeekBean item2 : params.getWeekBeanList()) {
                                    if (item2.isChecked()) {
                                        if (i.getDayOfWeek().equals(item2.getName())) {
                                            String day = i.getDay() + "";
                                            // Only the day of month is compared with today, so
                                            // earlier days of the selected week are skipped.
                                            if (i.getDay() >= Utils.getCurrDay()) {
                                                state = computeHMS(params, year + "-" + month + "-" + day);
                                                if (state == 1) {
                                                    return state;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //没有选中第几周时，按今天是周几判断
            if (params.getWeekBeanList() != null && params.getWeekBeanList().size() > 0) {
                // Without checked weeks, a checked weekday matches when its index modulo 7 equals
                // Utils.getTodayOfWeek(), so an index of 7 compares as 0, and the date used is
                // today's.
                for (WeekBean item2 : params.getWeekBeanList()) {
                    if (item2.isChecked() && item2.getIndex() % 7 == Utils.getTodayOfWeek()) {
                        state = computeHMS(params, year + "-" + month + "-" + Utils.getCurrDay());
                        if (state == 1) {
                            return state;
                        }
                    }
                }
            }
        }
        return state;
    }

    /**
     * Builds the time of day from the first entry of the time list. Hour, minute and second each
     * come from a runtime integer variable when a variable bean is set, and from the stored
     * constant otherwise; each passes through Utils.addZeroLessTen and they are joined with
     * colons. With no time list the day starts at 00:00:00.
     */
    private int computeHMS(WeekA3Params params, String yDate) {
        if (params.getHmsBeanList() != null && params.getHmsBeanList().size() > 0) {
            for (ThreeValBean item : params.getHmsBeanList()) {
                int h =
                        item.getVarParamsBeanVal0() != null ? GetVarParams.getIntVar(item.getVarParamsBeanVal0().getId()) : item.getVal0();
                int m =
                        item.getVarParamsBeanVal1() != null ? GetVarParams.getIntVar(item.getVarParamsBeanVal1().getId()) : item.getVal1();
                int s =
                        item.getVarParamsBeanVal2() != null ? GetVarParams.getIntVar(item.getVarParamsBeanVal2().getId()) : item.getVal2();
                String hour = Utils.addZeroLessTen(h);
                String minute = Utils.addZeroLessTen(m);
                String second = Utils.addZeroLessTen(s);
                String time = hour + ":" + minute + ":" + second;
                return returnState(params, yDate + " " + time);
            }
            return 0;
        } else {
            return returnState(params, yDate + " 00:00:00");
        }
    }

    /**
     * The duration comes from the variable mapped to "var_week_duration" when that key is present,
     * else from the stored duration. Utils.computeDuration turns it and its unit into an offset
     * added to the start moment to give the end.
     */
    private int returnState(WeekA3Params params, String text) {
        if (TextUtils.isEmpty(text)) return 0;

        int duration;
        if (params.getVarIdMap() != null && params.containsKey("var_week_duration")) {
            duration = GetVarParams.getIntVar(params.getVarId("var_week_duration"));
        } else {
            duration = params.getDuration();
        }
        long start = Utils.getStringToDate(text);
        long end = Utils.getStringToDate(text) + Utils.computeDuration(duration, params.getDurationUnit());
        //当前时间
        long currentTime = System.currentTimeMillis();
        boolean isWarn;
        // With a positive duration the schedule fires for every check that falls inside the window
        // from start to end, both ends included.
        if (duration > 0) {
            isWarn = (currentTime >= start && currentTime <= end);//不报警：在结束时间之外（大于结束时间）
        } else {
            // With zero or negative duration there is no window. It fires only when now is at or
            // after start and the last time recorded by DriverLog is positive and at or before
            // start, so start lies between that earlier time and now.
            isWarn = currentTime >= start && DriverLog.getInstance().getLastTime() > 0 && DriverLog.getInstance().getLastTime() <= start;
        }
        if (isWarn) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Resolves a compare value to an int. A VarParamsBean, or a LinkedTreeMap as Gson produces for
     * untyped JSON objects, is read as a runtime variable by its id. A String other than "," or
     * "每" is parsed as a constant and throws NumberFormatException if it is not numeric, and
     * anything else returns the given default.
     */
    private int getVarValue(Object compare, int value) {
        if (compare instanceof VarParamsBean) {
            //变量
            value = GetVarParams.getIntVar(((VarParamsBean) compare).getId());
        } else if (compare instanceof LinkedTreeMap) {
            //变量
            value = GetVarParams.getIntVar((String) ((LinkedTreeMap<?, ?>) compare).get("id"));
        } else if (compare instanceof String) {
            if (!",".equals(compare) && !"每".equals(compare)) {
                //常量
                value = Integer.parseInt((String) compare);
            }
        }
        return value;
    }

    /**
     * Builds the default record for one weekday driver. index selects the icon, for example 3
     * gives "ic_week_3_normal_svg", which is reused for the focus and save icons; index is also
     * stored as the type of a fresh WeekA3Params serialized into the params. The original category
     * and order number copy the given ones.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum, int index) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);//驱动ID
        driverInDb.setCategoryId(categoryId);//分类ID
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);//驱动名称
        driverInDb.setOrderNum(orderNum);//驱动设备列表的序号
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_week_%d_normal_svg", index));//驱动图标－－未选择
        driverInDb.setIconFocus(driverInDb.getIcon());//驱动图标－焦点
        driverInDb.setIconSave(driverInDb.getIcon());//驱动图标－保存
        driverInDb.setIconM1("ic_week_m1");//驱动图标－M1显示图标
        driverInDb.setParamsIconBg("#FFFE3932");
        driverInDb.setIsForce(0);//是否被强制监测 0非强制 1强制
        driverInDb.setType(0);//执行后监测值保持还是恢复 0-保持 1-恢复（只对驱动类型为OT有效）
        WeekA3Params weekA3Params = new WeekA3Params();
        weekA3Params.setType(index);
        driverInDb.setParams(GsonUtil.toJson(weekA3Params));//监测条件
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));// 驱动执行内容
        driverInDb.setClazzPath(TAG);//驱动包名+类名
        driverInDb.setFunName("checkState");//驱动方法名称
        driverInDb.setDelFlag(0);//删除标志0：否，1：是
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOriginalOrderNum(orderNum);//原始序号
        return driverInDb;
    }
}
