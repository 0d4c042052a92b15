// Stand-in for the OpenIM Android SDK's GroupMessageReceipt model (io.openim:android-sdk, not served here): only named by listener
// methods the stand-in never calls.
package io.openim.android.sdk.models;

public class GroupMessageReceipt {
}
