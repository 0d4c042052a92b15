/*
 * A RecyclerView adapter that lists lottery records by name, reusing the spinner item layout for
 * each row.
 */
package com.evtalia.drivers.random.lottery.nouse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.lottery.LotteryDb;

public class LotterySpinnerAdapter extends BaseRecyclerViewAdapter<LotteryDb, SpinnerAdapterItemBinding> {
    @Override
    public SpinnerAdapterItemBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds each row itself.
        return SpinnerAdapterItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<SpinnerAdapterItemBinding> holder, LotteryDb item, int position) {
        // A null record leaves the row's text unchanged.
        if (item != null) {
            holder.getBinding().tvItemName.setText(item.getLotteryName());
        }
    }
}
