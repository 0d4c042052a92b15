/*
 * Lists BluetoothDeviceList entries with name, icon and a selected state that each tap toggles,
 * and reports taps to an optional listener. A tap flips the entry's check flag in the backing data
 * and then copies it onto the row and icon, so the model holds the state and a later rebind shows
 * the same selection.
 */
package com.evtalia.drivers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtalia.drivers.bluetooth.BluetoothDeviceList;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.lib_drivers.databinding.RcvItemAppBinding;

public class BluetoothNameAdapter extends BaseRecyclerViewAdapter<BluetoothDeviceList, RcvItemAppBinding> {

    /**
     * Called after the entry's check flag has been flipped, so the listener sees the new value.
     */
    public interface OnItemListener{
        void onClickItem(BluetoothDeviceList deviceList);
    }

    private OnItemListener mListener;

    @Override
    public RcvItemAppBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return RcvItemAppBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<RcvItemAppBinding> holder, BluetoothDeviceList data, int position) {
        if (data == null)
            return;
        holder.getBinding().tvAppName.setText(data.getName());
        holder.getBinding().ivAppIcon.setImageDrawable(data.getIcon());
        // Both the root and the icon take the selected state, so any state-based styling on either
        // view follows the check flag.
        holder.getBinding().getRoot().setSelected(data.isCheck());
        holder.getBinding().ivAppIcon.setSelected(data.isCheck());
        holder.getBinding().getRoot().setOnClickListener(v -> {
            // 刷新选择状态
            getData().get(position).setCheck(!getData().get(position).isCheck());
            holder.getBinding().ivAppIcon.setSelected(getData().get(position).isCheck());
            holder.getBinding().getRoot().setSelected(getData().get(position).isCheck());
            // With no listener registered, a tap only toggles the state.
            if (mListener != null)
                mListener.onClickItem(getData().get(position));
        });
    }

    public void setOnItemListener(OnItemListener listener){
        this.mListener = listener;
    }
}
