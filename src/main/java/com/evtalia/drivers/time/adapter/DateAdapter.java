/*
 * RecyclerView adapter for a list of DateVarBean rows. Each row shows the shared unit label, a
 * value field and add/delete buttons. The value field holds either typed text or a variable picked
 * through MainServiceProvider. Typing and picking write back into getData() at the holder's
 * current adapter position, and the buttons add or remove rows and then notify the changed
 * positions so that visibility is recomputed. Which buttons appear depends on the item count and
 * the row's position, which keeps the list between one and five rows.
 */
package com.evtalia.drivers.time.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.databinding.AdapterDateBinding;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.bean.DateVarBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

/**
 * 年/月/日选择的Adapter
 */
public class DateAdapter extends BaseRecyclerViewAdapter<DateVarBean, AdapterDateBinding> {
    /**
     * Must be a FragmentActivity, because the variable picker casts it to one.
     */
    private Activity activity;
    /**
     * Unit label shown on every row.
     */
    private String title;

    public DateAdapter(Activity activity, String title) {
        super();
        this.activity = activity;
        this.title = title;
    }


    @Override
    public AdapterDateBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AdapterDateBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterDateBinding> holder, DateVarBean item, int position) {
        // The label is set before the null check, so even a row with a null item shows it.
        holder.getBinding().tvUnit.setText(title);
        if (item == null) return;
        // One row shows only add, and five or more rows show only delete. With two to four rows,
        // the first row hides both buttons, the last row shows both and rows in between show only
        // delete.
        if (getItemCount() <= 1) {
            holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            holder.getBinding().btnDelItem.setVisibility(View.GONE);
        } else if (getItemCount() >= 5) {
            holder.getBinding().btnAddItem.setVisibility(View.GONE);
            holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                holder.getBinding().btnAddItem.setVisibility(View.GONE);
                holder.getBinding().btnDelItem.setVisibility(View.GONE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().btnAddItem.setVisibility(View.GONE);
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                }
            }
        }

        VarParamsBean varParamsBean = item.getVarParamsBean();
        if (varParamsBean != null) {
            // Looks the variable up again by its stored id and shows what GetVarParams returns,
            // rather than the bean saved on the row.
            VarParamsBean durVar = GetVarParams.getVarParamsBean(varParamsBean.getId());
            holder.getBinding().etDateValue.setTextVar(durVar);
        } else {
            holder.getBinding().etDateValue.setText(item.getValue());
        }

        holder.getBinding().etDateValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes to the row at the holder's current position, not the bound one, so edits
                // follow the row after insertions or removals; clearing the field also drops any
                // picked variable.
                getData().get(holder.getAdapterPosition()).setValue(s.toString());
                if (TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setVarParamsBean(null);
                }
            }
        });
        holder.getBinding().btnDelItem.setOnClickListener(v -> {
            int layoutPosition = holder.getAdapterPosition();
            // A second tap before the layout catches up finds the row already removed.
            if (layoutPosition == RecyclerView.NO_POSITION) return;
            getData().remove(layoutPosition);
            notifyItemRemoved(layoutPosition);
            // 局部刷新防闪
            notifyItemChanged(layoutPosition - 1);
        });
        holder.getBinding().btnAddItem.setOnClickListener(v -> {
            // The new row is appended and announced as inserted. Refreshing this row updates the
            // clicked row's buttons.
            getData().add(new DateVarBean());
            notifyItemInserted(getData().size() - 1);
            notifyItemChanged(holder.getAdapterPosition());
        });
        holder.getBinding().etDateValue
                .setPopClickListener(v ->
                        MainServiceProvider.INSTANCE.selectVariable(v, (FragmentActivity) activity, VarParamsEnum.NUM, varParamsBeanTriple -> {
                            // Only a non-null second element of the result is used; it is shown in
                            // the field and stored on the row at the current position.
                            if (varParamsBeanTriple.getSecond() != null) {
                                holder.getBinding().etDateValue.setTextVar(varParamsBeanTriple.getSecond());
                                getData().get(holder.getAdapterPosition()).setVarParamsBean(varParamsBeanTriple.getSecond());
                            }
                        }));

    }
}
