// Stand-in for the OpenIM Android SDK's conversation model (io.openim:android-sdk, not served here): one
// single chat of the logged-in user, as the chat relay of the app server's stand-in reports it.
package io.openim.android.sdk.models;

public class ConversationInfo {
    private String conversationID;
    private int conversationType;
    private String userID;
    private String showName;
    private String faceURL;
    private int unreadCount;
    /** The latest message as JSON, "" when there is none. */
    private String latestMsg;
    private long latestMsgSendTime;

    public String getConversationID() {
        return conversationID;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public long getLatestMsgSendTime() {
        return latestMsgSendTime;
    }
}
