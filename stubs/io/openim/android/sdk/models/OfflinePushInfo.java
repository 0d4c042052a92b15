// Stand-in for the OpenIM Android SDK's offline-push model (io.openim:android-sdk, not served here): the
// notification texts sent with a message.
package io.openim.android.sdk.models;

public class OfflinePushInfo {
    private String title;
    private String desc;
    private String ex;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }
}
