/*
 * Shows map POI results as a single-choice list with title and snippet. The selection starts at
 * -1, so nothing is checked until setCurrPosition is called, and replacing the list clears it
 * again. Only the changed rows are redrawn when the selection moves.
 */
package com.evtalia.drivers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItemV2;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.lib_drivers.databinding.AdapterMapPoiBinding;

import java.util.List;

public class MapPoiAdapter extends BaseRecyclerViewAdapter<PoiItemV2, AdapterMapPoiBinding> {

    /**
     * -1 means no selection. No row index equals it, so every checkbox renders unchecked.
     */
    private int currPosition = -1;

    public MapPoiAdapter() {
    }

    /**
     * Refreshes only the previous and the new row, e.g. moving from 3 to 5 rebinds rows 3 and 5.
     */
    public void setCurrPosition(int position) {
        if (currPosition == position)
            return;
        int oldPosition = currPosition;
        currPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(currPosition);
    }

    /**
     * Clears the selection before swapping data, so the old index cannot check a row in the new
     * results.
     */
    public void setPoiItemV2List(List<PoiItemV2> list) {
        currPosition = -1;
        setData(list);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterMapPoiBinding> holder, PoiItemV2 poiItemV2, int position) {
        if (poiItemV2 != null) {
            holder.getBinding().tvTitle.setText(poiItemV2.getTitle());
            holder.getBinding().tvSnippet.setText(poiItemV2.getSnippet());
            holder.getBinding().cbSelected.setChecked(position == currPosition);
            // The last result hides its divider, and the else branch restores it on recycled rows.
            if (position == getData().size() - 1) {
                holder.getBinding().vLine.setVisibility(View.GONE);
            } else {
                holder.getBinding().vLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public AdapterMapPoiBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return AdapterMapPoiBinding.inflate(layoutInflater,viewGroup,false);
    }
}
