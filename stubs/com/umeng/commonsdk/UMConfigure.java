// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, analytics): the served SDK's classes fail
// bytecode verification under Robolectric, so this plain one lets the app's calls run and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
