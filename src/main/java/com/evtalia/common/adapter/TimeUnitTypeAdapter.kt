/*
 * Shows time unit types as a list of their type strings, marking any row whose type equals
 * currentType as selected.
 */
package com.evtalia.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.constant.TimeUnitType
import com.evtalia.common.databinding.AdapterTimeUnitItemBinding
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter

class TimeUnitTypeAdapter(
    private var currentType: String
) : BaseRecyclerViewAdapter<TimeUnitType, AdapterTimeUnitItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterTimeUnitItemBinding {
        return AdapterTimeUnitItemBinding.inflate(layoutInflater, parent, false)
    }


    fun setCurrentType(currentType: String) {
        this.currentType = currentType
        // Rebinds every row, so the previously selected row is cleared as well as the new one
        // being marked.
        notifyDataSetChanged()
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterTimeUnitItemBinding>, item: TimeUnitType?, position: Int
    ) {
        item ?: return
        holder.binding.run {
            // Reset first because a recycled holder may still carry another item's selected state.
            tvItemName.isSelected = false
            if (currentType == item.type) {
                tvItemName.isSelected = true
            }
            tvItemName.text = item.type
        }
    }

}
