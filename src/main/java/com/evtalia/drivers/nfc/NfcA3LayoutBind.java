/*
 * Builds the on/off settings panel for the NFC condition. The choice is saved as type 1 (NFC on)
 * or type 2 (NFC off) in the shared params, together with a matching monitor label.
 */
package com.evtalia.drivers.nfc;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseLayoutBind;

public class NfcA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {
    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        // Without a binding, the tip and the switch are skipped, but the save buttons below are
        // still wired.
        if (mBinding != null) {
            setA3TipText("您可以自定义NFC的开关规则，以便符合您的使用习惯。");
            BaseA3Params nfcParams = getParams(BaseA3Params.class);
            // Position 0 gives type 1 with the label 开启; position 1 gives type 2 with the label
            // 关闭.
            setOnOffView(null, new String[]{"NFC开启时", "NFC关闭时"}, (position) -> {
                nfcParams.setType(position + 1);
                setMonitorValue(position == 0 ? "开启" : "关闭");
                setParams(nfcParams);
            });
        }
        btnSave.setOnClickListener((view) -> {
            callback.save(model);
        });
        btnSaveAs.setOnClickListener((view) -> {
            callback.saveAs(model);
        });
    }
}
