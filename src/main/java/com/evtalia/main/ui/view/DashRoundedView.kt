/*
 * ConstraintLayout that draws a dashed rounded-rectangle border around its own area, with a 5px
 * stroke, a 20px corner radius and 10px dashes and gaps. The color comes from the dashColor XML
 * attribute, defaulting to black, and can be changed later with setDashColor, which triggers a
 * redraw; the path is rebuilt from the current width and height on each draw.
 */
package com.evtalia.main.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.main.R

class DashRoundedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dashColor = Color.BLACK

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashRoundedView)
        dashColor = typedArray.getColor(R.styleable.DashRoundedView_dashColor, Color.BLACK)
        typedArray.recycle()
        // A ViewGroup skips onDraw unless it draws; the border is drawn there.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // Children are drawn after onDraw and so cover the border.
        super.onDraw(canvas)

        val width = this.width.toFloat()
        val height = this.height.toFloat()
        val radius = 20f // 圆角半径
        val path = Path()
        path.moveTo(radius, 0f)
        path.lineTo(width - radius, 0f)
        // Each corner arc fits a 40x40 box; for a width of 200, the top-right arc spans x 160..200
        // and ends at (200, 20).
        path.arcTo(width - radius * 2, 0f, width, radius * 2, 270f, 90f, false)
        path.lineTo(width, height - 10f)
        path.arcTo(width - radius * 2, height - radius * 2, width, height, 0f, 90f, false)
        path.lineTo(radius, height)
        path.arcTo(0f, height - radius * 2, radius * 2, height, 90f, 90f, false)
        path.lineTo(0f, 10f)
        path.arcTo(0f, 0f, radius * 2, radius * 2, 180f, 90f, false)
        path.close()

        paint.color = dashColor
        canvas.drawPath(path, paint)
    }


    fun setDashColor(color: Int) {
        dashColor = color
        invalidate()
    }
}
