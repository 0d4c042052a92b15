package com.evtalia.common.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a grid spacing decoration: [setHLineSpacing] between columns, [setVLineSpacing] between
 * rows (both in dp); with [setIncludeEdge] the outer edges get the same gaps.
 */
class XGridBuilder(context: Context?) {
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private var hSpacing = 0
    private var vSpacing = 0
    private var includeEdge = false

    fun setHLineSpacing(dp: Float) = apply { hSpacing = (dp * density + 0.5f).toInt() }
    fun setVLineSpacing(dp: Float) = apply { vSpacing = (dp * density + 0.5f).toInt() }
    fun setIncludeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

    fun build(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            if (includeEdge) {
                outRect.left = hSpacing - column * hSpacing / spanCount
                outRect.right = (column + 1) * hSpacing / spanCount
                if (position < spanCount) outRect.top = vSpacing
                outRect.bottom = vSpacing
            } else {
                outRect.left = column * hSpacing / spanCount
                outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
                if (position >= spanCount) outRect.top = vSpacing
            }
        }
    }
}
