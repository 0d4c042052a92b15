/*
 * A Filterable list adapter that shows PoiItemV2 results as title and snippet rows. setPoiList
 * replaces the list and notifies observers. The filter ignores the typed text and always hands
 * back the list last set, so what shows depends on what the caller sets. Row views are reused
 * through a Holder kept in each view's tag.
 */
package com.evtalia.drivers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.amap.api.services.core.PoiItemV2;
import com.evtalia.lib_drivers.databinding.AdapterAutoCompleteTextBinding;

import java.util.List;

public class AutoCompleteTextAdapter extends BaseAdapter implements Filterable {
    private List<PoiItemV2> poiList;
    private Filter mFilter;

    public void setPoiList(List<PoiItemV2> poiList) {
        this.poiList = poiList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return poiList == null ? 0 : poiList.size();
    }

    @Override
    public Object getItem(int position) {
        // Position is not range-checked; List.get throws on an index outside the list.
        return poiList == null ? null : poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates its binding once and stores the Holder in its tag; reused rows fetch
        // the Holder back from there.
        if (convertView == null) {
            Holder holder = new Holder();
            holder.setBinding(AdapterAutoCompleteTextBinding.inflate(LayoutInflater.from(parent.getContext())));
            convertView = holder.getBinding().getRoot();
            convertView.setTag(holder);
        }
        Holder holder = (Holder) convertView.getTag();
        holder.setData((PoiItemV2) getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new SearchFilter();
        }
        return mFilter;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 自定义数据过滤规则
     */
    private class SearchFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // The query is ignored; the result is whatever poiList refers to when filtering runs,
            // which Filter does off the UI thread.
            List<PoiItemV2> list = poiList;
            filterResults.values = list;
            filterResults.count = list == null ? 0 : list.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A zero count marks the data invalidated rather than just changed.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    private static class Holder {
        AdapterAutoCompleteTextBinding binding;

        public void setData(PoiItemV2 poiItemV2) {
            // Needs a non-null item, as passed from getItem in getView.
            binding.tvTitle.setText(poiItemV2.getTitle());
            binding.tvSnippet.setText(poiItemV2.getSnippet());
        }

        public AdapterAutoCompleteTextBinding getBinding() {
            return binding;
        }

        public void setBinding(AdapterAutoCompleteTextBinding binding) {
            this.binding = binding;
        }
    }
}
