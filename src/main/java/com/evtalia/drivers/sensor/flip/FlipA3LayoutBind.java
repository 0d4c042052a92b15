/*
 * Binds the flip driver's settings screen on the shared no-parameter layout: save and save-as hand
 * the model to the callback unchanged, and the only thing set is a tip text.
 */
package com.evtalia.drivers.sensor.flip;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class FlipA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {
    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {

        btnSave.setOnClickListener(view -> {
            callback.save(model);
        });

        btnSaveAs.setOnClickListener(view -> {
            callback.saveAs(model);

        });
        setA3TipText("通过设定独特的扣住屏幕规则，以便符合您的使用习惯。");
    }

}
