/*
 * Lists FistsNumber options as text rows and marks as selected the row whose type equals
 * currentType. setCurrentType swaps that choice and rebinds every row.
 */
package com.evtalia.drivers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.databinding.AdapterTouchTypeItemBinding
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter

class FistsNumberAdapter(private var currentType: String) : BaseRecyclerViewAdapter<FistsNumber, AdapterTouchTypeItemBinding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterTouchTypeItemBinding {
        return AdapterTouchTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        // Rebinds every row, because both the old and the new selected row need to redraw.
        notifyDataSetChanged()
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<AdapterTouchTypeItemBinding>, item: FistsNumber?, position: Int) {
        item ?: return
        holder.binding.apply {
            // Selection is cleared first because rows are recycled, and a view reused from the
            // selected item would otherwise stay highlighted.
            tvItemName.isSelected = false
            if (currentType == item.type) {
                tvItemName.isSelected = true
            }
            tvItemName.text = item.type
        }
    }
}
