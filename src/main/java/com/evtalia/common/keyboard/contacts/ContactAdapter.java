/*
 * Shows the grouped contact list as heading rows and contact rows with an append toggle, and
 * reports each toggle through one listener. getViewBinding chooses the layout by view type, and
 * onBindDefViewHolder branches on the binding class that came back, so the two must change
 * together.
 */
package com.evtalia.common.keyboard.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.AdapterContactsContentItemBinding;
import com.evtalia.common.databinding.AdapterContactsTitleItemBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseMultiItemAdapter;
import com.evtalia.framework.helper.QLAppHelper;

public class ContactAdapter extends BaseMultiItemAdapter<ContactData> {
    private OnAddNumberListener mOnAddNumberListener;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // View type 1 is a heading; any other value gets the contact layout.
        if (viewType == 1) {
            return AdapterContactsTitleItemBinding.inflate(inflater, parent, false);
        } else {
            return AdapterContactsContentItemBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<ViewBinding> holder, ContactData item, int position) {
        if (holder.getBinding() instanceof AdapterContactsTitleItemBinding) {
            ((AdapterContactsTitleItemBinding) holder.getBinding()).tvTitle.setText(item.getName());
        } else if (holder.getBinding() instanceof AdapterContactsContentItemBinding) {
            ((AdapterContactsContentItemBinding) holder.getBinding()).tvTitle.setText(item.getName());
            ((AdapterContactsContentItemBinding) holder.getBinding()).tvChecked.setSelected(item.isSelected());
            ((AdapterContactsContentItemBinding) holder.getBinding()).tvChecked.setText(item.isSelected() ? QLAppHelper.INSTANCE.getApplication().getString(R.string.text_appended) : QLAppHelper.INSTANCE.getApplication().getString(R.string.text_append));
            ((AdapterContactsContentItemBinding) holder.getBinding()).tvChecked.setOnClickListener(view -> {
                // Without a listener a tap changes nothing, not even the selection flag.
                if (mOnAddNumberListener != null) {
                    // Flips the flag on the stored item before the callback, so the listener sees
                    // the new state. The position used is the one captured when this row was
                    // bound.
                    getData().get(position).setSelected(!getData().get(position).isSelected());
                    mOnAddNumberListener.onAddNumber(getItem(position));

                    // Rebinds the row so its label swaps between the appended and append strings.
                    notifyItemChanged(position);
                }
            });
        }
    }

    public void setOnAddNumberListener(OnAddNumberListener onAddNumberListener) {
        mOnAddNumberListener = onAddNumberListener;
    }

    public interface OnAddNumberListener {

        void onAddNumber(ContactData data);
    }

}
