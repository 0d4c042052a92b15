/*
 * Builds the settings panel for the airplane driver. It inflates the shared no-parameter layout,
 * shows a tip, and offers a two-option on/off selector. Choosing index 0 or 1 writes type 1 or 2
 * and the monitor value "on" or "off", matching the types AirPlaneState interprets.
 */
package com.evtalia.drivers.airplane;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class AirplaneA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        // Does nothing until bindLayout has produced a binding.
        if (mBinding == null) return;
        setA3TipText("您可以设定个性化的飞行模式开关规则，以便符合您的使用习惯。");
        AirplaneA3Params a3Params = getParams(AirplaneA3Params.class);
        setOnOffView(null, new String[]{"飞行模式开启时", "飞行模式关闭时"}, checkedIndex -> {
            // Index 0 becomes type 1 ("when on") and index 1 becomes type 2. setParams stores the
            // updated params after each change.
            a3Params.setType(checkedIndex + 1);
            if (checkedIndex == 0) {
                setMonitorValue("开启");
            } else {
                setMonitorValue("关闭");
            }
            setParams(a3Params);
        });
        // Both buttons hand the current model to the callback, which does the saving.
        btnSave.setOnClickListener(v -> callback.save(model));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(model));
    }
}
