/*
 * Receives JPush callbacks and turns them into in-app actions. Custom messages and registration
 * are relayed as broadcasts restricted to this app's package. Opening a notification brings
 * HomePageActivity forward, and an arriving notification is forwarded through LiveBundle under the
 * ChatActivity2 and ChatActivity1 keys. Notification button clicks are told apart by an action
 * extra and are only logged. The tag, alias and mobile number callbacks defer to the base class,
 * and no state is kept between callbacks.
 */
package com.evtalia.main.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.main.ui.HomePageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageService extends JPushMessageService {
    private static final String TAG = "PushMessageService";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        L.e(TAG, "[onMessage] " + customMessage);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // Limiting the broadcast to this app's package keeps receivers in other apps from getting
        // the custom message payload.
        msgIntent.setPackage(context.getPackageName());
        // Only the message text is forwarded, under the "msg" extra; the rest of the CustomMessage
        // is not passed on.
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        L.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            Intent i = new Intent(context, HomePageActivity.class);
            Bundle bundle = new Bundle();
            // The bundle is empty, so the activity gets no data about which notification was
            // opened.
            i.putExtras(bundle);
            // NEW_TASK is needed because this context is not an Activity; CLEAR_TOP reuses an
            // existing HomePageActivity by finishing the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        L.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Buttons are told apart only by this extra string, and each known value, like any other
        // value, is only logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // Returning here keeps the equals calls below from running on null.
        if (nActionExtra == null) {
            L.e(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            L.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");

        } else if (nActionExtra.equals("my_extra2")) {
            L.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            L.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            L.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        L.e(TAG, "[onNotifyMessageArrived] " + message);
        try {
            String str=message.notificationExtras;
            // Unparseable extras or a missing im_message_id skip only the ChatActivity2 message.
            JSONObject jsonobject =new JSONObject(str);
            // getString throws JSONException when the key is absent, which lands in the catch
            // below.
            String imMessageId=jsonobject.getString("im_message_id");
            LiveBundle.getInstance().sendSimpleMsg("ChatActivity2",imMessageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs whether or not the JSON step succeeded, so every arrived notification posts
        // its notificationId under ChatActivity1.
        LiveBundle.getInstance().sendSimpleMsg("ChatActivity1",message.notificationId);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        L.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        L.e(TAG, "[onRegister] " + registrationId);
        Intent intent = new Intent("com.jiguang.demo.register");
        intent.setPackage(context.getPackageName());
        // Only the action is sent; the registration id itself appears only in the log.
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        L.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        L.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, alias and mobile number result callbacks add nothing to the base class
        // behavior.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // The check is logged after the base class has handled it.
        L.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
