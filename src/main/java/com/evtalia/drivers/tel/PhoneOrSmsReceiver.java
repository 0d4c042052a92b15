package com.evtalia.drivers.tel;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.tel.call.CallLog;
import com.evtalia.drivers.tel.call.CallTools;
import com.evtalia.drivers.tel.sms.SmsLog;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 监听来电，呼出，接听，挂断，短信
 */
public class PhoneOrSmsReceiver extends BroadcastReceiver {
    /***
     * 电话呼入
     */
    public static final int CALL_STATE_INCOMING = 101;
    /***
     * 电话呼出
     */
    public static final int CALL_STATE_OUTGOING = 102;
    /***
     * 接听电话
     */
    public static final int CALL_STATE_ANSWER = 103;
    /***
     * 挂断电话
     */
    public static final int CALL_STATE_HANG = 104;
    /***
     * 短信
     */
    public static final int CALL_STATE_SMS = 105;

    private static PhoneOrSmsReceiver phoneOrSmsReceiver;
    boolean isIncoming = false; //incoming call
    boolean isAnswer = false;//answer call
    boolean isCall = false;//dial up a telephone

    public static void register() {
        if (phoneOrSmsReceiver != null) return;
        phoneOrSmsReceiver = new PhoneOrSmsReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL"); // call out
        filter.addAction("android.intent.action.PHONE_STATE");// call in / answer
        filter.addAction("android.provider.Telephony.SMS_DELIVER"); // receive sms
        filter.addAction("android.provider.Telephony.SMS_SENT"); // send sms
        filter.addAction("android.intent.action.SENDTO"); // send sms
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");

        filter.setPriority(Integer.MAX_VALUE);
        QLAppHelper.INSTANCE.getApplication().registerReceiver(phoneOrSmsReceiver, filter);
    }

    public static void registerMain() {
        Observable.just("notify")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    register();
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.INSTANCE.d("监听到：" + intent.getAction());
        if ("android.intent.action.NEW_OUTGOING_CALL".equals(intent.getAction())) { //NEW_OUTGOING_CALL:call out
            isCall = true;
            isIncoming = false;
            String phoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");

            Bundle bundle = intent.getExtras();
            int simId = -111;
            if (bundle != null) {
                simId = bundle.getInt("simId", -1);
            }

            saveCondition(phoneNumber, simId, null);

        } else if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {// PHONE_STATE: call in / answer
            doReceivePhone(context, intent);
        } else if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())
                || "android.provider.Telephony.SMS_SENT".equals(intent.getAction())
                || "android.intent.action.SENDTO".equals(intent.getAction())
                || "android.provider.Telephony.SMS_DELIVER".equals(intent.getAction())) {

            //get sms content
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int simId = bundle.getInt("simId", -1);
                //解pdu信息
                Object[] objPdu = (Object[]) bundle.get("pdus");
                if (objPdu != null) {
                    for (Object o : objPdu) {
                        SmsMessage message = SmsMessage.createFromPdu((byte[]) o);
                        String originator = message.getDisplayOriginatingAddress();
                        String messageBody = message.getDisplayMessageBody();

                        saveCondition(originator, simId, messageBody);
                    }
                }
            }
        }
    }

    private void doReceivePhone(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        int simId = -111;
        if (bundle != null) {
            simId = bundle.getInt("simId", -1);
        }
        String phoneNumber = intent.getStringExtra("incoming_number");
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telephony.getCallState();
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;

                saveCondition(phoneNumber, simId, null);

                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                isIncoming = false;
                isAnswer = true;

                saveCondition(phoneNumber, simId, null);

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                isIncoming = false;
                isAnswer = false;
                isCall = false;
                saveCondition(phoneNumber, simId, null);
                break;
        }
    }

    private void saveCondition(String receivedNumber, int simId, String smsContent) {
        CallLog callLog;
        if (!TextUtils.isEmpty(smsContent)) {
            SmsLog smsLog = new SmsLog();
            callLog = smsLog;
            smsLog.setSmsContent(smsContent);
            smsLog.setState(CALL_STATE_SMS);
        } else {
            callLog = new CallLog();
            if (isIncoming) {
                callLog.setState(CALL_STATE_INCOMING);
            } else if (isCall) {
                callLog.setState(CALL_STATE_OUTGOING);
            } else if (isAnswer) {
                callLog.setState(CALL_STATE_ANSWER);
            } else {
                callLog.setState(CALL_STATE_HANG);
            }
        }

        callLog.setName(null);
        callLog.setPhoneNumber(receivedNumber);
        callLog.setCarrier(CallTools.getInstance().getCarrier(receivedNumber));
        callLog.setHomePlace(CallTools.getInstance().getGeo(receivedNumber));
        callLog.setFromSimId(String.valueOf(simId));
        callLog.setTime(System.currentTimeMillis());
        DriverLog.getInstance().putCallLog(callLog.getState(), callLog);
    }

    /**
     * get sent sms
     */
    public static SmsLog getSentMessages() {
        try {
            ContentResolver contentResolver = QLAppHelper.INSTANCE.getApplication().getContentResolver();
            Cursor cursor = contentResolver.query(
                    Telephony.Sms.Sent.CONTENT_URI,
                    new String[]{Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.DATE, Telephony.Sms.BODY},
                    null,
                    null,
                    null
            );

            SmsLog smsLog = null;
            if (cursor != null && cursor.moveToFirst()) {
                String address = cursor.getString(cursor.getColumnIndexOrThrow(Telephony.Sms.ADDRESS));
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(Telephony.Sms.DATE));
                String body = cursor.getString(cursor.getColumnIndexOrThrow(Telephony.Sms.BODY));
                cursor.close();

                smsLog = new SmsLog();
                smsLog.setState(-1);
                if (date + 3000 > System.currentTimeMillis()) {
                    smsLog.setState(PhoneOrSmsReceiver.CALL_STATE_SMS);
                }

                smsLog.setSmsContent(body);
                smsLog.setPhoneNumber(address);
                smsLog.setCarrier(CallTools.getInstance().getCarrier(address));
                smsLog.setHomePlace(CallTools.getInstance().getGeo(address));
                smsLog.setTime(System.currentTimeMillis());
            }

            return smsLog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void destroy() {
        if (phoneOrSmsReceiver != null) {
            QLAppHelper.INSTANCE.getApplication().unregisterReceiver(phoneOrSmsReceiver);
            phoneOrSmsReceiver = null;
        }
    }

}
