/*
 * Builds the settings screen for the light/dark mode condition, writes the chosen mode into
 * DarkA3Params, and hands the updated parameters to the save or save-as callback.
 */
package com.evtalia.drivers.dark;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class DarkA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        if (mBinding == null) return;
        setA3TipText("您可以自定义浅色模式或深色模式的切换规则，并根据模式切换的达成情况进行智能的状态设置，以便符合您的使用习惯。");
        DarkA3Params params = getParams(DarkA3Params.class);
        // Position 0 maps to light mode and 1 to dark mode; each switch updates the stored type,
        // the displayed monitor value and the parameters at once.
        setOnOffView(null, new String[]{"浅色模式", "深色模式"}, position -> {
            params.setType(position);
            setMonitorValue(position == 1 ? "深色模式" : "浅色模式");
            setParams(params);
        });
        //保存
        btnSave.setOnClickListener(v -> callback.save(setParams(params)));
        //另存为
        btnSaveAs.setOnClickListener(v -> callback.saveAs(setParams(params)));
    }
}
