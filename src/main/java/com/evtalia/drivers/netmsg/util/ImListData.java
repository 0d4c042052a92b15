package com.evtalia.drivers.netmsg.util;

import io.openim.android.sdk.models.ConversationInfo;

import java.io.Serializable;

/**
 * Pairs a conversation with a selection flag for list rows. isChecked and setChecked read and
 * write that flag, and toString prints it under the key b.
 */
public class ImListData implements Serializable {

    private boolean checked;
    private ConversationInfo conversationInfo;

    public ImListData(boolean checked, ConversationInfo conversationInfo) {
        this.checked = checked;
        this.conversationInfo = conversationInfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    @Override
    public String toString() {
        return "ImListData{" +
                "b=" + checked +
                ", conversationInfo=" + conversationInfo +
                '}';
    }
}
