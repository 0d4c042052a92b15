/*
 * Tracks whether the soft keyboard is showing by comparing display height with the bottom of the
 * window's visible frame on each global layout pass. The result is stored in isVisibility and
 * reported to keyboardVisibilityListener, and a static helper hides the keyboard for an activity's
 * window.
 */
package com.evtalia.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The keyboard counts as shown whenever the visible window frame ends above the display
 * height, e.g. visible bottom at 1500 out of 2400.
 */
class KeyBoardUtil(activity: Activity, var keyboardVisibilityListener: ((Boolean) -> Unit)?) {

    private val contentView: View = activity.window.decorView
    var height = 0

    /**
     * Set from the same comparison before any layout callback runs.
     */
    var isVisibility = getScreenHeight(activity) > getWindowContentHeight(activity)

    init {
        //尺寸大小变化监听
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            // 关于键盘的显示或隐藏需要进行回调
            if (getScreenHeight(activity) > getWindowContentHeight(activity)) {
                //键盘显示
                keyboardVisibilityListener?.invoke(true)
                isVisibility = true
            } else {
                //键盘隐藏
                keyboardVisibilityListener?.invoke(false)
                isVisibility = false
            }
        }
    }

    companion object {
        /**
         * context must be non-null, because null makes the cast to InputMethodManager throw.
         */
        fun hideKeyboard(context: Activity?) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
        }

    }

    // 获取屏幕的高度
    private fun getScreenHeight(context: Context?) =
        context!!.resources.displayMetrics.heightPixels

    // 获取View可见区域底部的位置
    private fun getWindowContentHeight(activity: Activity?): Int {
        if (activity == null) {
            return 0
        }
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }
}
