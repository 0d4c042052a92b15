/*
 * Shows BluetoothBean entries in a RecyclerView as one text row each, using the device name and
 * the shared spinner item layout. SpinnerTextLineAdapter puts it in its picker popup and handles
 * row taps through the base adapter's item click listener.
 */
package com.evtalia.drivers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.drivers.home.BluetoothBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

public class BluetoothListAdapter extends BaseRecyclerViewAdapter<BluetoothBean, SpinnerAdapterItemBinding> {

    @Override
    public SpinnerAdapterItemBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return SpinnerAdapterItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<SpinnerAdapterItemBinding> holder, BluetoothBean bluetoothBean, int i) {
        // A null entry returns early, so a recycled row keeps the text it last showed.
        if (bluetoothBean == null)
            return;
        holder.getBinding().tvItemName.setText(bluetoothBean.getName());
    }
}
