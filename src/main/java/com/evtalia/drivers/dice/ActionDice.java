/*
 * Opens DiceActivity from an output driver when the driver's incoming value becomes 1. handleA5RU
 * first gets the value to return from A5Manager. It then parses the stored params JSON into
 * DiceData and, on the step into 1, starts the activity with that data as JSON, unless the
 * activity is already the top of a running task. The canLaunchDice flag is the only state kept
 * between calls. getDriverOutDb builds the default record whose params this method later reads.
 */
package com.evtalia.drivers.dice;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionDice extends BaseOutDriver {

    /**
     * Latch that allows one launch attempt per run of 1 values: it is cleared when an attempt is
     * made and set again by any other value. For inputs 0,1,1,0,1 the calls give: nothing, launch
     * attempt, nothing, reset, launch attempt.
     */
    private boolean canLaunchDice = true;

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int nowVal) {
        // The returned value comes from A5Manager whatever branch runs below; the dice logic only
        // adds the side effect of opening the screen.
        int nextVal = A5Manager.getInstance().handleA5RU(nowVal, getA5Log(), exeDriverOutDb.getA5ParamsBean());
        String json = exeDriverOutDb.getParams();
        DiceData diceData = GsonUtils.fromJson(json, DiceData.class);
        L.e("jsonjsonActionDiceA5Params", "---" + nowVal + "---:" + json + "---" + diceData);

        if (nowVal == 1) {
            if (canLaunchDice) {
                canLaunchDice = false;
                // The latch is cleared even when the activity is already showing, so a value that
                // stays at 1 never opens a second copy.
                if (!isActivityInForeground(DiceActivity.class)) {
                    Intent intent = new Intent(QLAppHelper.INSTANCE.getApplication(), DiceActivity.class);
                    // Needed because the start is made from the application context, which has no
                    // activity task to join.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("db", GsonUtil.toJson(diceData));
                    QLAppHelper.INSTANCE.getApplication().startActivity(intent);
                }
            }
        } else {
            if (!canLaunchDice) {
                canLaunchDice = true;
            }
        }
        return nextVal;
    }

    /**
     * Returns true if any running task reported by ActivityManager has the given class of this
     * app's package as its top activity, whether or not that task is the one on screen;
     * getRunningTasks is deprecated and on newer Android versions lists only the caller's own
     * tasks.
     */
    public boolean isActivityInForeground(Class<?> activityClass) {
        String packageName = QLAppHelper.INSTANCE.getApplication().getPackageName();
        String className = activityClass.getName();

        ActivityManager activityManager = (ActivityManager) QLAppHelper
                .INSTANCE.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks =
                activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : runningTasks) {
            ComponentName topActivity = task.topActivity;
            if (topActivity != null
                    && topActivity.getPackageName().equals(packageName)
                    && topActivity.getClassName().equals(className)) {
                return true; // 找到要检查的Activity在前台运行
            }
        }

        return false; // 要检查的Activity未在前台运行
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onStop(ExeDriverOutDb model, ArrayList<ExeDriverOutDb> children) {

    }

    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name) {
        // Default params: an empty variable name with value "0" and both string options "1";
        // DiceA5LayoutBind shows a value of "0" as 3.
        DiceData diceData = new DiceData(new VarParamsData("", "0", "", "", 0), "1", "1");
        DriverOutDb dbFountNow = new DriverOutDb();
        dbFountNow.setId(id);
        dbFountNow.setCategoryId(categoryId);
        dbFountNow.setName(name);
        dbFountNow.setIcon("ic_sz_svg");
        dbFountNow.setIconFocus("ic_sz_svg");
        dbFountNow.setIconSave("ic_sz_svg");

        dbFountNow.setIsForce(0);
        dbFountNow.setType(0);
        dbFountNow.setParams(GsonUtil.toJson(diceData));
        dbFountNow.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        dbFountNow.setClazzPath(ActionDice.class.getName());
        dbFountNow.setFunName("changeState");
        dbFountNow.setDelFlag(0);
        dbFountNow.setRemark("remark");
        return dbFountNow;
    }
}
