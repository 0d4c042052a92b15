package com.evtalia.main.ui.view.guideview.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A highlight overlay: a dim mask over the window (or the given view group) with a clear
 * rounded hole around the target view, and the builder's components placed beside the hole.
 */
class Guide internal constructor(private val builder: GuideBuilder) {
    private var mask: MaskView? = null

    fun show(activity: Activity) = show(activity, activity.window.decorView as ViewGroup)

    fun show(activity: Activity, parent: ViewGroup) {
        if (mask != null) return
        val view = MaskView(activity)
        builder.components.forEach {
            view.addView(it.getView(LayoutInflater.from(activity)), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mask = view
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder.listener?.onShown()
    }

    fun dismiss() {
        val view = mask ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mask = null
        builder.listener?.onDismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        private val density = resources.displayMetrics.density
        private val hole = RectF()
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            isClickable = true
        }

        /** The target's bounds in this view, grown by the padding. */
        private fun findHole() {
            val target = builder.target ?: return
            val t = IntArray(2).also { target.getLocationInWindow(it) }
            val m = IntArray(2).also { getLocationInWindow(it) }
            val pad = builder.padding * density
            hole.set(t[0] - m[0] - pad, t[1] - m[1] - pad, t[0] - m[0] + target.width + pad, t[1] - m[1] + target.height + pad)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            findHole()
            builder.components.forEachIndexed { i, c ->
                val v = getChildAt(i) ?: return@forEachIndexed
                val w = v.measuredWidth
                val h = v.measuredHeight
                fun fit(start: Float, end: Float, size: Int) = when (c.fitPosition) {
                    16 -> start
                    32 -> end - size
                    else -> (start + end - size) / 2
                }
                val x = when (c.anchor) {
                    1 -> hole.left - w
                    3 -> hole.right
                    2, 4 -> fit(hole.left, hole.right, w)
                    else -> hole.centerX() - w / 2
                } + c.xOffset * density
                val y = when (c.anchor) {
                    2 -> hole.top - h
                    4 -> hole.bottom
                    1, 3 -> fit(hole.top, hole.bottom, h)
                    else -> hole.centerY() - h / 2
                } + c.yOffset * density
                v.layout(x.toInt(), y.toInt(), x.toInt() + w, y.toInt() + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0))
            val r = builder.corner * density
            canvas.drawRoundRect(hole, r, r, clear)
            canvas.restoreToCount(layer)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && builder.autoDismiss) dismiss()
            return !builder.outsideTouchable
        }
    }
}
