/*
 * Sets an alarm in the system alarm-clock app when a stored output step runs. changeState parses
 * the step's JSON params into OutData and, only when the base class returns 1, hands it to setDb.
 * setDb builds an ACTION_SET_ALARM intent and starts it without showing the alarm app's UI. The
 * alarm is either relative (now plus a minute count) or absolute (hour and minute), with optional
 * repeat days. getNum resolves each number from a literal or a variable; getDriverOutDb builds the
 * default record that points back to this class and "changeState".
 */
package com.evtalia.drivers.clock.out;

import android.content.Intent;
import android.provider.AlarmClock;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 说明：通过系统闹钟设置闹钟
 */
public class ActionOut extends BaseOutDriver {

    @Override
    public int changeState(ExeDriverOutDb exeDriverOutDb, int state) {
        int num = super.changeState(exeDriverOutDb, state);
        // Params are parsed whatever the base result is, so malformed JSON fails here even when no
        // alarm would be set.
        OutData outData = GsonUtils.fromJson(exeDriverOutDb.getParams(), OutData.class);
        // The alarm is set only when the base class returns 1; any other result just passes
        // through.
        if (num == 1) {
            setDb(outData);
        }
        return num;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int state) {
        return A5Manager.getInstance().handleA5RU(state, getA5Log(), exeDriverOutDb.getA5ParamsBean());
    }

    public void setDb(OutData outData) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, outData.getName() + " ");
        // Relative mode adds 10 seconds and then the minute count to the current time, and
        // Calendar carries into the hour. For example, 23:55:55 plus 10 minutes gives 00:06:05, so
        // hour 0 and minute 6 are sent.
        if (outData.isType()) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.add(Calendar.SECOND, 10); // 设置10秒后开始调用
            // 在当前时间上加上分钟数，让小时和分钟正确进位
            mCalendar.add(Calendar.MINUTE, getNum(outData.getTime()));
            intent.putExtra(AlarmClock.EXTRA_HOUR, mCalendar.get(Calendar.HOUR_OF_DAY));
            intent.putExtra(AlarmClock.EXTRA_MINUTES, mCalendar.get(Calendar.MINUTE));
        } else {
            intent.putExtra(AlarmClock.EXTRA_HOUR, getNum(outData.getTime1()));
            intent.putExtra(AlarmClock.EXTRA_MINUTES, getNum(outData.getTime2()));
            // Info "0" means no repeat, "1" means every day and "2" means the days flagged in
            // listDay. Any other value also sends no EXTRA_DAYS.
            if (!outData.getInfo().equals("0")) {
                if (outData.getInfo().equals("1")) {             // 每天重复
                    ArrayList<Integer> mList = new ArrayList<>();
                    mList.add(1);
                    mList.add(2);
                    mList.add(3);
                    mList.add(4);
                    mList.add(5);
                    mList.add(6);
                    mList.add(7);
                    intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, mList);
                } else if (outData.getInfo().equals("2")) {
                    ArrayList<Integer> mList = new ArrayList<>();
                    // listDay needs at least seven entries, and "1" marks a day as on. Index i
                    // becomes day value i+1, which matches Calendar's numbering from SUNDAY=1 to
                    // SATURDAY=7 used by EXTRA_DAYS.
                    if (outData.getListDay().get(0).equals("1")) {
                        mList.add(1);
                    }
                    if (outData.getListDay().get(1).equals("1")) {
                        mList.add(2);
                    }
                    if (outData.getListDay().get(2).equals("1")) {
                        mList.add(3);
                    }
                    if (outData.getListDay().get(3).equals("1")) {
                        mList.add(4);
                    }
                    if (outData.getListDay().get(4).equals("1")) {
                        mList.add(5);
                    }
                    if (outData.getListDay().get(5).equals("1")) {
                        mList.add(6);
                    }
                    if (outData.getListDay().get(6).equals("1")) {
                        mList.add(7);
                    }
                    intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, mList);
                }
            }
        }
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);//是否显示UI，true就是静默执行
        // The activity is started from the application context, not an Activity, so NEW_TASK is
        // required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QLAppHelper.INSTANCE.getApplication().startActivity(intent);
    }

    /**
     * An empty variable name means the literal value is used; otherwise the value is looked up by
     * the variable's id. Text that IsNum rejects falls back to 15.
     */
    public int getNum(VarParamsData data) {
        String num;
        if (data.getName().equals("")) {
            num = String.valueOf(data.getVal());
        } else {
            num = String.valueOf(GetVarParams.getObjVar(String.valueOf(data.getId())));
        }
        int siz = 15;
        //判断是否为数字
        if (A5RUView.IsNum(num)) {
            siz = Integer.parseInt(num);
        }
        return siz;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The default record uses relative mode with a 15-minute literal, hour and minute literals of
     * "-1", no repeat and all seven days off.
     */
    public static DriverOutDb getDriverOutDb(String parentId, String id, String name, int nums) {
        List<String> listDay = new ArrayList<>();
        listDay.add("0");
        listDay.add("0");
        listDay.add("0");
        listDay.add("0");
        listDay.add("0");
        listDay.add("0");
        listDay.add("0");
        OutData outData = new OutData(
                true,
                new VarParamsData("", "15", "", "", 0),
                new VarParamsData("", "-1", "", "", 0),
                new VarParamsData("", "-1", "", "", 0),
                "0",
                listDay,
                " "
        );

        DriverOutDb outDb = new DriverOutDb();
        outDb.setId(id);
        outDb.setCategoryId(parentId);
        outDb.setOriginalCategoryId(parentId);
        outDb.setName(name);
        outDb.setIcon("ic_out_nz_svg");
        outDb.setIconFocus("ic_out_nz_svg");
        outDb.setIconSave("ic_out_nz_svg");
        outDb.setParamsIconBg("#FFFE9402");
        outDb.setIsForce(0);
        outDb.setType(0);
        outDb.setParams(GsonUtil.toJson(outData));
        outDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // The class path and "changeState" name are what let the interpreter call this driver for
        // the record.
        outDb.setClazzPath(ActionOut.class.getName());
        outDb.setFunName("changeState");
        outDb.setDelFlag(0);
        outDb.setRemark("remark");
        outDb.setOrderNum(nums);
        outDb.setOriginalOrderNum(nums);
        return outDb;
    }

    public void onStop(ExeDriverOutDb out, ArrayList<ExeDriverOutDb> mOutDbList) {

    }
}
