package com.evtalia.drivers.netmsg.util;

import com.evtalia.drivers.netmsg.data.BlackListData;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.UserInfo;

/**
 * Turns the chat SDK's conversations and blacklisted users into list rows with a selection flag.
 * Every method returns a new list, since the adapters clear their own list before adding these rows.
 */
public class ImData {

    /** One unselected row per conversation, in the SDK's order. */
    public static List<ImListData> getDb(List<ConversationInfo> conversations) {
        List<ImListData> rows = new ArrayList<>();
        for (ConversationInfo info : conversations) {
            rows.add(new ImListData(false, info));
        }
        return rows;
    }

    /** The same conversations with every row selected (or cleared). */
    public static List<ImListData> getDb1(List<ImListData> rows, boolean checked) {
        List<ImListData> result = new ArrayList<>();
        for (ImListData row : rows) {
            result.add(new ImListData(checked, row.getConversationInfo()));
        }
        return result;
    }

    /** One unselected row per blacklisted user. */
    public static List<BlackListData> BlackListDb(List<UserInfo> users) {
        List<BlackListData> rows = new ArrayList<>();
        for (UserInfo user : users) {
            rows.add(new BlackListData(false, user));
        }
        return rows;
    }

    /** The same users with every row selected (or cleared). */
    public static List<BlackListData> BlackListDb1(List<BlackListData> rows, boolean checked) {
        List<BlackListData> result = new ArrayList<>();
        for (BlackListData row : rows) {
            result.add(new BlackListData(checked, row.getUserInfo()));
        }
        return result;
    }
}
