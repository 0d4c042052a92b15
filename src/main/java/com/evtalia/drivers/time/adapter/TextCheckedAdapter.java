/*
 * Generic checkbox list over BaseBean items, labelled by a WeekBean's name or a FestivalBean's
 * festival name. Toggling a row updates that item's checked flag and tells the optional listener.
 * notifySelectedAll sets every item at once, and getCheckedFestivalList collects the checked
 * items.
 */
package com.evtalia.drivers.time.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterTextCheckedBinding;
import com.evtalia.drivers.time.bean.BaseBean;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.WeekBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可勾选文本列表的Adapter
 */
public class TextCheckedAdapter<T extends BaseBean> extends BaseRecyclerViewAdapter<T, AdapterTextCheckedBinding> {
    /**
     * Optional; when it is null, check changes only update the beans.
     */
    private OnItemSelectedListener<T> listener;

    @Override
    public AdapterTextCheckedBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AdapterTextCheckedBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(final BaseBindViewHolder<AdapterTextCheckedBinding> holder, T item, final int position) {
        if (item == null) return;
        // Only WeekBean and FestivalBean get a label here; other BaseBean subtypes get no text
        // from this method.
        if (item instanceof WeekBean) {
            holder.getBinding().checkWeek.setText(((WeekBean) item).getName());
        } else if (item instanceof FestivalBean) {
            holder.getBinding().checkWeek.setText(((FestivalBean) item).getFestivalsEnum().getFestivalName());
        }
        // Detaching the listener first keeps setChecked on a recycled view from firing the
        // previous row's listener.
        holder.getBinding().checkWeek.setOnCheckedChangeListener(null);
        holder.getBinding().checkWeek.setChecked(item.isChecked());
        holder.getBinding().checkWeek.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uses the position captured at bind time to find the item to update.
            getData().get(position).setChecked(isChecked);
            if (listener != null) {
                listener.onItemSelected(item, isChecked);
            }
        });
    }
    /**
     * 全选/全不选
     */
    public void notifySelectedAll(boolean isChecked) {
        // Sets every item, then reports a single change with a null item, so a listener must
        // accept null; rebinding all rows then shows the new state.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(isChecked);
        }
        if (listener != null) {
            listener.onItemSelected(null, isChecked);
        }
        notifyItemRangeChanged(0, getData().size());
    }

    /**
     * Returns every checked item in list order, whatever its type.
     */
    public List<T> getCheckedFestivalList() {
        List<T> festivals = new ArrayList<>();
        for (T festival : getData()) {
            if (festival.isChecked()) {
                festivals.add(festival);
            }
        }
        return festivals;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener<T extends BaseBean> {
        void onItemSelected(T data, boolean isChecked);
    }


}
