/*
 * Drives the settings screen of the getup rule. loadData fills three checkable options and the
 * start and end hour fields from the saved GetupA3Params, makes each option toggle on click, opens
 * an hour picker limited to 0 to 23 for both fields, and hooks save and save-as to
 * generateModelParam. That method writes the views back into the same params object before handing
 * it to the callback. Nothing is filled or wired when the binding or the saved params are missing.
 */
package com.evtalia.drivers.sleep.getup;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindGetupBinding;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GetupA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindGetupBinding> {
    @Override
    public A3LayoutBindGetupBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindGetupBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        if (mBinding != null) {
            toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.llAdvancedSettings);
            mBinding.includeAdvancedSettings.tvAdvancedSettings.setSelected(true);
            GetupA3Params params = getParams(GetupA3Params.class);
            if (params != null) {
                mBinding.ctvLook.setChecked(params.isCheckedOption1());
                mBinding.ctvTurn.setChecked(params.isCheckedOption2());
                mBinding.ctvTalk.setChecked(params.isCheckedOption3());
                setValueToView(mBinding.includeTime.etStartTime, params.getStartVar(), params.getStartTime());
                setValueToView(mBinding.includeTime.etEndTime, params.getEndVar(), params.getEndTime());

                mBinding.ctvLook.setOnClickListener(v -> mBinding.ctvLook.setChecked(!mBinding.ctvLook.isChecked()));
                mBinding.ctvTurn.setOnClickListener(v -> mBinding.ctvTurn.setChecked(!mBinding.ctvTurn.isChecked()));
                mBinding.ctvTalk.setOnClickListener(v -> mBinding.ctvTalk.setChecked(!mBinding.ctvTalk.isChecked()));
                // 小时范围 0-23
                openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etStartTime, 0, 23);
                openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etEndTime, 0, 23);

                // Both buttons capture the same params instance, so a save followed by a save-as
                // passes the same object, updated with the latest view state.
                btnSave.setOnClickListener(v -> callback.save(generateModelParam(params)));
                btnSaveAs.setOnClickListener(v -> callback.saveAs(generateModelParam(params)));
            }
        }
    }

    private BaseModel generateModelParam(GetupA3Params params) {
        if (mBinding != null) {
            // An empty hour field stops the save with a tip and returns null, and the callback
            // receives that null.
            if (TextUtils.isEmpty(mBinding.includeTime.etStartTime.getText()) || TextUtils.isEmpty(mBinding.includeTime.etEndTime.getText())) {
                TipsToast.INSTANCE.showTips("请填写开始和结束时间点！");
                return null;
            }
            params.setCheckedOption1(mBinding.ctvLook.isChecked());
            params.setCheckedOption2(mBinding.ctvTurn.isChecked());
            params.setCheckedOption3(mBinding.ctvTalk.isChecked());

            // A variable hour is stored with the fixed time set to -1, and a typed hour clears the
            // variable, so GetupState reads exactly one source for each bound; a typed 22 becomes
            // startTime 22 with startVar null.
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
        // This line is reached even when the binding is gone, and then the params go to setParams
        // unchanged.
        return setParams(params);
    }
}
