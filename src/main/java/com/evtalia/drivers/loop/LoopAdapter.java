/*
 * Binds one editable row per LoopBean, each with a spinner for picking which loop target the row
 * runs, plus add and remove buttons. The spinner's choices come from the list given to the
 * constructor. Their names are captured once into mExeTitles, and a selection copies the chosen
 * entry's id, name and type into the row's bean. Button clicks and selections are reported through
 * OnClickItemBtn by the row's layout position. One spinner adapter serves every row.
 */
package com.evtalia.drivers.loop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.databinding.AdapterLoopExeContentBinding;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 循环页面 adapter
 *
 */
public class LoopAdapter extends BaseRecyclerViewAdapter<LoopBean, AdapterLoopExeContentBinding> {
    /**
     * 循环列表
     */
    private final String[] mExeTitles;
    /**
     * 循环 list
     */
    private final List<LoopBean> mExeLoopList;
    private List<LoopBean> mLoopList;
    /**
     * Created lazily from the first bound row's context and reused for all rows.
     */
    private LoopSpinnerAdapter mSpinnerAdapter;
    private OnClickItemBtn listener;

    /**
     * Titles follow the list's order, so a spinner index maps to the same index in mExeLoopList.
     */
    public LoopAdapter(List<LoopBean> exeLoopList) {
        mExeLoopList = exeLoopList;
        mExeTitles = new String[exeLoopList.size()];
        for (int i = 0; i < exeLoopList.size(); i++) {
            mExeTitles[i] = exeLoopList.get(i).getName();
        }
    }

    public void setListener(OnClickItemBtn listener) {
        this.listener = listener;
    }

    /**
     * Returns the first title equal to name. An empty name, or a name with no match, yields 0, so
     * the spinner shows the first choice.
     */
    private int getSpinnerPosition(String name) {
        int index = 0;
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < mExeTitles.length; i++) {
                if (name.equals(mExeTitles[i])) {
                    return i;
                }
            }
        }
        return index;
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterLoopExeContentBinding> holder, LoopBean item, int position) {
        // The remove button is hidden when only one row exists, so the list can't be emptied from
        // here.
        holder.getBinding().ivRemove.setVisibility(getDefItemCount() == 1 ? View.GONE : View.VISIBLE);
        // Only the last row shows the add button. Earlier rows keep its space by using INVISIBLE.
        holder.getBinding().ivAdd.setVisibility(getDefItemCount() == (position + 1) ? View.VISIBLE : View.INVISIBLE);
        if (mSpinnerAdapter == null) {
            mSpinnerAdapter = LoopSpinnerAdapter.createFromResource(holder.getBinding().getRoot().getContext(), mExeTitles);
        }
        holder.getBinding().spExe.setAdapter(mSpinnerAdapter);
        if (item != null && mExeTitles.length > 0) {
            holder.getBinding().spExe.setSelection(getSpinnerPosition(item.getName()));
        }
        holder.getBinding().spExe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int spinnerPosition, long id) {
                if (item != null) {
                    // The spinner index reads mExeLoopList directly, relying on the title order
                    // from the constructor.
                    LoopBean loopBean = mExeLoopList.get(spinnerPosition);
                    item.setId(loopBean.getId());
                    item.setName(loopBean.getName());
                    item.setType(loopBean.getType());
                    if (listener != null) {
                        listener.onSpinnerSelected(holder.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.getBinding().ivRemove.setOnClickListener(v -> {
            // Clicks are dropped while no listener is set, and on a row already removed (still on
            // screen until the list lays out and animates it away).
            if (listener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onClickRemove(holder.getLayoutPosition());
        });
        holder.getBinding().ivAdd.setOnClickListener(v -> {
            if (listener == null) return;
            // Unlike remove, add only needs a listener to be set.
            listener.onClickAdd(holder.getLayoutPosition());
        });
    }

    @Override
    public AdapterLoopExeContentBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AdapterLoopExeContentBinding.inflate(inflater, parent, false);
    }

    /**
     * 添加并移除循环回调
     */
    public interface OnClickItemBtn {
        /**
         * 添加
         *
         * @param position position
         */
        void onClickAdd(int position);

        /**
         * 移除
         *
         * @param position position
         */
        void onClickRemove(int position);

        /**
         * 循环列表点击
         *
         * @param position position
         */
        void onSpinnerSelected(int position);
    }
}
