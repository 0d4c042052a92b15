// Stand-in for the OpenIM Android SDK's connection listener (io.openim:android-sdk, not served here).
package io.openim.android.sdk.listener;

public interface OnConnListener {
    void onConnectFailed(long code, String error);

    void onConnectSuccess();

    void onConnecting();

    void onKickedOffline();

    void onUserTokenExpired();
}
