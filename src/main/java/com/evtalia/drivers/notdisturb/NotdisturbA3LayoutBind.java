/*
 * Builds the on/off settings panel for the Do Not Disturb condition and writes the chosen type
 * back into the shared params.
 */
package com.evtalia.drivers.notdisturb;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class NotdisturbA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {
    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        NotDisturbA3Params params = getParams(NotDisturbA3Params.class);
        // Position 0 stores type 1 and position 1 stores type 2. setType also refreshes typeName,
        // so both values reach setParams. No tip or monitor value is set here, unlike the NFC
        // panel.
        setOnOffView(null, new String[]{"勿扰模式开启", "勿扰模式关闭"}, (position) -> {
            params.setType(position + 1);
            setParams(params);
        });
        btnSave.setOnClickListener((view) -> {
            callback.save(model);
        });
        btnSaveAs.setOnClickListener((view) -> {
            callback.saveAs(model);
        });
    }
}
