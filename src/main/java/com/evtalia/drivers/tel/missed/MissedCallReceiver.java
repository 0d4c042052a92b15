/*
 * Listens for phone-state broadcasts and tracks the ringing, answered and hung-up phases of the
 * current call in per-instance flags. register builds a new receiver with the highest filter
 * priority and attaches it to the application context. registerMain does the same registration,
 * but always on the Android main thread. On each broadcast the state comes from
 * TelephonyManager.getCallState rather than from the intent extras.
 */
package com.evtalia.drivers.tel.missed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 来电广播
 * </pre>
 */
public class MissedCallReceiver extends BroadcastReceiver {
    /**
     * Key under which missed-call records are stored in DriverLog.
     */
    public static final int CALL_STATE_MISSED = 106;
    boolean isIncoming = false;
    boolean isAnswer = false;
    boolean isHangup = false;

    /**
     * Each call creates and registers a separate instance, so calling it twice means every
     * broadcast reaches both.
     */
    public static void register() {
        MissedCallReceiver missedCallReceiver = new MissedCallReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.setPriority(Integer.MAX_VALUE);
        QLAppHelper.INSTANCE.getApplication().registerReceiver(missedCallReceiver, intentFilter);
    }

    /**
     * 注册广播 运行在主线程
     */
    public static void registerMain() {
        // The value is emitted on an io thread and observed on the main thread, so register runs
        // on the main thread.
        Observable
                .just("notify")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        register();
                    }
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter already limits broadcasts to this action; the check guards against any other
        // intent that reaches onReceive.
        if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
            doReceivePhone(context, intent);
        }
    }

    private void doReceivePhone(Context context, Intent intent) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = mTelephonyManager.getCallState();
        switch (state) {
            //电话等待接听
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                isAnswer = false;
                isHangup = false;
                break;
            //电话接听
            case TelephonyManager.CALL_STATE_OFFHOOK:
                isIncoming = false;
                isAnswer = true;
                isHangup = false;
                break;
            //电话挂机
            case TelephonyManager.CALL_STATE_IDLE:
                isHangup = true;
                break;
            default:
                break;
        }
    }

    /**
     * 新增一条未接来电
     *
     * @param number incoming call number
     */
    private void saveCondition(String number) {
        // Builds a fresh record each time, so the count put in the map starts at 1 for the number.
        MissedLog missedLog = new MissedLog();
        missedLog.setState(CALL_STATE_MISSED);
        missedLog.setTime(System.currentTimeMillis());
        missedLog.putMissedToMap(number);
        DriverLog.getInstance().putCallLog(missedLog.getState(), missedLog);
    }
}
