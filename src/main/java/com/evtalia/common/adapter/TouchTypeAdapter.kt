/*
 * Lists touch types by their type strings, marking the row whose type matches currentType as
 * selected and hiding the divider under the final row. setCurrentType changes the match and
 * redraws every row.
 */
package com.evtalia.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.constant.TouchType
import com.evtalia.common.databinding.AdapterTouchTypeItemBinding
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.framework.ext.setVisible

class TouchTypeAdapter(
    private var currentType: String
) : BaseRecyclerViewAdapter<TouchType, AdapterTouchTypeItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterTouchTypeItemBinding {
        return AdapterTouchTypeItemBinding.inflate(layoutInflater, parent, false)
    }


    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        notifyDataSetChanged()
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterTouchTypeItemBinding>, item: TouchType?, position: Int
    ) {
        // A null item leaves the row as it was last bound.
        item ?: return
        holder.binding.run {
            // Cleared before the comparison so a reused holder does not keep an old selection.
            tvItemName.isSelected = false
            if (currentType == item.type) {
                tvItemName.isSelected = true
            }
            // 最后一项不显示分割线
            if (position == data.size - 1) {
                // The last index is data.size - 1, so with three rows only position 2 hides its
                // line.
                viewLine.setVisible(false)
            }
            tvItemName.text = item.type
        }
    }

}
