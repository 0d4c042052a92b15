package com.evtalia.drivers.tel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterNumberMatchBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.keyboard.contacts.ContactData;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.lang.ref.WeakReference;

public class NumberMatchAdapter extends BaseRecyclerViewAdapter<StringVarBean, AdapterNumberMatchBinding> {
    public static final String VAR_NUMBER_MATCH = "VAR_NUMBER_MATCH_";
    private WeakReference<Activity> refActivity;
    private boolean firstEnter;
    private int mType;
    private OnDataOrTextChangeListener onDataOrTextChangeListener;

    public NumberMatchAdapter(Activity activity, int type) {
        refActivity = new WeakReference<>(activity);
        this.mType = type;
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterNumberMatchBinding> holder, StringVarBean item, int position) {
        if (mType == 1) {
            holder.getBinding().tvContent1.setText("以");
            holder.getBinding().tvContent2.setText("开头的号码");
        } else if (mType == 2) {
            holder.getBinding().tvContent1.setText("包含");
            holder.getBinding().tvContent2.setText("的号码");
        } else if (mType == 3) {
            holder.getBinding().tvContent1.setText("以");
            holder.getBinding().tvContent2.setText("结尾的号码");
        } else if (mType == 5) {
            holder.getBinding().tvContent1.setVisibility(View.GONE);
            holder.getBinding().tvContent2.setVisibility(View.GONE);
        }

        if (item != null) {
            VarParamsBean varParamsBean = item.getVarParamsBean();
            if (varParamsBean != null) {
                // 按id取最新的变量参数
                VarParamsBean varParamsBeanNew = GetVarParams.getVarParamsBean(varParamsBean.getId());
                holder.getBinding().etMatchDigit.setTextVar(varParamsBeanNew);
            } else {
                holder.getBinding().etMatchDigit.setText(item.getName());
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
            addTextWatcher(holder, holder.getBinding().etMatchDigit, new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        getData().get(holder.getAdapterPosition()).setVarParamsBean(null);
                        getData().get(holder.getAdapterPosition()).setName(null);
                    } else {
                        if (!holder.getBinding().etMatchDigit.isVar()) {
                            String number = s.toString();
                            getData().get(holder.getAdapterPosition()).setName(number);
                        }
                    }
                    if (onDataOrTextChangeListener != null) {
                        onDataOrTextChangeListener.onTextChange();
                    }
                }
            });
            holder.getBinding().btnDelItem.setOnClickListener(v -> {
                getData().remove(position);
                notifyDataSetChanged();
                if (onDataOrTextChangeListener != null) {
                    onDataOrTextChangeListener.onTextChange();
                }
            });
            holder.getBinding().btnAddItem.setOnClickListener(v -> {
                getData().add(new StringVarBean());
                notifyDataSetChanged();
                if (onDataOrTextChangeListener != null) {
                    onDataOrTextChangeListener.onTextChange();
                }
            });

        }
        holder.getBinding().etMatchDigit.setFocusable(false);
        openPopup(2, VarParamsEnum.STR, holder.getBinding().etMatchDigit, holder);
    }


    protected void openPopup(int type, VarParamsEnum strType, PopEditText editText, BaseBindViewHolder<AdapterNumberMatchBinding> holder) {
        editText.setOnClickListener(view -> {
            if (refActivity != null && refActivity.get() != null) {
                editText.setSelected(true);
                MainServiceProvider.INSTANCE.selectVariable(view,
                        refActivity.get(),
                        strType, pair -> {
                            if (pair.getSecond() != null) {
                                holder.getBinding().etMatchDigit.setTextVar(pair.getSecond());
                                getData().get(holder.getAdapterPosition()).setName(null);
                                getData().get(holder.getAdapterPosition()).setVarParamsBean(pair.getSecond());
                                if (onDataOrTextChangeListener != null) {
                                    onDataOrTextChangeListener.onTextChange();
                                }
                            }
                        }, type, new KeyboardListener() {

                            @Override
                            public void onSelectContact(ContactData contact) {
                                editText.setText("");
                                editText.setText(contact.getNumber());
                            }

                            @Override
                            public void onNumberClick(String text) {
                                if (RegularUtil.IsNum(text)) {
                                    if (firstEnter) {
                                        firstEnter = false;
                                        editText.setText("");
                                    }

                                    if (editText.isVar()) {
                                        editText.setTextVar(null);
                                        editText.setText("");
                                    }

                                    editText.append(text);
                                }
                            }

                            @Override
                            public void onBackClick() {
                                if (editText.getText() != null && editText.getText().length() > 0) {
                                    editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                                }
                            }
                        }
                        , false);
            }
        });
    }

    @Override
    public AdapterNumberMatchBinding getViewBinding(LayoutInflater inflater, ViewGroup group, int type) {
        return AdapterNumberMatchBinding.inflate(inflater, group, false);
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

    public void setOnDataOrTextChangeListener(OnDataOrTextChangeListener onDataOrTextChangeListener) {
        this.onDataOrTextChangeListener = onDataOrTextChangeListener;
    }

    public interface OnDataOrTextChangeListener {
        void onTextChange();
    }
}
