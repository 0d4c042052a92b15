/*
 * Drawable that strokes a dashed rounded-rectangle outline filling its bounds, with a fixed 20px
 * corner radius and a 1px line. The path is rebuilt on every draw from the current bounds, so it
 * follows any size change; setDashColor stores the color and asks for a redraw, and the color is
 * put on the paint at draw time.
 */
package com.evtalia.main.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class DashRoundedDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dashColor = Color.BLACK

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        // Dashes are 10px long with 10px gaps, starting at phase 0 from the path's first point.
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val radius = 20f // 圆角半径
        val path = Path()
        path.moveTo(radius, 0f)
        path.lineTo(width - radius, 0f)
        // Corner arcs sit in a 40x40 box; for width 100 the top-right one spans x 60..100 and ends
        // at (100, 20). forceMoveTo false joins each arc to the line before, keeping the outline
        // as one contour.
        path.arcTo(
            width - radius * 2,
            0f,
            width,
            radius * 2,
            270f,
            90f,
            false
        )
        path.lineTo(width, height - 10f)
        // With a height of 60, the bottom-right box spans y 20..60, and the arc runs from (width,
        // 40) to (width - 20, 60).
        path.arcTo(
            width - radius * 2,
            height - radius * 2,
            width,
            height,
            0f,
            90f,
            false
        )
        path.lineTo(radius, height)
        path.arcTo(
            0f,
            height - radius * 2,
            radius * 2,
            height,
            90f,
            90f,
            false
        )
        path.lineTo(0f, 10f)
        path.arcTo(
            0f,
            0f,
            radius * 2,
            radius * 2,
            180f,
            90f,
            false
        )
        path.close()

        paint.color = dashColor

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    fun setDashColor(color: Int) {
        dashColor = color
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSPARENT", "android.graphics.PixelFormat")
    )
    /**
     * Reported as transparent so callers do not treat the drawable as covering what lies behind
     * it.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
