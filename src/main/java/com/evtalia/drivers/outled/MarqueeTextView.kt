package com.evtalia.drivers.outled

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of LED text that scrolls across the view while [isScrollStatus] is on: scroll type 0
 * runs right to left, any other left to right, [setSpeed] pixels per frame.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var offset = 0f
    private var speed = 10
    private var scrollType = 0

    var isScrollStatus = true
        set(value) {
            field = value
            invalidate()
        }

    fun setScrollType(type: Int) {
        scrollType = type
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setTextSize(sp: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        val text = text.toString()
        val textWidth = paint.measureText(text)
        val span = width + textWidth
        // The text starts at the view's left edge, so it shows from the first frame.
        val run = (offset + if (scrollType == 0) width.toFloat() else textWidth) % span
        val x = if (scrollType == 0) width - run else run - textWidth
        val y = (height - paint.descent() - paint.ascent()) / 2
        canvas.drawText(text, x, y, paint)
        if (isScrollStatus && span > 0) {
            offset = (offset + speed) % span
            postInvalidateOnAnimation()
        }
    }
}
