// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: its logger, over android.util.Log.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public class SmartLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
