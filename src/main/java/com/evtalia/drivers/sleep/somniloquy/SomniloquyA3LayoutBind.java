/*
 * Settings screen for the sleep-talk trigger. loadData fills the keyword field, the keyword check
 * box and the start and end hour fields from the saved SomniloquyA3Params, then wires the popups
 * and buttons. On Save or Save As, generateModelParam copies the fields back into that same params
 * object and passes it through setParams. The keyword can be typed or picked as a string variable,
 * and the hours can be typed or picked as numeric variables. An empty hour field stops the save
 * with a tip and hands null to the callback.
 */
package com.evtalia.drivers.sleep.somniloquy;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindSomniloquyBinding;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SomniloquyA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindSomniloquyBinding> {

    @Override
    public A3LayoutBindSomniloquyBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindSomniloquyBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        if (mBinding == null) return;

        // Here the expand box toggles the whole advanced settings block rather than only the time
        // settings.
        toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.llAdvancedSettings);
        mBinding.includeAdvancedSettings.tvAdvancedSettings.setSelected(true);

        SomniloquyA3Params a3Params = getParams(SomniloquyA3Params.class);
        if(a3Params == null) return;

        // Saved values are restored before the listeners are attached.
        mBinding.ctvKeyword.setChecked(a3Params.isCheckKeyword());
        setValueToView(mBinding.etValue,a3Params.getKeywordVar(),a3Params.getKeyword());
        // 开始时间
        setValueToView(mBinding.includeTime.etStartTime, a3Params.getStartVar(), a3Params.getStartTime());
        // 结束时间
        setValueToView(mBinding.includeTime.etEndTime, a3Params.getEndVar(), a3Params.getEndTime());

        // The checked state is flipped by hand on each click; generateModelParam reads it back
        // when saving.
        mBinding.ctvKeyword.setOnClickListener(v -> mBinding.ctvKeyword.setChecked(!mBinding.ctvKeyword.isChecked()));

        // Only a non-null chosen variable replaces the field's content, so dismissing the picker
        // without a choice leaves the field unchanged.
        mBinding.etValue.setPopClickListener(v -> MainServiceProvider.INSTANCE
                .selectVariable(v, activity, VarParamsEnum.STR, pair -> {
                    if (pair.getSecond() != null) {
                        mBinding.etValue.setTextVar(pair.getSecond());
                    }
                }));

        // Both hour fields get a numeric variable popup with bounds 0 and 23.
        openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etStartTime, 0, 23);
        openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etEndTime, 0, 23);

        // Both listeners share the a3Params instance, so each click overwrites the same object.
        btnSave.setOnClickListener(v -> callback.save(generateModelParam(a3Params)));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(generateModelParam(a3Params)));
    }

    private BaseModel generateModelParam(SomniloquyA3Params params) {
        if (mBinding != null) {
            // 判断开始、结束时间点不能为空
            if (TextUtils.isEmpty(mBinding.includeTime.etStartTime.getText()) ||
                    TextUtils.isEmpty(mBinding.includeTime.etEndTime.getText())) {
                TipsToast.INSTANCE.showTips("请填写开始和结束时间点！");
                return null;
            }

            // Only the hour fields are required. An empty typed keyword is saved as is, and
            // SomniloquyState then matches any recognised speech. A variable clears the literal to
            // null, and getState reads the variable first.
            if (mBinding.etValue.isVar()) {
                params.setKeywordVar(mBinding.etValue.getVarParamsBean());
                params.setKeyword(null);
            } else {
                params.setKeywordVar(null);
                params.setKeyword(mBinding.etValue.getTextStr());
            }

            params.setCheckKeyword(mBinding.ctvKeyword.isChecked());

            // A variable hour stores -1 as the literal, and a typed hour such as "7" is stored as
            // 7 with the variable cleared.
            if (mBinding.includeTime.etStartTime.isVar()) {
                params.setStartVar(mBinding.includeTime.etStartTime.getVarParamsBean());
                params.setStartTime(-1);
            } else {
                params.setStartVar(null);
                params.setStartTime(Integer.parseInt(mBinding.includeTime.etStartTime.getTextStr()));
            }

            if (mBinding.includeTime.etEndTime.isVar()) {
                params.setEndVar(mBinding.includeTime.etEndTime.getVarParamsBean());
                params.setEndTime(-1);
            } else {
                params.setEndVar(null);
                params.setEndTime(Integer.parseInt(mBinding.includeTime.etEndTime.getTextStr()));
            }
        }

        // Also reached when mBinding is null, in which case params keeps its loaded values.
        return setParams(params);
    }
}
