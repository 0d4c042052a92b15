/*
 * Backs a RecyclerView list where each row edits one StringVarBean, holding either typed text or a
 * reference to a string variable. Binding shows the row's variable or text and sets the add and
 * delete buttons by the row's place in the list. A text watcher writes typed text back into the
 * bean and flags it ok when it is a known region name. The field's popup opens a variable picker
 * that stores the chosen variable on the row. checkDataNotIsEmpty then tells callers whether any
 * row holds content.
 */
package com.evtalia.drivers.tel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterRegionalMatchBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.call.CallTools;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.lang.ref.WeakReference;

public class RegionalMatchAdapter extends BaseRecyclerViewAdapter<StringVarBean, AdapterRegionalMatchBinding> {
    public static final String VAR_NUMBER_MATCH = "VAR_NUMBER_MATCH_";
    /**
     * Held weakly so the adapter does not keep the activity reachable; get() returns null once it
     * is collected, and that value goes straight to the variable picker.
     */
    private WeakReference<Activity> refActivity;

    public RegionalMatchAdapter(Activity activity) {
        this.refActivity = new WeakReference<>(activity);
    }

    @Override
    public AdapterRegionalMatchBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return AdapterRegionalMatchBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterRegionalMatchBinding> holder, StringVarBean bean, int position) {
        if (bean != null) {
            VarParamsBean varParamsBean = bean.getVarParamsBean();
            if (varParamsBean != null) {
                // Looks the variable up again by its id through GetVarParams and shows that
                // result, not the stored bean itself.
                VarParamsBean digitVar = GetVarParams.getVarParamsBean(varParamsBean.getId());
                holder.getBinding().etMatchDigit.setTextVar(digitVar);
            } else {
                holder.getBinding().etMatchDigit.setText(bean.getName());
            }

            // One row shows only add; the last of several rows shows both; every other row shows
            // only delete. For example, with 3 rows, rows 0 and 1 show delete and row 2 shows
            // delete and add. INVISIBLE, unlike GONE, keeps the hidden add button's layout space.
            if (getData().size() == 1) {
                holder.getBinding().btnDelItem.setVisibility(View.GONE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                holder.getBinding().btnAddItem.setVisibility(View.INVISIBLE);
            }

            addTextWatcher(holder, holder.getBinding().etMatchDigit, new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher reads the holder's live position at edit time, not the bound
                    // one; a negative value means the row is no longer in the adapter, so nothing
                    // is written.
                    if (holder.getAdapterPosition() < 0) {
                        return;
                    }
                    // Clearing the field clears both the variable and the typed name and marks the
                    // row not ok.
                    if (TextUtils.isEmpty(s)) {
                        getData().get(holder.getAdapterPosition()).setVarParamsBean(null);
                        getData().get(holder.getAdapterPosition()).setName(null);
                        getData().get(holder.getAdapterPosition()).setOk(false);
                    } else if (!holder.getBinding().etMatchDigit.isVar()) {
                        String digit = s.toString();
                        boolean isMatch = CallTools.getInstance().isMatchRegional(digit);
                        getData().get(holder.getAdapterPosition()).setName(digit);
                        getData().get(holder.getAdapterPosition()).setOk(isMatch);
                    }
                }
            });
            holder.getBinding().btnDelItem.setOnClickListener(v -> {
                getData().remove(position);
                // A full rebind is needed so every row recomputes its button visibility for the
                // new size and last row.
                notifyDataSetChanged();
            });

            holder.getBinding().btnAddItem.setOnClickListener(v -> {
                // Appends a blank bean; the rebind moves the add button onto the new last row.
                getData().add(new StringVarBean());
                notifyDataSetChanged();
            });
        }

        // The picker offers only string variables; a null selection leaves the row unchanged,
        // otherwise the variable is shown and stored on the row at its current position.
        holder.getBinding().etMatchDigit.setPopClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, refActivity.get(), VarParamsEnum.STR, pair -> {
            if (pair.getSecond() != null) {
                holder.getBinding().etMatchDigit.setTextVar(pair.getSecond());
                getData().get(holder.getAdapterPosition()).setVarParamsBean(pair.getSecond());
            }
        }));
    }

    /**
     * Returns true at the first row with a non-empty name or a variable, and false for an empty
     * list or all blank rows; the ok flag is not checked. For example, [blank, "x"] gives true at
     * the second row.
     */
    public boolean checkDataNotIsEmpty() {
        if (getData().size() > 0) {
            for (StringVarBean data : getData()) {
                if (TextUtils.isEmpty(data.getName()) && data.getVarParamsBean() == null) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
}
