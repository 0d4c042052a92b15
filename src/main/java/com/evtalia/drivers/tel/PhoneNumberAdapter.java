package com.evtalia.drivers.tel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterPhoneNumberBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.call.CallTools;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.lang.ref.WeakReference;

public class PhoneNumberAdapter extends BaseRecyclerViewAdapter<StringVarBean, AdapterPhoneNumberBinding> {
    private WeakReference<Activity> refActivity;

    public PhoneNumberAdapter(Activity activity) {
        refActivity = new WeakReference<>(activity);
    }

    @Override
    public AdapterPhoneNumberBinding getViewBinding(LayoutInflater inflater, ViewGroup group, int type) {
        return AdapterPhoneNumberBinding.inflate(inflater, group, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterPhoneNumberBinding> holder, StringVarBean item, int position) {
        if (item != null) {
            VarParamsBean varParamsBean = item.getVarParamsBean();
            if (varParamsBean != null) {
                // 按id取最新的变量参数
                VarParamsBean varParamsBeanNew = GetVarParams.getVarParamsBean(varParamsBean.getId());
                holder.getBinding().etPhoneNumber.setTextVar(varParamsBeanNew);
            } else {
                holder.getBinding().etPhoneNumber.setText(item.getName());
            }
            if (getData().size() == 1) {
                holder.getBinding().btnDelItem.setVisibility(View.GONE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                    holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                    holder.getBinding().btnAddItem.setVisibility(View.INVISIBLE);
                }
            }
            holder.getBinding().etPhoneNumber.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        getData().get(holder.getAdapterPosition()).setVarParamsBean(null);
                        getData().get(holder.getAdapterPosition()).setName(null);
                        getData().get(holder.getAdapterPosition()).setOk(false);
                    } else {
                        if (!holder.getBinding().etPhoneNumber.isVar()) {
                            String number = s.toString();
                            boolean isNumberOk = CallTools.getInstance().isMatchRegional(number);

                            getData().get(holder.getAdapterPosition()).setName(number);
                            getData().get(holder.getAdapterPosition()).setOk(isNumberOk);
                        }
                    }
                }
            });
            holder.getBinding().btnDelItem.setOnClickListener(v -> {
                getData().remove(position);
                notifyDataSetChanged();
            });
            holder.getBinding().btnAddItem.setOnClickListener(v -> {
                getData().add(new StringVarBean());
                notifyDataSetChanged();
            });

        }
        holder.getBinding().etPhoneNumber.setPopClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view,
                refActivity.get(),
                VarParamsEnum.STR, pair -> {
                    if (pair.getSecond() != null) {
                        holder.getBinding().etPhoneNumber.setTextVar(pair.getSecond());
                        getData().get(holder.getAdapterPosition()).setVarParamsBean(pair.getSecond());
                    }
                }));
    }


    /***
     * 检查列表内容是否为空
     */
    public boolean checkDataNotIsEmpty() {
        if (getData().size() > 0) {
            for (StringVarBean item : getData()) {
                if (TextUtils.isEmpty(item.getName()) && item.getVarParamsBean() == null) {
                    continue;
                } else {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
}
