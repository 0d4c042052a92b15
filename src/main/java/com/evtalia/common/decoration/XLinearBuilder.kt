package com.evtalia.common.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a vertical list decoration: a gap of [setSpacing] dp between items, painted in
 * [setColor] (transparent by default); [setShowFirstTopLine] also puts one above the first item.
 */
class XLinearBuilder(context: Context?) {
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private var spacing = 0
    private var color = Color.TRANSPARENT
    private var showFirstTopLine = false

    fun setSpacing(dp: Float) = apply { spacing = maxOf(1, (dp * density + 0.5f).toInt()) }
    fun setColor(color: Int) = apply { this.color = color }
    fun setShowFirstTopLine(show: Boolean) = apply { showFirstTopLine = show }

    fun build(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { color = this@XLinearBuilder.color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position > 0 || position == 0 && showFirstTopLine) outRect.top = spacing
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (Color.alpha(color) == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position > 0 || position == 0 && showFirstTopLine) {
                    c.drawRect(
                        parent.paddingLeft.toFloat(), (child.top - spacing).toFloat(),
                        (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint
                    )
                }
            }
        }
    }
}
