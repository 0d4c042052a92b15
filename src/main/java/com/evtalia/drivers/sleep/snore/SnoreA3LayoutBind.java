/*
 * Builds the settings screen for the snoring trigger: it inflates the layout, fills the start and
 * end hour fields from the saved SnoreA3Params, and wires the Save and Save As buttons. On each
 * click generateModelParam writes the fields back into that same params object and passes it
 * through setParams before the result goes to the callback. loadData must run after the binding
 * exists, and generateModelParam is reached only from the two listeners it installs.
 */
package com.evtalia.drivers.sleep.snore;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.lib_drivers.databinding.A3LayoutBindSnoreBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SnoreA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindSnoreBinding> {

    @Override
    public A3LayoutBindSnoreBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindSnoreBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        // Without a binding there are no views to fill, so no listeners are installed either.
        if (mBinding == null) return;

        toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.includeTime.llSettings);
        mBinding.includeAdvancedSettings.tvAdvancedSettings.setSelected(true);

        // When no params can be read, the hour fields stay empty and neither button gets a
        // listener.
        SnoreA3Params a3Params = getParams(SnoreA3Params.class);
        if (a3Params == null) {
            return;
        }

        // 开始时间
        setValueToView(mBinding.includeTime.etStartTime, a3Params.getStartVar(), a3Params.getStartTime());
        // 结束时间
        setValueToView(mBinding.includeTime.etEndTime, a3Params.getEndVar(), a3Params.getEndTime());

        // Both hour fields get a numeric variable popup with bounds 0 and 23.
        openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etStartTime, 0, 23);
        openPopup(2, VarParamsEnum.NUM, mBinding.includeTime.etEndTime, 0, 23);

        // Both listeners capture the same a3Params instance, so each click overwrites that object.
        // A null from generateModelParam is passed on to the callback.
        btnSave.setOnClickListener(v -> callback.save(generateModelParam(a3Params)));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(generateModelParam(a3Params)));
    }

    private BaseModel generateModelParam(SnoreA3Params params) {
        if (mBinding != null) {
            // 判断开始、结束时间点不能为空
            if (TextUtils.isEmpty(mBinding.includeTime.etStartTime.getText()) ||
                    TextUtils.isEmpty(mBinding.includeTime.etEndTime.getText())) {
                TipsToast.INSTANCE.showTips("请填写开始和结束时间点！");
                return null;
            }

            // A field bound to a variable stores the variable and -1 as the literal. SnoreState
            // reads the variable first whenever it is non-null, so that -1 is not used. For typed
            // text "22", the literal becomes 22 and the variable is cleared.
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

        // Also reached when mBinding is null, in which case params keeps the values it was loaded
        // with.
        return setParams(params);
    }
}
