// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served AAR's classes carry no
// stack-map frames, so the JVM refuses to load them; this is the part the app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** API level of the installed WeChat, 0 without WeChat. */
    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** Hands a request or answer that WeChat sent in the intent to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
