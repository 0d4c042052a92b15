/*
 * Shows HistoryResult entries in a RecyclerView list. It inflates one AdapterLotteryHistoryBinding
 * row per item without attaching it to the parent, and fills the time and type text views from
 * each result's creation time and content.
 */
package com.evtalia.drivers.random.turntable

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtalia.drivers.random.HistoryResult
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import com.evtalia.lib_drivers.databinding.AdapterLotteryHistoryBinding

class HistoryAdapter: BaseRecyclerViewAdapter<HistoryResult, AdapterLotteryHistoryBinding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterLotteryHistoryBinding {
        return AdapterLotteryHistoryBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<AdapterLotteryHistoryBinding>, item: HistoryResult?, position: Int) {
        // A null item leaves the recycled row's previous text in place.
        item?.run {
            holder.binding.tvTime.text = createTime
            holder.binding.tvType.text = content
        }
    }
}
