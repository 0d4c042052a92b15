/*
 * Shows a checkable list of week or festival entries, labelling each row by its bean type and
 * keeping each bean's checked flag in step with its checkbox. Each toggle goes to an optional
 * listener with its row's bean, and select-all reports once with a null item, while the checked
 * beans can be gathered afterwards.
 */
package com.evtalia.drivers.time.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterTextChecked2Binding;
import com.evtalia.drivers.time.bean.BaseBean;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.WeekBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextCheckedAdapter2<T extends BaseBean> extends BaseRecyclerViewAdapter<T, AdapterTextChecked2Binding> {

    private OnItemSelectedListener<T> listener;

    @Override
    public AdapterTextChecked2Binding getViewBinding(LayoutInflater inflater, ViewGroup group, int viewType) {
        return AdapterTextChecked2Binding.inflate(inflater, group, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterTextChecked2Binding> holder, final T item, int i) {
        if (item != null) {
            if (item instanceof WeekBean) {
                holder.getBinding().checkWeek.setText(((WeekBean) item).getName());
            } else if (item instanceof FestivalBean) {
                holder.getBinding().checkWeek.setText(((FestivalBean) item).getFestivalsEnum().getFestivalName());
            }
            // A recycled row still carries the previous row's listener, so detaching it first
            // keeps setChecked from writing the new state into the bean of an earlier binding.
            holder.getBinding().checkWeek.setOnCheckedChangeListener(null);
            holder.getBinding().checkWeek.setChecked(item.isChecked());
            holder.getBinding().checkWeek.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                getData().get(i).setChecked(isChecked);
                if (listener != null) listener.onItemSelected(item, isChecked);
            });
        }
    }

    public void notifySelectedAll(boolean isChecked) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(isChecked);
        }
        // A null item tells the listener that every row changed at once; the range rebind then
        // redraws each checkbox from its updated flag.
        if (listener != null) listener.onItemSelected(null, isChecked);
        notifyItemRangeChanged(0, getData().size());
    }

    /**
     * Collects checked beans of any subtype in data order; the result is an empty list when none
     * is checked.
     */
    public List<T> getCheckedFestivalList() {
        List<T> list = new ArrayList<>();
        for (T t : getData()) {
            if (t.isChecked()) {
                list.add(t);
            }
        }
        return list;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener<T extends BaseBean> {
        void onItemSelected(T item, boolean isChecked);
    }
}
