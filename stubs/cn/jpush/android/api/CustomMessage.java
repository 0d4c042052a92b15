// Stand-in for JPush's CustomMessage (a pass-through message); see JPushInterface.java.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
