/*
 * Lists past lottery results in a RecyclerView, with each row showing a result's creation time and
 * its content text.
 */
package com.evtalia.drivers.random.lottery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.lib_drivers.databinding.AdapterLotteryHistoryBinding;

public class LotteryHistoryAdapter extends BaseRecyclerViewAdapter<LotteryResult,
        AdapterLotteryHistoryBinding> {
    @Override
    public AdapterLotteryHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to its parent
        // itself.
        return AdapterLotteryHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterLotteryHistoryBinding> holder, LotteryResult item, int position) {
        // A null item leaves the row's two text views as they were.
        if (item != null) {
            holder.getBinding().tvTime.setText(item.getCreateTime());
            holder.getBinding().tvType.setText(item.getContent());
        }
    }
}
