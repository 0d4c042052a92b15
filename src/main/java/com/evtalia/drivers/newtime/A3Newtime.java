/*
 * Checks whether a countdown timer condition has fired, and builds the stored driver record for
 * that condition. getState reads the timer settings from the record's JSON params and turns the
 * duration into seconds. It then looks up the running timer shared in the app-wide map under the
 * subscription ID, and returns 1 only once that timer has started and run out. getDriverInDb
 * writes the params JSON that getState later reads back.
 */
package com.evtalia.drivers.newtime;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.newtime.timepiece.TimerData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class A3Newtime extends BaseInDriver {
    @Override
    protected int getState(ExeDriverInDb cu) {
        long isfinish = -1;
        String bro_id = cu.getDiver().getBroId().toString();  //订阅ID
        TimerData scene = GsonUtils.fromJson(cu.getParams(), TimerData.class);

        long num = 0;// 时间
        // With no variable ID set, the literal value is used; a non-numeric value makes parseInt
        // throw.
        if (scene.getSecondid().equals("")) {
            num = Integer.parseInt(scene.getSecondval());
        } else {
            num = GetVarParams.getIntVar(scene.getSecondid());
        }
        // The monitor value is always the full duration in seconds, whatever the timer's progress.
        cu.setMonitorValue(String.valueOf(getNum(scene, num)));
        // A null entry means no timer is running for this subscription, so the condition is not
        // met and the current value is cleared.
        TimerData scene1 = (TimerData) QLAppHelper.INSTANCE.getAppMapValue(bro_id);
        if (scene1 != null) {
            // Remaining time is held in milliseconds; integer division truncates, so 2500 ms shows
            // as 2.
            cu.setCurrentValue(String.valueOf(scene1.getTimeRemaining() / 1000));
            if (scene1.getTimeRemaining() <= 0) {
                // A positive start time separates a timer that has run out from one that was never
                // started.
                if (scene1.getStartTime() > 0) {

                    if (TextUtils.equals(scene1.getInfo(), "1")) {
                        scene1.setStartTime(0);
                        scene1.setPauseTime(0);
                        // Removing the entry makes the next poll see null and return 0.
                        QLAppHelper.INSTANCE.removeAppMapValue(bro_id);
                    } else if (TextUtils.equals(scene.getInfo(), "2")) {
                    } else if (TextUtils.equals(scene.getInfo(), "3")) {
                    }
                    isfinish = 1;
                } else {
                    isfinish = 0;
                }
            } else {
                isfinish = 0;
            }
        } else {
            isfinish = 0;
            cu.setCurrentValue("");
        }
        return (int) isfinish;
    }

    /**
     * A nonzero stored num is returned unchanged. Otherwise time is scaled by the unit, so 2 with
     * 分 gives 120 seconds. An unknown unit gives 0.
     */
    private long getNum(TimerData data, long time) {
        long num = data.getNum();
        if (num == 0) {
            switch (data.getType()) {
                case "秒":
                    num = time;
                    break;
                case "分":
                    num = time * 60;
                    break;
                case "时":
                    num = time * 60 * 60;
                    break;
                case "天":
                    num = time * 60 * 60 * 24;
                    break;
                default:
                    num = 0;
                    break;
            }
        }
        data.setNum(num);
        return num;
    }


    @Override
    protected int handleA4ST(ExeDriverInDb cu) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), cu.getA4ParamsBean());
    }

    public static DriverInDb getDriverInDb(String scenemodelId, String id, String scennName, TimerData scene, int conditionType, String nameTip, int orderNum) {
        DriverInDb cu = new DriverInDb();
        cu.setId(id);
        cu.setOriginalId("SJ21I00010");
        cu.setCategoryId(scenemodelId);
        cu.setOriginalCategoryId(scenemodelId);
        cu.setName(scennName);
        cu.setNameTip(nameTip);
        cu.setIcon("ic_new_time_normal_svg");
        cu.setIconFocus(cu.getIcon());
        cu.setIconSave(cu.getIcon());
        cu.setIconM1("ic_new_time_normal_m1");
        cu.setIsForce(0);
        cu.setType(conditionType);
        cu.setParams(GsonUtil.toJson(scene));
        cu.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        cu.setClazzPath(A3Newtime.class.getName());
        cu.setFunName("checkState");
        cu.setDelFlag(0);
        cu.setRemark("remark");
        cu.setPriority(1);
        cu.setOrderNum(orderNum);
        // The monitor value starts as the raw configured value until getState replaces it with
        // seconds.
        cu.setMonitorValue(scene.getSecondval());
        cu.setOriginalOrderNum(orderNum);
        return cu;
    }
}
