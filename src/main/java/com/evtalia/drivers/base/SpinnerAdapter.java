/*
 * Adapts a fixed string array to a spinner, created through createFromResource with one of the
 * static option arrays. The closed spinner view and each drop-down row inflate their own bindings,
 * set the item text and pass it through setItemBgAndTextColor, which colours the warning-signal
 * and air-quality labels.
 */
package com.evtalia.drivers.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtalia.common.R;
import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.common.databinding.SpinnerItemBinding;
import com.evtalia.framework.utils.DisplayUtil;

public class SpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Fixed option labels; setItemBgAndTextColor matches the options2 and options5 entries by
     * exact text, so changing their wording removes their colouring.
     */
    public static final String[] options0 = {"秒", "分"};
    public static final String[] options = {"秒", "分", "时", "天"};

    //空气质量检测项
    public static final String[] options2 = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    public static final String[] options3 = {"下雨", "下雪", "刮风", "晴天"};
    public static final String[] options4 = {"分", "时"};
    public static final String[] options5 = {"黄色预警信号", "橙色预警信号", "红色预警信号"};
    public static final String[] options6 = {"确定", "取消"};
    public static final String[] options7 = {"m", "km"};

    public static SpinnerAdapter createFromResource(Context context, String[] arr) {
        return new SpinnerAdapter(context, R.layout.spinner_adapter_item, arr);
    }


    /**
     * The layout and text-view id go to ArrayAdapter, but both overrides below inflate their own
     * bindings instead of using them.
     */
    private SpinnerAdapter(Context context, int resource, String[] arr) {
        super(context, resource, R.id.tv_item_name, arr);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 选中项的视图
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            SpinnerItemBinding spinnerItemBinding = SpinnerItemBinding.inflate(inflater);
            String item = getItem(position);
            spinnerItemBinding.tvItemName.setText(item);
            setItemBgAndTextColor(spinnerItemBinding.tvItemName, item);
            convertView = spinnerItemBinding.getRoot();
            // The closed view is forced to full width and a 24dp height with zero margins.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(24));
            margin.setMargins(0, 0, 0, 0);
            convertView.setLayoutParams(margin);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, ignoring convertView, so each row always shows
        // its own item and colours.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        SpinnerAdapterItemBinding spinnerItemBinding = SpinnerAdapterItemBinding.inflate(inflater);
        String item = getItem(position);
        spinnerItemBinding.tvItemName.setText(item);
        setItemBgAndTextColor(spinnerItemBinding.tvItemName, item);
        return spinnerItemBinding.getRoot();
    }


    private void setItemBgAndTextColor(AppCompatTextView tvItemName, String text) {
        // -1 marks no match; unmatched items keep the colours of the inflated layout.
        int bgId = -1;
        int textColor = -1;
        if ("黄色预警信号".equals(text)) {
            bgId = R.drawable.shape_freeze_warn_signal_yellow;
            // The yellow signal gets dark text from the framework colour; every other matched item
            // gets white text.
            textColor = com.evtalia.framework.R.color.color_02142C;
        } else if ("橙色预警信号".equals(text)) {
            bgId = R.drawable.shape_freeze_warn_signal_orange;
            textColor = com.evtalia.framework.R.color.white;
        } else if ("红色预警信号".equals(text)) {
            bgId = R.drawable.shape_freeze_warn_signal_red;
            textColor = com.evtalia.framework.R.color.white;
        } else if ("优".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_green;
            textColor = R.color.white;
        } else if ("良".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_blue;
            textColor = R.color.white;
        } else if ("轻度污染".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_purple;
            textColor = R.color.white;
        } else if ("中度污染".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_yellow;
            textColor = R.color.white;
        } else if ("重度污染".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_gray;
            textColor = R.color.white;
        } else if ("严重污染".equals(text)) {
            bgId = R.drawable.shape_air_warn_signal_red;
            textColor = R.color.white;
        }
        if (bgId != -1) tvItemName.setBackgroundResource(bgId);
        // textColor is a resource id, resolved to a colour through the adapter's context.
        if (bgId != -1) tvItemName.setTextColor(getContext().getColor(textColor));
    }
}
