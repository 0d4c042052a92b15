/*
 * Feeds an ExpandableListView from a list of BluetoothDeviceList groups. Each group's children are
 * BluetoothDeviceList objects too, taken from its getList. Row views are reused through a view
 * binding kept in the view's tag. A checked child shows blue text, and resetAllItemCheckedState
 * clears every check and then refreshes. The adapter keeps the caller's list itself, so changes
 * made to it show up once notifyDataSetChanged runs.
 */
package com.evtalia.drivers.bluetooth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.evtalia.common.R;
import com.evtalia.common.databinding.AdapterBluetoothDeviceBinding;
import com.evtalia.common.databinding.AdapterBluetoothDeviceListBinding;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseExpandableListAdapter {

    /**
     * The same instance the constructor got; getDeviceList hands it back without copying.
     */
    private final List<BluetoothDeviceList> deviceLists;

    public BluetoothDeviceAdapter(List<BluetoothDeviceList> deviceLists) {
        this.deviceLists = deviceLists;
    }

    @Override
    public int getGroupCount() {
        return deviceLists.size();
    }

    public List<BluetoothDeviceList> getDeviceList() {
        return deviceLists;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports zero children, so getChildView is never asked
        // for its rows.
        List<BluetoothDeviceList> list = deviceLists.get(groupPosition).getList();
        if (list == null) {
            return 0;
        }

        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's child list, not the group object.
        return deviceLists.get(groupPosition).getList();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null when the group has no child list.
        List<BluetoothDeviceList> list = deviceLists.get(groupPosition).getList();
        if (list != null) {

            return list.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AdapterBluetoothDeviceListBinding binding;
        // The binding is inflated once per new view and stored in its tag; a recycled view must
        // carry this same binding class in its tag, which holds because group and child views use
        // separate binding types.
        if (convertView == null) {
            binding = AdapterBluetoothDeviceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterBluetoothDeviceListBinding) convertView.getTag();
        }

        binding.tvTite.setText(deviceLists.get(groupPosition).getName());
        Drawable drawable;
        // An expanded group shows the down arrow and a collapsed one the up arrow, drawn at the
        // right end of the title.
        if (isExpanded) {
            drawable = ContextCompat.getDrawable(convertView.getContext(), R.mipmap.icon_arrow_down);
        } else {
            drawable = ContextCompat.getDrawable(convertView.getContext(), R.mipmap.icon_arrow_up);
        }
        binding.tvTite.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AdapterBluetoothDeviceBinding binding;
        if (convertView == null) {
            binding = AdapterBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterBluetoothDeviceBinding) convertView.getTag();
        }
        // Safe to call getList() here only because getChildrenCount returns 0 for a null list.
        BluetoothDeviceList device = deviceLists.get(groupPosition).getList().get(childPosition);
        binding.tvTitle.setText(device.getName());
        // Both branches set a colour, because a recycled view may still carry the colour of the
        // row it showed before.
        if (device.isCheck()) {
            binding.tvTitle.setTextColor(Color.parseColor("#3777FD"));
        } else {
            binding.tvTitle.setTextColor(Color.BLACK);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //重置已选中的ITEM
    public void resetAllItemCheckedState() {
        // A null or empty list has nothing to reset and triggers no refresh.
        if (deviceLists == null || deviceLists.isEmpty()) {
            return;
        }
        boolean hasReset = false;

        // Only children are cleared; the group objects' own check flags are not touched.
        for (BluetoothDeviceList deviceList : this.getDeviceList()) {
            if (deviceList.getList() == null) {
                continue;
            }
            for (BluetoothDeviceList device : deviceList.getList()) {
                if (device.isCheck()) {
                    device.setCheck(false);
                    hasReset = true;
                }
            }
        }

        //如果存在已check的item才重置并刷新列表。
        if (hasReset) {
            notifyDataSetChanged();
        }
    }
}
