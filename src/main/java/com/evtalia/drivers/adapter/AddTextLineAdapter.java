/*
 * A RecyclerView adapter for a list of text rows, each a StringVarBean holding typed text (name)
 * or a chosen variable (VarParamsBean). Binding sets the hint, button and label visibility from
 * the adapter's flags, then attaches a text watcher that writes each edit back into the row at the
 * holder's current position and notifies the EditTexts callback. Add and Delete change the list
 * and rebind every row. With popType 0 the variable button opens MainServiceProvider's variable
 * picker; otherwise tapping the field opens the picker with a number keypad through openPopup. The
 * setters are read during binding, so set them before rows show.
 */
package com.evtalia.drivers.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtalia.common.databinding.AdapterHomeWifiBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.keyboard.contacts.ContactData;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddTextLineAdapter extends BaseRecyclerViewAdapter<StringVarBean, AdapterHomeWifiBinding> {

    /**
     * 0 keeps the field editable with a separate variable button; any other value routes field
     * taps to openPopup with select type 2.
     */
    private int popType = 0;
    /**
     * Held weakly so the adapter does not keep the Activity alive; every use checks get() for null
     * first.
     */
    private WeakReference<Activity> activityReference;

    /**
     * Optional; called after every text change in any row.
     */
    private EditTexts editTexts;

    public interface EditTexts {
        void onEditText();
    }

    public AddTextLineAdapter(Activity activity) {
        super();
        if (activityReference == null) {
            activityReference = new WeakReference<>(activity);
        }
    }

    /**
     * 输入字段的提示
     */
    private String mHint;
    /**
     * 是否显示变量提示气泡
     */
    private boolean isShowVarBubble;

    /**
     * 是否显示变量按钮
     */
    private Boolean isShowVarBtn = true;

    /**
     * 是否显示输入框下面的标注
     */
    private Boolean isShowOrText = true;

    /**
     * 数量上限
     */
    private int mLimitCount;


    private boolean firstEnter;

    @Override
    public AdapterHomeWifiBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return AdapterHomeWifiBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterHomeWifiBinding> holder, StringVarBean bean, int position) {
        // A null bean skips all row setup but still reaches the popType wiring below.
        if (bean != null) {
            if (isShowVarBtn) {
                holder.getBinding().tvVar.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvVar.setVisibility(View.GONE);
            }
            // The bubble flag is applied only together with a non-empty hint.
            if (!TextUtils.isEmpty(mHint)) {
                holder.getBinding().etValue.setHint(mHint);
                holder.getBinding().etValue.setShowPopup(isShowVarBubble);
            }

            VarParamsBean varParamsBean = bean.getVarParamsBean();
            if (varParamsBean != null) {
                // The stored bean is swapped for a fresh lookup by id so the field shows the
                // variable's current value; the row's data keeps the object it had.
                varParamsBean = GetVarParams.getVarParamsBeanWithVal(varParamsBean.getId());
                holder.getBinding().etValue.setTextVar(varParamsBean);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                holder.getBinding().etValue.setText(bean.getName());
            } else {
                // Views are recycled, so the field is cleared to stop it showing another row's
                // text.
                holder.getBinding().etValue.setText(null);
            }
            // One row shows only Add. With more rows every row shows Delete and only the last
            // shows Add, unless the count equals mLimitCount: limit 3 with 3 rows hides Add on
            // every row. A limit of 0 or less never hides it.
            if (getData().size() == 1) {
                holder.getBinding().btnDelItem.setVisibility(View.GONE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                    if (mLimitCount > 0 && getItemCount() == mLimitCount) {
                        holder.getBinding().btnAddItem.setVisibility(View.GONE);
                    } else {
                        holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                    holder.getBinding().btnAddItem.setVisibility(View.GONE);
                }
            }
            if (isShowOrText) {
                // With or-text on, tvOr appears on every row but the last; with it off, tvTrans
                // appears on all rows instead.
                holder.getBinding().tvOr.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
                holder.getBinding().tvTrans.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvOr.setVisibility(View.GONE);
                holder.getBinding().tvTrans.setVisibility(View.VISIBLE);
            }
            // The watcher lasts until the holder is bound again. Each one writes to the row at the
            // holder's current adapter position.
            addTextWatcher(holder, holder.getBinding().etValue, new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field clears both name and variable, so the row counts as empty for
                    // checkDataNotIsEmpty and getDataNotEmpty.
                    if (TextUtils.isEmpty(s)) {
                        getData().get(holder.getAdapterPosition()).setName(null);
                        getData().get(holder.getAdapterPosition()).setVarParamsBean(null);
                    } else {
                        // Only one of name or variable is written here; the other keeps its
                        // earlier value.
                        if (!holder.getBinding().etValue.isVar()) {
                            getData().get(holder.getAdapterPosition()).setName(s.toString());
                        } else {
                            getData().get(holder.getAdapterPosition()).setVarParamsBean(holder.getBinding().etValue.getVarParamsBean());
                        }
                    }
                    if (editTexts != null) {
                        editTexts.onEditText();
                    }
                }
            });
            holder.getBinding().btnDelItem.setOnClickListener(view -> {
                // Layout position picks the row to remove; notifyDataSetChanged rebinds every row
                // so Add and Delete visibility is worked out again for the new count.
                int layoutPosition = holder.getLayoutPosition();
                getData().remove(layoutPosition);
                notifyDataSetChanged();
            });

            holder.getBinding().btnAddItem.setOnClickListener(view -> {
                // Appends an empty row; the full rebind moves Add to the new last row.
                getData().add(new StringVarBean());
                notifyDataSetChanged();
            });
        }

        if (popType == 0) {
            holder.getBinding().tvVar.setOnClickListener(view -> {

                // The picker opens only while the Activity exists and is not finishing.
                if (activityReference != null && activityReference.get() != null && !activityReference.get().isFinishing()) {
                    MainServiceProvider.INSTANCE.selectVariable(view, activityReference.get(), VarParamsEnum.STR,
                            varParamsBean -> {
                                // A chosen variable clears the row's name, so the row holds only
                                // the variable.
                                if (varParamsBean.getSecond() != null) {
                                    holder.getBinding().etValue.setTextVar(varParamsBean.getSecond());
                                    getData().get(holder.getAdapterPosition()).setName(null);
                                    getData().get(holder.getAdapterPosition()).setVarParamsBean(varParamsBean.getSecond());
                                }
                            });
                }
            });
        } else {
            // The field is made non-focusable, so a tap reaches the click listener that openPopup
            // sets instead of starting text entry.
            holder.getBinding().etValue.setFocusable(false);
            openPopup(2, VarParamsEnum.STR, holder.getBinding().etValue);

        }
    }


    /**
     * 用于电话键盘输入框输入时设置输入框的值
     */
    protected void openPopup(int selectType, VarParamsEnum varParamsEnum, PopEditText editText) {
        // The selection here only updates the field; this listener does not write into the
        // adapter's data itself.
        editText.setOnClickListener(view -> {
            if (activityReference != null && activityReference.get() != null) {
                editText.setSelected(true);

                MainServiceProvider.INSTANCE.selectVariable(view, activityReference.get(), varParamsEnum, varParamsBean -> {
                    if (varParamsBean.getSecond() != null) {
                        editText.setTextVar(varParamsBean.getSecond());
                    }
                }, selectType, new KeyboardListener() {
                    @Override
                    public void onSelectContact(ContactData data) {
                        // The contact's number replaces whatever the field held.
                        editText.setText("");
                        editText.setText(data.getNumber());
                    }

                    @Override
                    public void onNumberClick(String number) {
                        // Keys that RegularUtil.IsNum rejects are ignored.
                        if (RegularUtil.IsNum(number)) {
                            if (firstEnter) {
                                firstEnter = false;
                                editText.setText("");
                            }
                            // A digit typed over a variable drops the variable first, so the field
                            // holds plain digits.
                            if (editText.isVar()) {
                                editText.setTextVar(null);
                                editText.setText("");
                            }
                            editText.append(number);
                        }
                    }

                    @Override
                    public void onBackClick() {
                        // Removes the last character; an empty field is left as it is.
                        if (editText.getText() != null && editText.getText().length() > 0) {
                            editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                        }
                    }
                }, true);
            }
        });

    }

    /**
     * Read on each bind, so a change shows only after rows are bound again.
     */
    public void setHint(String hint) {
        mHint = hint;
    }

    public void setPopType(int type) {
        popType = type;
    }

    public void setHint(String hint, boolean isShowVarBubble) {
        setHint(hint);
        this.isShowVarBubble = isShowVarBubble;
    }

    /**
     * 0 or less means no limit; it is compared with the item count only while binding the last
     * row.
     */
    public void setLimitCount(int count) {
        mLimitCount = count;
    }

    public void setIsShowVarBtn(Boolean isShowVarBtn) {
        this.isShowVarBtn = isShowVarBtn;
    }

    public void setIsShowOrText(Boolean isShowOrText) {
        this.isShowOrText = isShowOrText;
    }

    public void setOnItemClickCallback(EditTexts onItemClickCallback) {
        this.editTexts = onItemClickCallback;
    }

    /**
     * Returns true at the first row with a name or a variable; an empty list, or one where every
     * row has neither, returns false.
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

    /**
     * Builds a new list of the same bean objects, in order, skipping rows with neither name nor
     * variable.
     */
    public List<StringVarBean> getDataNotEmpty() {
        List<StringVarBean> beans = new ArrayList<>();
        for (StringVarBean data : getData()) {
            if (TextUtils.isEmpty(data.getName()) && data.getVarParamsBean() == null) {
                continue;
            }
            beans.add(data);
        }
        return beans;
    }

}
