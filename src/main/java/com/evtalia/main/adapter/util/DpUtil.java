package com.evtalia.main.adapter.util;

import android.content.res.Resources;

/**
 * Sizes in pixels from the system's display metrics.
 */
public class DpUtil {
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
