/*
 * Array adapter that shows each string of the given array as one row of the spinner_adapter_item
 * layout, writing it into the tv_item_name text view.
 */
package com.evtalia.drivers.outled;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evtalia.common.R;
import com.evtalia.common.databinding.SpinnerTextItemBinding;

public class LedSpinnerAdapter extends ArrayAdapter<String> {

    public LedSpinnerAdapter(Context context, String[] values) {
        super(context,  R.layout.spinner_adapter_item, R.id.tv_item_name, values);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new binding is inflated on every call rather than reusing convertView, and only its
        // text is set from the item at position.
        SpinnerTextItemBinding binding = SpinnerTextItemBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvItemName.setText(getItem(position));
        return binding.getRoot();
    }

}
