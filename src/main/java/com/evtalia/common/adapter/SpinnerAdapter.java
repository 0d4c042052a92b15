/*
 * Builds spinner rows from the spin_item layout and puts each string into tv_item_name.
 * createFromResource is the only way to construct one. It also stores names in a static field
 * shared by all instances, so each call overwrites it.
 */
package com.evtalia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evtalia.common.R;
import com.evtalia.common.databinding.SpinItemBinding;

public class SpinnerAdapter extends ArrayAdapter<String> {
    public static String names;

    /**
     * Time units: second, minute, hour, day. createFromResource uses whatever array it is given,
     * not this one.
     */
    public static final String[] options = new String[]{"秒", "分", "时", "天"};

    public static SpinnerAdapter createFromResource( Context context, String[] options, String names) {
        SpinnerAdapter.names = names;
        return new SpinnerAdapter(context,
                R.layout.spin_item, options);
    }

    private SpinnerAdapter(Context context, int resource, String[] options) {
        super(context, resource, R.id.tv_item_name, options);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Inflates a new row on every call with no parent; convertView is not used.
      SpinItemBinding binding = SpinItemBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvItemName.setText(getItem(position));
        return binding.getRoot();
    }
}
