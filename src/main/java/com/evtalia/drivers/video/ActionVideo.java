/*
 * Starts and stops video recording as an output action. changeState parses VideoData from the
 * params, then uses the base-class state and the t flag either to launch RecordingActivity or to
 * send a Video message through LiveBundle; onStop sends the same message. The canLaunch flag stops
 * a second start from launching the activity again until a stop path resets it. getDriverOutDb
 * builds the default record, including the permissions the action declares.
 */
package com.evtalia.drivers.video;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.video.recording.RecordingActivity;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

//录像
public class ActionVideo extends BaseOutDriver {

    /**
     * Cleared when a launch is made and set again by each stop path; it is public and held per
     * instance.
     */
    public boolean canLaunch = true;

    public static DriverOutDb getDriverOutDb(String categoryId, String uuid, String name, String icon, int type, int orderNum) {
        // Default params are info "2" and two literal 15-second durations (unit 秒), with t equal
        // to the type argument.
        VideoData videoData = new VideoData(uuid, name, "2", new VarParamsData("", "15","", "",1), "秒", new VarParamsData("", "15","", "",1), "秒", type);

        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(uuid);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setIconFocus(icon);
        driverOutDb.setIconSave(icon);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(type);

        // The four permissions are stored as one JSON array string.
        driverOutDb.setPermission(GsonUtil.toJson(new String[]{
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
        }));

        driverOutDb.setParams(GsonUtil.toJson(videoData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath("com.evtalia.drivers.video.ActionVideo");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        driverOutDb.setUnifiedA5RU(true);
        return driverOutDb;
    }

    @Override
    public int changeState(ExeDriverOutDb data, int state) {
        int stateA = super.changeState(data, state);
        VideoData videoData = GsonUtils.fromJson(data.getParams(), VideoData.class);
        L.e("jsonjson1","---"+stateA);
        // With t == 0, state 1 starts recording and state 0 stops it. With any other t, state 1
        // stops recording and state 0 does nothing.
        switch (stateA) {
            case 1://开
                if (videoData.getT() == 0) {
                    // Launches only when no launch is pending and RecordingActivity is not the top
                    // activity of a running task. canLaunch is cleared before starting, so a
                    // second call right after is skipped.
                    if (canLaunch && !isActivityInForeground(RecordingActivity.class)) {
                        canLaunch = false;
                        //启动activty
                        Intent intent = new Intent(QLAppHelper.INSTANCE.getApplication(), com.evtalia.drivers.video.recording.RecordingActivity.class);
                        // Starting an activity from the application context rather than an
                        // Activity requires FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        QLAppHelper.INSTANCE.getApplication().startActivity(intent);
                    }
                } else {
                    // Each stop path sets canLaunch again and sends the same "Video", "1" message.
                    canLaunch = true;
                    LiveBundle.getInstance().sendSimpleMsg("Video", "1");
                }
                break;

            case 0://关
                if (videoData.getT() == 0) {
                    canLaunch = true;
                    LiveBundle.getInstance().sendSimpleMsg("Video", "1");
                }
                break;
        }
        return stateA;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb db, int state) {
        VideoData videoData = GsonUtils.fromJson(db.getParams(), VideoData.class);
        L.e("jsonjson0","---"+videoData.getT()+"---"+db.getA5ParamsBean());
        // Passes the record's A5 params only when t == 0; otherwise A5Manager gets null.
        if (videoData.getT() == 0) {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), db.getA5ParamsBean());

        } else {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), null);
        }
    }

    public void onStop(ExeDriverOutDb data, ArrayList<ExeDriverOutDb> drivers) {
        // Stops the same way as the state-0 path, whatever t is.
        canLaunch = true;
        LiveBundle.getInstance().sendSimpleMsg("Video", "1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isActivityInForeground(Class<?> activityClass) {
        String packageName = QLAppHelper.INSTANCE.getApplication().getPackageName();
        String activityClassName = activityClass.getName();
        ActivityManager activityManager = (ActivityManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Requests up to Integer.MAX_VALUE tasks and returns true for the first one whose top
        // activity matches both this app's package and the class name. On newer Android versions
        // this call returns only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : appTask) {
            ComponentName topActivity = task.topActivity;
            if (topActivity != null && topActivity.getPackageName().equals(packageName) && topActivity.getClassName().equals(activityClassName)) {
                return true;
            }
        }
        return false;
    }
}
