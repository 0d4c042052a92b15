/*
 * Config screen for the torch on/off trigger: it shows a two-choice switch and hands the model to
 * the save callbacks.
 */
package com.evtalia.drivers.flash;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseLayoutBind;

public class FlashA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {
    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        if (mBinding != null) {
            BaseA3Params params = getParams(BaseA3Params.class);
            // The switch appears only when the stored type is 0 or 1. Picking the first option
            // writes type 1 with monitor value 开启, the second writes type 0 with 关闭, and setParams
            // stores the change.
            if (params.getType() == 1 || params.getType() == 0) {
                setOnOffView("#FF37C45B", new String[]{"手电筒开启时", "手电筒关闭时"}, "ic_flash_1_normal_svg", "ic_flash_0_normal_svg", position -> {
                    if (position == 0) {
                        setMonitorValue("开启");
                        params.setType(1);
                    } else {
                        setMonitorValue("关闭");
                        params.setType(0);
                    }
                    setParams(params);
                });
            }
            // Both buttons pass model to the callback with no further changes here.
            btnSave.setOnClickListener(view -> {
                callback.save(model);
            });
            btnSaveAs.setOnClickListener(view -> {
                callback.saveAs(model);
            });
        }
    }
}
