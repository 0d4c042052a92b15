// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common, analytics), see UMConfigure.java: a plain
// one that lets the app's calls run and reports nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onKillProcess(Context context) {
    }
}
