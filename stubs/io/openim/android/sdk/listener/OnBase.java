// Stand-in for the OpenIM Android SDK's result callback (io.openim:android-sdk, not served here).
package io.openim.android.sdk.listener;

/** Called on the main thread with the answer of one SDK call. */
public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
