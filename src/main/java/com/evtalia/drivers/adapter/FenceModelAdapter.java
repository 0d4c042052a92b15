/*
 * Builds a fixed list of four fence modes, each with a title and a hint, and shows them as a
 * single-choice list in which only the row at currPosition is checked. setCurrPosition moves the
 * selection and redraws just the old and new rows. Replacing the list puts the selection back on
 * the first row. The last row hides its divider line.
 */
package com.evtalia.drivers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.lib_drivers.databinding.AdapterFenceModelBinding;

import java.util.ArrayList;
import java.util.List;

public class FenceModelAdapter extends BaseRecyclerViewAdapter<FenceModelAdapter.ModelInfo, AdapterFenceModelBinding> {

    /**
     * Index of the checked row. It starts at 0, so the first mode is preselected, and it is not
     * checked against the list size.
     */
    private int currPosition = 0;

    public FenceModelAdapter() {
        List<ModelInfo> list = new ArrayList<>();
        list.add(new ModelInfo("圆形围栏", "注：可检测与设定位置，周边指定范围进入或离开。"));
        list.add(new ModelInfo("多边形围栏", "注：可检测预设多个位置，交叉范围内的进入或离开。"));
        list.add(new ModelInfo("行政区域围栏", "注：检测手机终端，进入或离开预设定区域。"));
        list.add(new ModelInfo("线性围栏", "注：设置折线围栏，检测手机终端偏离或回到设定路线。"));
        setData(list);
    }

    /**
     * A repeat of the current index redraws nothing; otherwise both rows are refreshed, e.g.
     * moving from 0 to 2 rebinds only rows 0 and 2.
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
     * Replaces the whole list and resets the selection to row 0.
     */
    public void setPoiItemV2List(List<ModelInfo> list) {
        currPosition = 0;
        setData(list);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterFenceModelBinding> holder, ModelInfo model, int position) {
        if (model != null) {
            holder.getBinding().tvTitle.setText(model.getTitle());
            holder.getBinding().tvHint.setText(model.getHint());
            // The checkbox and the hint's selected state both follow currPosition, so a rebind is
            // enough to update how the selection looks.
            holder.getBinding().cbSelected.setChecked(position == currPosition);
            holder.getBinding().tvHint.setSelected(position == currPosition);
            // The divider is hidden only under the last row, and the else branch restores it on
            // recycled views that were last bound as the last row.
            if (position == getData().size() - 1) {
                holder.getBinding().vLine.setVisibility(View.GONE);
            } else {
                holder.getBinding().vLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public AdapterFenceModelBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return AdapterFenceModelBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * 围栏模式信息
     */
    static class ModelInfo {
        private String title;
        private String hint;

        public ModelInfo(String title, String hint) {
            this.title = title;
            this.hint = hint;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }
}
