/*
 * Reads SIM data through the application's SubscriptionManager and the icc/adn content provider.
 * getCallingSimCard returns the active subscription list only when READ_PHONE_STATE is granted,
 * and an empty list otherwise. getSim1 and getSim2 take the subscription id of its first or second
 * entry and hand it to getSim, which returns each SIM contact as "name=number". getSimCardSlotList
 * labels active subscriptions by their position in the list rather than by reading slot indices.
 */
package com.evtalia.drivers.tel.sms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayList;
import java.util.List;

public class SimTools {

    /**
     * Labels follow list position starting at 1: two active subscriptions give ["SIM1", "SIM2"],
     * and a null list from the manager gives an empty list.
     */
    public List<String> getSimCardSlotList() {
        List<String> simCardList = new ArrayList<>();
        SubscriptionManager subscriptionManager = SubscriptionManager.from(QLAppHelper.INSTANCE.getApplication());
        List<SubscriptionInfo> subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
        for (int i = 0; subscriptionInfos != null && i < subscriptionInfos.size(); i++) {
            int index = i + 1;
            simCardList.add("SIM" + index);
        }
        return simCardList;
    }

    public void getSimCardInfo() {
        SubscriptionManager subscriptionManager = SubscriptionManager.from(QLAppHelper.INSTANCE.getApplication());
    }

    /**
     * Counts active subscriptions only, so an empty slot adds nothing to the result.
     */
    private int getSimSlotNum() {
        SubscriptionManager subscriptionManager = SubscriptionManager.from(QLAppHelper.INSTANCE.getApplication());
        return subscriptionManager.getActiveSubscriptionInfoCount();
    }

    @SuppressLint("MissingPermission")
    public List<SubscriptionInfo> getCallingSimCard() {
        List<SubscriptionInfo> subscriptionInfos = new ArrayList<>();

        SubscriptionManager subscriptionManager = SubscriptionManager.from(QLAppHelper.INSTANCE.getApplication());

        int status = QLAppHelper.INSTANCE.getApplication().checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

        // Without the permission the empty list is returned and the manager is not queried.
        if (status != PackageManager.PERMISSION_GRANTED) {
            return subscriptionInfos;
        }

        List<SubscriptionInfo> activeInfos = subscriptionManager.getActiveSubscriptionInfoList();
        // A null list from the manager becomes the empty list, so getSim1 and getSim2 can call
        // isEmpty and size on the result directly.
        return activeInfos != null ? activeInfos : subscriptionInfos;
    }

    /**
     * 第一个卡槽
     */
    private List<String> getSim1(Context context) {
        List<SubscriptionInfo> subscriptionInfos = getCallingSimCard();
        if (subscriptionInfos.isEmpty()) {
            return new ArrayList<>();
        }
        return getSim(context, subscriptionInfos.get(0).getSubscriptionId());
    }

    /**
     * 第二个卡槽
     */
    private List<String> getSim2(Context context) {
        List<SubscriptionInfo> subscriptionInfos = getCallingSimCard();
        // Needs at least two active subscriptions; with one or none the result is empty.
        if (subscriptionInfos.size() < 2) {
            return new ArrayList<>();
        }
        return getSim(context, subscriptionInfos.get(1).getSubscriptionId());
    }

    private List<String> getSim(Context context, int index) {
        List<String> result = new ArrayList<>();
        // The index argument holds a subscription id, since getSim1 and getSim2 pass
        // getSubscriptionId rather than a list position.
        Uri myUri = Uri.parse("content://icc/adn/subId/" + index);
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(myUri, null, null, null, null);
        // A null cursor leaves the result empty.
        while (cursor != null && cursor.moveToNext()) {
            String name = cursor
                    .getString(cursor.getColumnIndex("name"));
            String phone = cursor
                    .getString(cursor.getColumnIndex("number"));
            result.add(name + "=" + phone);
        }
        return result;
    }
}
