/*
 * Photograph driver. getDriverOutDb builds the default record, whose params hold a PhotographData,
 * and at run time changeState acts on the base class's result for that record. A result of 1 opens
 * TakeActivity with the parsed params unless that activity already sits on top of a task. A result
 * of 0 and onStop both broadcast "Take" with "1" through LiveBundle, and onStop also removes the
 * record's A5 log entry. handleA5RU hands the A5 result code to A5Manager together with this
 * driver's A5 log and the record's A5 params.
 */
package com.evtalia.drivers.photograph;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.photograph.take.TakeActivity;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

public class ActionPhotograph extends BaseOutDriver {


    /**
     * Acts on the base result. 0 sends "Take"/"1". 1 opens TakeActivity if it is not already on
     * top. Other results pass through unchanged.
     */
    @Override
    public int changeState(ExeDriverOutDb driverOutDb, int state) {
        int result = super.changeState(driverOutDb, state);
        // Parsed before the switch, though only the launch branch uses it, where it is serialized
        // again into the "db" extra.
        PhotographData data = GsonUtils.fromJson(driverOutDb.getParams(), PhotographData.class);
        switch (result) {
            case 0:
                LiveBundle.getInstance().sendSimpleMsg("Take", "1");
                break;
            case 1:
                // Every info ("1" repeated shots, "2" or "0" a single shot) launches the activity.
                if (!isActivityInForeground(TakeActivity.class)) {
                    Intent intent = new Intent(QLAppHelper.INSTANCE.getApplication(), TakeActivity.class);
                    // The activity is started from the application context rather than from an
                    // activity, and Android refuses such a start without the new-task flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("db", GsonUtil.toJson(data));
                    QLAppHelper.INSTANCE.getApplication().startActivity(intent);
                }
                break;
        }
        return result;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb driverOutDb, int ru) {
        return A5Manager.getInstance().handleA5RU(ru, getA5Log(), driverOutDb.getA5ParamsBean());
    }

    /**
     * Scans every running task and returns true only when a task's top activity is the target
     * class in this app's package. If the target sits lower in a back stack, it counts as not in
     * the foreground.
     */
    public boolean isActivityInForeground(Class<?> targetActivity) {
        String packageName = QLAppHelper.INSTANCE.getApplication().getPackageName();
        String targetActivityName = targetActivity.getName();

        ActivityManager activityManager = (ActivityManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            ComponentName topActivity = taskInfo.topActivity;
            if (topActivity != null && topActivity.getPackageName().equals(packageName) && topActivity.getClassName().equals(targetActivityName)) {
                return true;
            }
        }
        return false;
    }

    public void onStop(ExeDriverOutDb currentDb, ArrayList<ExeDriverOutDb> currentDbs) {
        LiveBundle.getInstance().sendSimpleMsg("Take", "1");
        removeA5Log(currentDb.getId());
    }

    public static DriverOutDb getDriverOutDb(String oldCategoryId, String newId, String oldDriverName, String newImg, int order) {

        // Default settings: info "0", first number "15" and second number "1", both with a final
        // argument of 1. They become the params JSON below.
        PhotographData data = new PhotographData(
                newId,
                oldDriverName, "0",
                new VarParamsData("", "15", "", "", 1),
                new VarParamsData("", "1", "", "", 1),
                0L, "秒");


        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(newId);//修改id
        driverOutDb.setCategoryId(oldCategoryId);
        driverOutDb.setOriginalCategoryId(oldCategoryId);
        driverOutDb.setName(oldDriverName);//修改name
        driverOutDb.setIcon(newImg);//修改其他图标
        driverOutDb.setIconFocus(newImg);//修改其他图标
        driverOutDb.setIconSave(newImg);//修改其他图标
        driverOutDb.setIsForce(0);
        driverOutDb.setType(4);
        // The four Android permissions the driver needs, stored as a JSON string array.
        String[] tt = {Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        driverOutDb.setPermission(GsonUtil.toJson(tt));
        driverOutDb.setParams(GsonUtil.toJson(data));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // Unlike the power driver, this path is a literal string, so it must be changed by hand if
        // the class is renamed or moved. It pairs with funName to name this class's changeState.
        driverOutDb.setClazzPath("com.evtalia.drivers.photograph.ActionPhotograph");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(order);//排序
        driverOutDb.setOriginalOrderNum(order);
        return driverOutDb;
    }

}
