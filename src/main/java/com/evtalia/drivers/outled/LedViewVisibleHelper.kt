/*
 * Keeps control views on screen while the user interacts. Construction and each touch-down on a
 * touch view show hideViews and restart a 3-second timer. When it fires, the views are hidden
 * unless any popView is visible.
 */
package com.evtalia.drivers.outled

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.evtalia.framework.ext.isVisible

class LedViewVisibleHelper(
    touchViews: Array<View>, private val hideViews: Array<View>,
    private val popViews: Array<View>, private val handler: Handler
) {
    init {
        touchViews.forEach {
            it.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    showView()
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                false
            }
        }
        showView()
    }

    private fun showView() {
        hideViews.forEach {
            it.visibility = View.VISIBLE
        }
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ hideView() }, 3000L)
    }

    private fun canHide(popViews: Array<View>): Boolean {
        popViews.forEach {
            if (it.isVisible()) return false
        }
        return true
    }

    private fun hideView() {
        if (canHide(popViews)) {
            hideViews.forEach {
                it.visibility = View.GONE
            }
        }
        // If a popView was visible, the views stay shown and no retry is queued; only the next
        // touch restarts the timer.
        handler.removeCallbacksAndMessages(null)
    }
}
