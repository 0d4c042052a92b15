package com.evtalia.framework.ext

import android.view.View
import android.view.ViewGroup
import com.evtalia.framework.R

/**
 * Click listener that receives the view itself, typed.
 */
@Suppress("UNCHECKED_CAST")
infix fun <T : View> T.click(action: (T) -> Unit) {
    setOnClickListener { action(it as T) }
}

/**
 * Click listener that ignores a tap coming within [time] ms of the last accepted one (the time
 * is kept in the view's tag click_time_stamp).
 */
fun View.onClick(time: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(R.id.click_time_stamp) as? Long ?: 0L
        if (now - last >= time) {
            setTag(R.id.click_time_stamp, now)
            onClick(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE for true, GONE for false. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Property form of [isVisible] (setting false makes the view GONE). */
var View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty") set(value) = setVisible(value)

/** Between VISIBLE and GONE. */
fun View.toggleVisibility() {
    setVisible(!isVisible())
}

/**
 * Sets the given margins (px); a side left out keeps its margin. No-op without margin params.
 */
fun View.margin(left: Int = Int.MAX_VALUE, top: Int = Int.MAX_VALUE, right: Int = Int.MAX_VALUE, bottom: Int = Int.MAX_VALUE): View {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return this
    if (left != Int.MAX_VALUE) params.leftMargin = left
    if (top != Int.MAX_VALUE) params.topMargin = top
    if (right != Int.MAX_VALUE) params.rightMargin = right
    if (bottom != Int.MAX_VALUE) params.bottomMargin = bottom
    layoutParams = params
    return this
}
