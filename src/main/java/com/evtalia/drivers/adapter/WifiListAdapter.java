/*
 * Shows Wi-Fi scan results as one text row per network SSID, using the shared spinner item layout.
 * SpinnerTextLineAdapter puts it in its popup and reads the picked SSID back by position from its
 * own list.
 */
package com.evtalia.drivers.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

public class WifiListAdapter extends BaseRecyclerViewAdapter<ScanResult, SpinnerAdapterItemBinding> {

    @Override
    public SpinnerAdapterItemBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return SpinnerAdapterItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<SpinnerAdapterItemBinding> holder, ScanResult wifiBean,int position) {
        // A null entry returns early, so a recycled row keeps its previous text.
        if (wifiBean == null)
            return;
        holder.getBinding().tvItemName.setText(wifiBean.SSID);
    }
}
