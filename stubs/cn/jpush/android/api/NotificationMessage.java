// Stand-in for JPush's NotificationMessage; see JPushInterface.java.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras, as JSON. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", title='" + notificationTitle
                + "', extras='" + notificationExtras + "'}";
    }
}
