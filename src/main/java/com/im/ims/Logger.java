package com.im.ims;

import android.util.Log;

/**
 * The IM client's log.
 */
public class Logger {
    public static void log(String msg) {
        Log.d("ImClient", msg);
    }
}
