/*
 * Shows each AppInfo as one RecyclerView row whose only text is the app's name, while the base
 * adapter handles the list plumbing.
 */
package com.evtalia.drivers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.common.databinding.AppAdapterItemBinding
import com.evtalia.common.model.AppInfo
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter

class AppAdapter : BaseRecyclerViewAdapter<AppInfo, AppAdapterItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AppAdapterItemBinding {
        return AppAdapterItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<AppAdapterItemBinding>,
        item: AppInfo?,
        position: Int
    ) {
        // A null item leaves the recycled row untouched, so it keeps whatever name it last showed.
        item?.let {
            holder.binding.tvItemName.text = it.appName
        }
    }
}
