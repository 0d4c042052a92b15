package com.evtalia.drivers.wifiap;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

/**
 * Panel of WifiApState (found by ProgramPresenter.getDriverClazzPath): picks hotspot on or off.
 */
public class WifiapA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        if (mBinding == null) return;
        setA3TipText("您可以设定个人热点开关规则，以便符合您的使用习惯。");
        WifiApA3Params a3Params = getParams(WifiApA3Params.class);
        setOnOffView(null, new String[]{"个人热点开启时", "个人热点关闭时"}, checkedIndex -> {
            // Index 0 gives type 1 (fire when on), index 1 type 2 (fire when off).
            a3Params.setType(checkedIndex + 1);
            setMonitorValue(checkedIndex == 0 ? "开启" : "关闭");
            setParams(a3Params);
        });
        btnSave.setOnClickListener(v -> callback.save(model));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(model));
    }
}
