package com.evtalia.framework.utils

import android.content.res.Resources

object DisplayUtil {
    /**
     * dp to px by the system display density, rounded.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
