// Stand-in for the OpenIM Android SDK's history page (io.openim:android-sdk, not served here).
package io.openim.android.sdk.models;

import java.util.List;

public class AdvancedMessage {
    private List<Message> messageList;
    private boolean isEnd;

    /** The page's messages, oldest first. */
    public List<Message> getMessageList() {
        return messageList;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
