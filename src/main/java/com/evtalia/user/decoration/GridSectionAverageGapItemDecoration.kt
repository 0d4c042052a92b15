package com.evtalia.user.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.evtalia.framework.ext.dp2px

/**
 * Spaces the cells of each section of a sectioned grid evenly (all sizes in dp): [gapHorizontal]
 * and [gapVertical] between cells, [sectionEdgeHPadding] at a section's left and right edges and
 * [sectionEdgeVPadding] above its first and below its last row. Headers get no space.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontal: Float,
    private val gapVertical: Float,
    private val sectionEdgeHPadding: Float,
    private val sectionEdgeVPadding: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val data = (parent.adapter as? BaseQuickAdapter<*, *>)?.data ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val position = parent.getChildAdapterPosition(view)
        fun isHeader(i: Int) = (data[i] as? SectionEntity)?.isHeader == true
        if (position !in data.indices || isHeader(position)) return
        var first = position
        while (first > 0 && !isHeader(first - 1)) first--
        var last = position
        while (last < data.size - 1 && !isHeader(last + 1)) last++
        val index = position - first
        val column = index % spanCount
        val gap = gapHorizontal.dp2px()
        val edge = sectionEdgeHPadding.dp2px()
        // every cell takes the same share of the row's total spacing
        val share = (2 * edge + (spanCount - 1) * gap) / spanCount
        outRect.left = edge + column * (gap - share)
        outRect.right = share - outRect.left
        outRect.top = if (index < spanCount) sectionEdgeVPadding.dp2px() else gapVertical.dp2px()
        outRect.bottom = if (index / spanCount == (last - first) / spanCount) sectionEdgeVPadding.dp2px() else 0
    }
}
