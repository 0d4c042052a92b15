/*
 * Drives the phone's vibration motor as an output action. changeState parses the action's JSON
 * params into VibratorData, then uses the state returned by the base class and the t flag to call
 * startShake or closeShake. handleA5RU uses the same flag to choose which A5 params reach
 * A5Manager. startShake and closeShake share the status field, so repeated calls neither restart
 * nor re-cancel, and closeShake writes a ringer/vibrate log entry only when it really stops.
 * getDriverOutDb builds the default database record for this action.
 */
package com.evtalia.drivers.vibrator;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Vibrator;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.vibration.RingerVibrateEnum;
import com.evtalia.drivers.vibration.RingerVibrateLog;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

//震动
public class ActionVibrator extends BaseOutDriver {

    /**
     * Fetched once in the constructor from the application context; closeShake checks it for null
     * before cancelling.
     */
    private Vibrator vibrator = null;
    /**
     * Only startShake sets this to 1, and only closeShake sets it back to 0, after cancel() has
     * run.
     */
    private int status = 0;//0:关闭震动，1：开启震动

    public ActionVibrator() {
        vibrator = (Vibrator) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public int changeState(ExeDriverOutDb data, int state) {
        // The base class gives the effective state. With t == 0, state 1 starts shaking and state
        // 0 stops it. With any other t, state 1 stops shaking and state 0 does nothing. Example: t
        // = 1 and state 1 leads to closeShake.
        int stateA = super.changeState(data, state);
        VibratorData vibratorData = GsonUtils.fromJson(data.getParams(), VibratorData.class);
        switch (stateA) {
            case 1://开
                if (vibratorData.getT() == 0) {
                    startShake();
                } else {
                    closeShake();
                }
                break;
            case 0://关
                if (vibratorData.getT() == 0) {
                    closeShake();
                }
                break;
        }
        return stateA;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb db, int state) {
        // With t == 0 the record's own A5 params are passed on; with any other t, A5Manager gets
        // null instead.
        VibratorData vibratorData = GsonUtils.fromJson(db.getParams(), VibratorData.class);
        if (vibratorData.getT() == 0) {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), db.getA5ParamsBean());
        } else {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), null);
        }
    }

    private void setVibrate(int status) {
        // The entry has mode 2, type SMS and the current time, and is stored under the key "" + 2
        // + "SMS", which is "2SMS", on every call.
        RingerVibrateLog ringerVibrateLog = new RingerVibrateLog();
        ringerVibrateLog.setMode(2);
        ringerVibrateLog.setInfo(status);
        ringerVibrateLog.setType(RingerVibrateEnum.SMS);
        ringerVibrateLog.setTime(System.currentTimeMillis());
        DriverLog.getInstance().putRingerVibrateLog("" + 2 + RingerVibrateEnum.SMS.name(), ringerVibrateLog);
    }

    private void getFlowable(int time, boolean inf) {
        // Emits one item per second and completes after time items, so closeShake runs on the main
        // thread about time seconds after subscribing. For example, time 15 stops after roughly 15
        // s.
        Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeShake();
                    }
                })
                .subscribe();
    }

    // 将时长换算为秒：时 -> 乘 3600（穿透到“分”再乘 60），分 -> 乘 60，天 -> 乘 86400
    private int getVal(String name, String val, String varId, String unit) {
        int seconds;
        // An empty name means a literal, parsed from val, which throws NumberFormatException if it
        // is not an integer. Any other name reads the variable by varId.
        if (name.equals("")) {
            seconds = Integer.parseInt(val);
        } else {
            seconds = GetVarParams.getIntVar(varId);
        }
        switch (unit) {
            // Example: val "2" with unit 时 becomes 2 × 60 = 120, then the 分 case makes it 7200.
            // Unit 天 turns 1 into 86400, and any other unit leaves the value as seconds.
            case "时":
                seconds *= 60;
            case "分":
                seconds *= 60;
                break;
            case "天":
                seconds = seconds * 60 * 60 * 24;
                break;
            default:
                break;
        }
        return seconds;
    }

    public void onStop(ExeDriverOutDb data, ArrayList<ExeDriverOutDb> drivers) {
        // Stops the shaking before removing the A5 log kept under this record's id.
        closeShake();
        removeA5Log(data.getId());
    }

    public static DriverOutDb getDriverOutDb(String categoryId, String uuid, String name, String icon, int type, int orderNum) {
        // Default params are info "3" and two literal 15-second durations (unit 秒), with t set
        // from the type argument, the same value stored as the record's type.
        VibratorData vibratorData = new VibratorData(uuid, "3", new VarParamsData("", "15", "", "", 1), "秒", new VarParamsData("", "15", "", "", 1), "秒", type);

        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(uuid);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setPermission("");
        driverOutDb.setIconFocus(icon);
        driverOutDb.setIconSave(icon);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(type);
        driverOutDb.setParams(GsonUtil.toJson(vibratorData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // These literals match this class's full name and its changeState method.
        driverOutDb.setClazzPath("com.evtalia.drivers.vibrator.ActionVibrator");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        driverOutDb.setUnifiedA5RU(true);
        return driverOutDb;
    }

    public void startShake() {
        // Skipped while already shaking, so a second start does not restart the pattern.
        if (status != 1) {
            long[] pattern = {1000, 2000, 1000, 2000};
            //pattern[] 依次为等待与震动的时长（毫秒）
            // repeat 为循环起始下标，-1表示不做重复循环
            //AudioAttributes.USAGE_ALARM 以闹钟用途震动
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM).build();

            // Vibration is requested twice: first with alarm usage and repeat index 1, then
            // without attributes and repeat index 0. Repeat 0 loops the whole pattern from its
            // start until cancel().
            vibrator.vibrate(pattern, 1, audioAttributes);
            vibrator.vibrate(pattern, 0);
            status = 1;
        }
    }

    public void closeShake() {
        // Acts only after a start. If vibrator is null, status stays 1 and nothing is logged;
        // otherwise setVibrate(2) logs each real stop.
        if (status != 0) {
            if (vibrator != null) {
                vibrator.cancel();
                status = 0;
                setVibrate(2);
            }
        }
    }

}
