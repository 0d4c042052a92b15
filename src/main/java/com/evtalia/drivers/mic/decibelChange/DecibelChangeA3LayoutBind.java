/*
 * Binds the settings view for the decibel-change condition. The view has a threshold field that
 * takes either a typed number or a bound numeric variable, and a spinner that picks ">" or "<".
 * loadData fills the views from the stored DecibelChangeParams and connects the field to a
 * variable picker with a numeric keypad. Both save buttons pass the same params object through
 * getObj, which writes the field back into it before it reaches the callback. The spinner writes
 * its choice straight into that params object whenever the selection changes.
 */
package com.evtalia.drivers.mic.decibelChange;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.databinding.A3LayoutBindDecibelChangeBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.base.SpinnerAdapter;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;

/**
 * 获取分贝变化驱动布局绑定
 */
public class DecibelChangeA3LayoutBind extends BaseLayoutBind<A3LayoutBindDecibelChangeBinding> {

    /**
     * Set when the field is tapped, so the first digit typed replaces the old text instead of
     * appending to it. Any digit or backspace clears it.
     */
    private boolean mCleanTag = false;

    @NonNull
    @Override
    public A3LayoutBindDecibelChangeBinding bindLayout(@NonNull LayoutInflater inflater) {
        return A3LayoutBindDecibelChangeBinding.inflate(inflater);
    }

    @Override
    public void loadData(@NonNull Callback callback) {
        toggleViewVisibility(mBinding.includeBaseSettings.cbExpand, mBinding.llCondition);
        mBinding.includeBaseSettings.tvAdvancedSettings.setText("基础设置");
        DecibelChangeParams params = getParams(DecibelChangeParams.class);
        if (params.containsFirst()) {
            // If a variable id is stored, the field shows that variable. Otherwise it shows the
            // literal threshold.
            mBinding.etDecibel.setTextVar(GetVarParams.getVarParamsBean(params.getFirst()));
        } else {
            mBinding.etDecibel.setText(String.valueOf(params.getDecibel()));
        }
        initSpinner(params);
        mBinding.etDecibel.setOnClickListener(v -> {
            mCleanTag = true;
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, pair -> {
                // Picking a variable binds it to the field. A null choice leaves the field
                // unchanged.
                if (pair.getSecond() != null) {
                    mBinding.etDecibel.setTextVar(pair.getSecond());
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.etDecibel.setText(number);
                    } else {
                        // Later digits are appended only when RegularUtil.IsNum accepts the key.
                        if (RegularUtil.IsNum(number)) {
                            mBinding.etDecibel.append(number);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    // Backspace drops the last character. An empty field is left as it is.
                    if (!TextUtils.isEmpty(mBinding.etDecibel.getTextStr())) {
                        mBinding.etDecibel.setText(mBinding.etDecibel.getTextStr().substring(0, mBinding.etDecibel.getTextStr().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    // The clamp applies only to typed text, not to a bound variable. For example,
                    // 250 becomes 194, 5 becomes 20, and text that does not parse counts as 0 and
                    // becomes 20.
                    if (mBinding.etDecibel.getVarParamsBean() == null) {
                        int num = 0;
                        try {
                            num = Integer.parseInt(mBinding.etDecibel.getTextStr());
                        } catch (Exception ignored) {
                        }
                        if (num > 194) {
                            mBinding.etDecibel.setText("194");
                            ToastUtils.showShort("分贝最大值为194");
                        } else if (num < 20) {
                            mBinding.etDecibel.setText("20");
                            ToastUtils.showShort("音量超出20分贝时，才可以检测到声音变化");
                        }

                    }
                }
            });
        });
        btnSave.setOnClickListener(view -> {
            callback.save(getObj(params));
        });
        btnSaveAs.setOnClickListener(view -> {
            callback.saveAs(getObj(params));
        });
    }

    private Object getObj(DecibelChangeParams params) {
        // A bound variable is stored by its id. Otherwise that id is removed and the literal
        // threshold is stored.
        if (mBinding.etDecibel.getVarParamsBean() != null) {
            params.putFirst(mBinding.etDecibel.getVarParamsBean().getId());
        } else {
            params.putFirst(null);
            // If the typed text does not parse, 20 is saved as the threshold.
            int interval = 20;
            try {
                interval = Integer.parseInt(mBinding.etDecibel.getTextStr());
            } catch (Exception ignored) {
            }
            params.setDecibel(interval);
        }
        return setParams(params);
    }


    private void initSpinner(DecibelChangeParams params) {
        String[] stringsOptions = new String[]{">", "<"};
        SpinnerAdapter adapter1 = SpinnerAdapter.createFromResource(mBinding.getRoot().getContext(), stringsOptions

        );

        mBinding.spDelayUnit.setAdapter(adapter1);
        // The stored compare value is the option index: 0 is ">" and 1 is "<".
        // DecibelChangeManager reads it the same way.
        mBinding.spDelayUnit.setSelection(params.getCompare());
        mBinding.spDelayUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This changes the shared params in place. The change is saved by the next save or
                // save-as.
                params.setCompare(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
