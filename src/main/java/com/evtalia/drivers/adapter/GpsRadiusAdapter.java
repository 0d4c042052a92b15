/*
 * Feeds a spinner with plain string titles using the classic BaseAdapter view-reuse pattern.
 * getView inflates a row only when none is recycled, keeps a Holder in the view's tag and reuses
 * it. getDropDownView calls getView and then restyles that same row with a drawable background,
 * while the collapsed spinner row stays transparent.
 */
package com.evtalia.drivers.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evtalia.common.R;
import com.evtalia.lib_drivers.databinding.AdapterSpinnerGpsRadiusBinding;

public class GpsRadiusAdapter extends BaseAdapter {

    /**
     * Null until setTitles is called, and in that case the adapter reports zero items.
     */
    private String[] titles;

    /**
     * Stores the array without notifying observers, so a spinner that is already shown does not
     * redraw by itself.
     */
    public void setTitles(String[] titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles != null ? titles[position] : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = getView(position, convertView, parent);
        // getView has just set or reused a Holder tag on this view, so the cast matches.
        Holder holder = (Holder) view.getTag();
        // This second setData call replaces the transparent background that getView applied, so
        // dropdown rows get the drawable.
        holder.setData((String) getItem(position), true);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only here; a recycled convertView already carries its Holder.
        if (convertView == null) {
            Holder holder = new Holder();
            holder.setBinding(AdapterSpinnerGpsRadiusBinding.inflate(LayoutInflater.from(parent.getContext())));
            convertView = holder.getBinding().getRoot();
            convertView.setTag(holder);
        }
        Holder holder = (Holder) convertView.getTag();
        holder.setData((String) getItem(position), false);
        return convertView;
    }

    private static class Holder{
        AdapterSpinnerGpsRadiusBinding binding;

        /**
         * isCheck picks the background: true for dropdown rows, false for the collapsed view.
         */
        public void setData(String str,boolean isCheck){
            binding.txRadiusTitle.setText(str);

            if (isCheck) {
                binding.txRadiusTitle.setBackgroundResource(R.drawable.shape_ffffff_radius2);
            } else {
                binding.txRadiusTitle.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        public AdapterSpinnerGpsRadiusBinding getBinding() {
            return binding;
        }

        public void setBinding(AdapterSpinnerGpsRadiusBinding binding) {
            this.binding = binding;
        }
    }
}
