// Stand-in for JPush's JPushMessage (tag and alias results); see JPushInterface.java.
package cn.jpush.android.api;

public class JPushMessage {
}
