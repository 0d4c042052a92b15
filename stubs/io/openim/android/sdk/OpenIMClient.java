// Stand-in for the OpenIM Android SDK's client (io.openim:android-sdk, native code, not served here).
package io.openim.android.sdk;

import android.app.Application;

import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.models.InitConfig;

public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();
    private InitConfig config;
    private OnConnListener connListener;

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration; connecting waits for login. */
    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        this.config = config;
        this.connListener = listener;
        return true;
    }
}
