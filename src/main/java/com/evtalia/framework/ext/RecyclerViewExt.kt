package com.evtalia.framework.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [height] px line of [color] between the items of a linear list: below each item but the
 * last, or above it when [isReverseLayout].
 */
fun RecyclerView.divider(color: Int, height: Int, isReverseLayout: Boolean = false): RecyclerView {
    addItemDecoration(LinearDivider(color, height, isReverseLayout))
    return this
}

/** [height] dp of space between the cells of a [spanCount]-column grid, and at its edges when [includeEdge]. */
fun RecyclerView.dividerGridSpace(spanCount: Int, height: Float, includeEdge: Boolean): RecyclerView {
    addItemDecoration(GridSpaceDecoration(spanCount, height.dp2px(), includeEdge))
    return this
}

/** The program management grid's spacing, as [dividerGridSpace]. */
fun RecyclerView.dividerGridSpaceProgramManage(spanCount: Int, height: Float, includeEdge: Boolean): RecyclerView =
    dividerGridSpace(spanCount, height, includeEdge)

/** The programming area's spacing, as [dividerGridSpace]; items may span several columns. */
fun RecyclerView.dividerGridSpaceProgrammingArea(spanCount: Int, height: Float, includeEdge: Boolean): RecyclerView =
    dividerGridSpace(spanCount, height, includeEdge)

private class LinearDivider(color: Int, private val size: Int, private val reverse: Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) return
        when {
            horizontal(parent) -> if (reverse) outRect.left = size else outRect.right = size
            reverse -> outRect.top = size
            else -> outRect.bottom = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (horizontal(parent)) {
                val x = if (reverse) child.left - size else child.right
                c.drawRect(x.toFloat(), child.top.toFloat(), (x + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                val y = if (reverse) child.top - size else child.bottom
                c.drawRect(child.left.toFloat(), y.toFloat(), child.right.toFloat(), (y + size).toFloat(), paint)
            }
        }
    }
}

private class GridSpaceDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spanCount) ?: (position % spanCount)
        val span = lookup?.getSpanSize(position) ?: 1
        val firstRow = (lookup?.getSpanGroupIndex(position, spanCount) ?: (position / spanCount)) == 0
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + span) * spacing / spanCount
            if (firstRow) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + span) * spacing / spanCount
            if (!firstRow) outRect.top = spacing
        }
    }
}
