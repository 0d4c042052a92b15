package com.evtalia.framework.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtalia.framework.helper.QLAppHelper

/**
 * A colour resource's value, read through the application.
 */
fun getColorFromResource(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(QLAppHelper.getApplication(), colorRes)
