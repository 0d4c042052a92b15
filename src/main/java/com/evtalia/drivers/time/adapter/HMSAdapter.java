/*
 * RecyclerView adapter for ThreeValBean rows. Each row has hour, minute and seconds fields, plus
 * add/delete buttons. Each field shows a plain value or a variable looked up by id. Typed text
 * goes to val0, val1 or val2, and a picked variable goes to the matching variable slot, always on
 * the row at the holder's current adapter position. Add and delete change getData() and notify the
 * affected rows, following the same visibility rules as DateAdapter, which cap the list at five
 * rows.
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

import com.evtalia.common.databinding.AdapterHmsBinding;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.lang.ref.WeakReference;

public class HMSAdapter extends BaseRecyclerViewAdapter<ThreeValBean, AdapterHmsBinding> {
    /**
     * Held weakly, so the adapter alone does not keep the activity reachable.
     */
    private final WeakReference<Activity> activity;

    public HMSAdapter(Activity activity) {
        super();
        this.activity = new WeakReference<>(activity);
    }


    @Override
    public AdapterHmsBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AdapterHmsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(final BaseBindViewHolder<AdapterHmsBinding> holder, ThreeValBean item, final int position) {
        if (item == null) return;
        // Same table as DateAdapter: one row shows only add, and five or more show only delete.
        // With two to four rows, the first row hides both, the last row shows both and middle rows
        // show only delete.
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

        // Each of the three fields shows either the variable looked up by its stored id or the
        // plain value string.
        VarParamsBean varParamsBeanVal0 = item.getVarParamsBeanVal0();
        if (varParamsBeanVal0 != null) {
            VarParamsBean durVar = GetVarParams.getVarParamsBean(varParamsBeanVal0.getId());
            holder.getBinding().etHour.setTextVar(durVar);
        } else {
            holder.getBinding().etHour.setText(item.getVal0Str());
        }
        VarParamsBean varParamsBeanVal1 = item.getVarParamsBeanVal1();
        if (varParamsBeanVal1 != null) {
            VarParamsBean durVar = GetVarParams.getVarParamsBean(varParamsBeanVal1.getId());
            holder.getBinding().etMinute.setTextVar(durVar);
        } else {
            holder.getBinding().etMinute.setText(item.getVal1Str());
        }
        VarParamsBean varParamsBeanVal2 = item.getVarParamsBeanVal2();
        if (varParamsBeanVal2 != null) {
            VarParamsBean durVar = GetVarParams.getVarParamsBean(varParamsBeanVal2.getId());
            holder.getBinding().etSeconds.setTextVar(durVar);
        } else {
            holder.getBinding().etSeconds.setText(item.getVal2Str());
        }

        // Empty text is not written, so clearing a field leaves the row's last stored value in
        // place.
        holder.getBinding().etHour.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setVal0(s.toString());
                }
            }

        });
        holder.getBinding().etMinute.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setVal1(s.toString());
                }
            }
        });
        holder.getBinding().etSeconds.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setVal2(s.toString());
                }
            }

        });
        // 点击事件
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
            // Appends a row and announces it as inserted. Refreshing this position updates the
            // clicked row's buttons.
            getData().add(new ThreeValBean());
            notifyItemInserted(getData().size() - 1);
            notifyItemChanged(holder.getAdapterPosition());
        });

        // 1, 2 and 3 send a picked variable to the hour, minute and seconds slot respectively.
        openVarPopup(holder, 1, holder.getBinding().etHour);
        openVarPopup(holder, 2, holder.getBinding().etMinute);
        openVarPopup(holder, 3, holder.getBinding().etSeconds);
    }

    /**
     * The activity is read from the weak reference when the picker opens and is cast to
     * FragmentActivity. A non-null pick is shown in etVal and stored in the slot chosen by val,
     * while a val outside 1 to 3 only updates the field.
     */
    private void openVarPopup(final BaseBindViewHolder<AdapterHmsBinding> holder, final int val, PopEditText etVal) {
        etVal.setPopClickListener(v ->
                MainServiceProvider.INSTANCE.selectVariable(v, (FragmentActivity) activity.get(), VarParamsEnum.NUM, varParamsBeanTriple -> {
                    if (varParamsBeanTriple.getSecond() != null) {
                        etVal.setTextVar(varParamsBeanTriple.getSecond());
                        if (val == 1) {
                            getData().get(holder.getAdapterPosition()).setVarParamsBeanVal0(varParamsBeanTriple.getSecond());
                        } else if (val == 2) {
                            getData().get(holder.getAdapterPosition()).setVarParamsBeanVal1(varParamsBeanTriple.getSecond());
                        } else if (val == 3) {
                            getData().get(holder.getAdapterPosition()).setVarParamsBeanVal2(varParamsBeanTriple.getSecond());
                        }

                    }
                }));
    }

    /**
     * Fills the two unused callbacks with empty bodies, so each field's watcher only supplies
     * afterTextChanged.
     */
    private abstract static class MTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }
}
