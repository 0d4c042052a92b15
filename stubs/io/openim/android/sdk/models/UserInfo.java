// Stand-in for the OpenIM Android SDK's user model (io.openim:android-sdk, not served here): a chat user as
// the logged-in user sees them (with the remark they gave).
package io.openim.android.sdk.models;

public class UserInfo {
    private String userID;
    private String nickname;
    private String faceURL;
    private String remark;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public String getRemark() {
        return remark;
    }
}
