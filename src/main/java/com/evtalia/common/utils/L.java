/*
 * Log helpers: e writes only while sDeBug is true, and i writes at error level in chunks so long
 * messages are not cut off.
 */
package com.evtalia.common.utils;

import android.util.Log;

public class L {
    private static final boolean sDeBug = false;


    public static void e(String tag, String msg) {
        if (sDeBug) {

            Log.e(tag, msg);
        }

    }

    // 按Logcat单条长度上限分段输出长日志
    public static void i(String name, String msg) {
        // Chunk length is 2001 minus the tag length: tag "Net" gives 1998, so a 5000-character
        // message prints as 1998, 1998 and 1004 characters.
        int p = 2001 - name.length();
        while (msg.length() > p) {
            Log.e(name, msg.substring(0, p));
            msg = msg.substring(p);
        }
        Log.e(name, msg);
    }
}
