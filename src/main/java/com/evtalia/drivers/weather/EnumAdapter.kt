/*
 * RecyclerView adapter that shows each TimeOptionEnum as a row with its desc label.
 */
package com.evtalia.drivers.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.databinding.AdapterWeatherItemBinding
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.framework.ext.setVisible

class EnumAdapter : BaseRecyclerViewAdapter<TimeOptionEnum, AdapterWeatherItemBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWeatherItemBinding {
        return AdapterWeatherItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AdapterWeatherItemBinding>,
        item: TimeOptionEnum?,
        position: Int
    ) {
        item?.let {
            holder.binding.tvItemName.text =it.desc
            // The divider is visible only on the last row. A null item skips binding, so a
            // recycled row keeps its previous text.
            holder.binding.viewDivider.setVisible(position == itemCount - 1)
        }
    }
}
