package com.evtalia.framework.ext

import android.content.res.Resources
import android.util.TypedValue

/** dp to px by the system display metrics. */
fun dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

@JvmName("floatDp2px")
fun Float.dp2px(): Int = dp2px(this)

fun Int.dp2px(): Int = dp2px(this.toFloat())

/** sp to px by the system display metrics. */
fun sp2px(sp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics).toInt()
