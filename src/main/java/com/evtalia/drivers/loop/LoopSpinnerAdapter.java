/*
 * Supplies loop names to the loop spinner as plain strings. The factory fixes the item layout and
 * text view id. Both view methods still inflate a new binding on every call, ignoring convertView,
 * and set the name into it. The closed spinner uses the loop item layout, while dropdown rows use
 * the generic spinner item layout.
 */
package com.evtalia.drivers.loop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evtalia.common.R;
import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.common.databinding.SpinnerAdapterLoopItemBinding;

/**
 * 循环页面 spinner adapter
 *
 */
public class LoopSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * The private constructor makes this the only way to create one.
     */
    public static LoopSpinnerAdapter createFromResource(Context context, String[] array) {
        return new LoopSpinnerAdapter(context, R.layout.spinner_adapter_loop_item, array);
    }

    private LoopSpinnerAdapter(Context context, int id, String[] array) {
        super(context, id, R.id.tv_item_name, array);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapterLoopItemBinding binding = SpinnerAdapterLoopItemBinding.inflate(LayoutInflater.from(getContext()));
        String name = getItem(position);
        binding.tvItemName.setText(name);
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows use a different layout from the closed view, but both set the item text
        // the same way.
        SpinnerAdapterItemBinding binding = SpinnerAdapterItemBinding.inflate(LayoutInflater.from(getContext()));
        String name = getItem(position);
        binding.tvItemName.setText(name);
        return binding.getRoot();
    }
}
