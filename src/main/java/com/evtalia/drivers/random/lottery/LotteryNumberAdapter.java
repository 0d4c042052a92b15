/*
 * Shows lottery numbers in a RecyclerView and maps each item's selection state onto its view's
 * selected, checked and activated flags. reset sets every item back to _0 and refreshes only the
 * rows it changed.
 */
package com.evtalia.drivers.random.lottery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterLotteryNumberBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

public class LotteryNumberAdapter extends BaseRecyclerViewAdapter<LotteryNumber,
        AdapterLotteryNumberBinding> {
    @Override
    public AdapterLotteryNumberBinding getViewBinding(LayoutInflater inflater,
                                                      ViewGroup parent, int viewType) {
        return AdapterLotteryNumberBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterLotteryNumberBinding> holder,
                                       LotteryNumber item, int position) {
        if (item != null) {
            holder.getBinding().tvChoice.setText(item.getContent());

            // Because selectedType holds a single value, at most one of these three flags is set;
            // _0 clears all three.
            holder.getBinding().tvChoice.setSelected(item.getSelectedType(LotteryNumber._1));
            holder.getBinding().tvChoice.setChecked(item.getSelectedType(LotteryNumber._2));
            holder.getBinding().tvChoice.setActivated(item.getSelectedType(LotteryNumber._3));

            holder.getBinding().tvChoice.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Puts the view in the state that binding shows for _1 but leaves the item's selectedType
     * untouched, so the next rebind of that row shows the model's state again.
     */
    private void setSelectNumber(BaseBindViewHolder<AdapterLotteryNumberBinding> holder) {
        holder.getBinding().tvChoice.setSelected(true);
        holder.getBinding().tvChoice.setChecked(false);
        holder.getBinding().tvChoice.setActivated(false);
    }

    public void reset() {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                // Only rows not already at _0 are changed and notified, so rows that are already
                // cleared are not rebound.
                if (!getData().get(i).getSelectedType(LotteryNumber._0)) {
                    getData().get(i).setSelectedType(LotteryNumber._0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    public void getSelectedNumber() {
    }
}
