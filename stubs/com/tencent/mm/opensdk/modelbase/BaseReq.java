// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served AAR's classes carry no
// stack-map frames, so the JVM refuses to load them; this is the part the app calls.
package com.tencent.mm.opensdk.modelbase;

/** A request between the app and WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
