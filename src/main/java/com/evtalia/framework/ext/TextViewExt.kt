package com.evtalia.framework.ext

import android.graphics.Typeface
import android.widget.TextView

/** Start/top/end/bottom compound drawables by resource id (0 for none). */
fun TextView.compoundDrawable(start: Int, top: Int, end: Int, bottom: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setBold(isBold: Boolean = true) {
    typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

fun TextView.setNormal() {
    setBold(false)
}
