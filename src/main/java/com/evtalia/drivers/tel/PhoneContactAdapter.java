package com.evtalia.drivers.tel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterPhoneContactBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class PhoneContactAdapter extends BaseRecyclerViewAdapter<PhoneContact, AdapterPhoneContactBinding> {

    private OnItemClickListener mListener;


    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterPhoneContactBinding> holder, PhoneContact item, int position) {
        if (item != null) {
            holder.getBinding().tvContactName.setText(item.getName());
            holder.getBinding().tvContactNumber.setText(item.getNumber());

            holder.getBinding().tvContactName.setSelected(item.isChecked());
            holder.getBinding().tvContactNumber.setSelected(item.isChecked());
            holder.getBinding().getRoot().setSelected(item.isChecked());

            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData().get(position).setChecked(!holder.getBinding().getRoot().isSelected());
                    notifyItemChanged(position);

                    if (mListener != null) {
                        mListener.onItemClick();
                    }
                }
            });


        }
    }

    @Override
    public AdapterPhoneContactBinding getViewBinding(LayoutInflater inflater, ViewGroup group, int type) {
        return AdapterPhoneContactBinding.inflate(inflater, group, false);
    }


    /***
     * 检查列表中是否有选中的内容
     */
    public boolean checkDataIsSelected(List<PhoneContact> data) {
        if (data != null && data.size() > 0) {
            for (PhoneContact item : data) {
                if (item.isChecked()) {
                    return true;
                } else {
                    continue;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /***
     * 检查列表中是否全部内容都被选中
     */
    public boolean checkDataAllSelected() {
        if (getData().size() == 0) {
            return false;
        }
        for (PhoneContact item : getData()) {
            if (item.isChecked()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }


    public interface OnItemClickListener {
        void onItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
