/*
 * Decides the state of a cycle-time trigger: getState returns 1 when it fires and 0 otherwise. It
 * parses the saved CycleA3Params, treats a missing or all-"each" monitor value as firing, and
 * otherwise builds a start instant from the chosen date and time parts, converting lunar dates to
 * solar, then opens a window of the set duration from it. getDriverInDb builds the default
 * database record that names this class as the driver to run.
 */
package com.evtalia.drivers.time.cycle;

import android.icu.util.ChineseCalendar;
import android.text.TextUtils;

import com.evtalia.common.utils.CommonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.BusinessUtils;
import com.evtalia.drivers.time.LunarCalendar;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Date;

public class CycleState extends BaseInDriver {
    public static final String TAG = CycleState.class.getName();
    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        int state = 0;
        // Params that are absent or fail to parse count as not fired.
        CycleA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(),CycleA3Params.class);
        if(params == null)return state;//如果为空按未策动到来计算
        setCurrentValue(CommonUtils.INSTANCE.getCurrentYmdHms());
        // An empty monitor value is set to the all-"each" wording. That wording always returns 1
        // without any time check; the panel saves it with spaces between the units.
        if(TextUtils.isEmpty(exeDriverInDb.getMonitorValue()))
            exeDriverInDb.setMonitorValue("每年每月每日每时每分每秒");
        // All whitespace is removed first, so "每年 每月 每日 每时 每分 每秒 " matches the unspaced wording.
        if(TextUtils.equals("每年每月每日每时每分每秒",exeDriverInDb.getMonitorValue().replaceAll("\\s", "")))
           return 1;
        else {
            state = combinationDateGetState(params);
        }
        return state;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // The A4 step goes straight to A4Manager with this driver's log and the record's A4 params
        // bean.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    private int combinationDateGetState(CycleA3Params params){

        //选中的年、月、日、时、分、秒
        // A lunar row starts from today's lunar date, its year counted as LunarCalendar counts it.
        ChineseCalendar lunarToday = params.isLunar() ? new ChineseCalendar(new Date()) : null;
        // Each part passes the saved list with today's value; for lunar dates the year, month and
        // day come from the ICU ChineseCalendar, whose MONTH is zero-based and so gets +1, while
        // hour, minute and second always use the solar clock.
        int y = BusinessUtils.getYmdHms(params.getYearList(), params.isLunar() ? lunarToday.get(ChineseCalendar.EXTENDED_YEAR) - LunarCalendar.EXTENDED_YEAR_OFFSET : Utils.getCurrYear());
        int m = BusinessUtils.getYmdHms(params.getMonthList(), params.isLunar() ? lunarToday.get(ChineseCalendar.MONTH) + 1 : Utils.getCurrMonth());
        int d = BusinessUtils.getYmdHms(params.getDayList(), params.isLunar() ? lunarToday.get(ChineseCalendar.DAY_OF_MONTH) : Utils.getCurrDay());
        int h = BusinessUtils.getYmdHms(params.getHourList(), Utils.getCurrHour());
        int mi = BusinessUtils.getYmdHms(params.getMinuteList(), Utils.getCurrMinute());
        int s = BusinessUtils.getYmdHms(params.getSecondsList(), Utils.getCurrSecond());

        // Only the time part is padded per unit; for lunar dates the date string is then replaced
        // by the solar one from LunarCalendar.lunarToSolar.
        String HMSStr = Utils.addZeroLessTen(h) + ":" + Utils.addZeroLessTen(mi) + ":" + Utils.addZeroLessTen(s);
        String YMDStr = y + "-" + m + "-" + d;

        if (params.isLunar()) {//农历转公历
            YMDStr = LunarCalendar.lunarToSolar(new int[]{y,m,d});
        }
        String ymdHms = YMDStr + " " + HMSStr;
        //持续时间
        int timeDuration = Math.max(params.getDuration(),1);
        if(params.getVarIdMap() != null && params.containsKey(CycleA3LayoutBind.VAR_CYCLE_DURATION)){
            timeDuration = GetVarParams.getIntVar(params.getVarId(CycleA3LayoutBind.VAR_CYCLE_DURATION));
        }
        String durationType = params.getDurationUnit();
        //起始时间
        long stateTime = Utils.getStringToDate(ymdHms);
        //结束时间
        long dt = Utils.getStringToDate(ymdHms) + Utils.computeDuration(timeDuration,durationType);
        long DVt = System.currentTimeMillis();//当前时间
        if(timeDuration > 0 && DVt >= stateTime && DVt <= dt)
            return 1;

        //上次检测时间早于起始时间
        if(DVt >= stateTime){
            if(DriverLog.getInstance().getLastTime() > 0){
                if(DriverLog.getInstance().getLastTime() <= stateTime ){
                    return 1;
                }
            }
        }

        return 0;
    }
    /**
     * Builds a driver record with empty params of the given type and empty A4 params, both as
     * JSON, pointing clazzPath at this class with function name checkState; the original category
     * and order start equal to the given ones.
     */
    public static DriverInDb getDriverInDb(String categoryId,String id,String nameStr,int orderNum,int paramType){
        DriverInDb A0 = new DriverInDb();
        A0.setId(id);//循环时间驱动
        A0.setCategoryId(categoryId);
        A0.setOriginalCategoryId(categoryId);
        A0.setName(nameStr);
        A0.setOrderNum(orderNum);
        A0.setIcon("ic_cycle_2_normal_svg");
        A0.setIconFocus(A0.getIcon());
        A0.setIconSave(A0.getIcon());
        A0.setIconM1("ic_cycle_m1");
        A0.setParamsIconBg("#FFFE9402");
        A0.setIsForce(0);
        A0.setType(0);
        CycleA3Params params = new CycleA3Params();
        params.setType(paramType);
        A0.setParams(GsonUtil.toJson(params));
        A0.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        A0.setClazzPath(CycleState.class.getName());
        A0.setFunName("checkState");
        A0.setDelFlag(0);
        A0.setRemark("remark");
        A0.setPriority(3);
        A0.setOriginalOrderNum(orderNum);
        return A0;
    }
}
