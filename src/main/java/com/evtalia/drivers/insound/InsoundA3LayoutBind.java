/*
 * Parameter editor for the mute driver. It inflates the shared no-parameter layout, then wires an
 * on/off selector and the save and save-as buttons to one SoundA3Params object.
 */
package com.evtalia.drivers.insound;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class InsoundA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        // When mBinding is null, no listener is attached, so the selector and buttons stay inert.
        if(mBinding != null) {
            SoundA3Params params = getParams(SoundA3Params.class);
            // Key 0 is the first option and sets the monitor value to the "on" text; any other key
            // sets it to "off". Each change then writes the same params object back through
            // setParams.
            setOnOffView("#FF37C45B", new String[]{"静音开启", "静音关闭"}, "ic_jy_1_svg", "ic_jy_2_svg",key -> {
                if(key == 0) {
                    setMonitorValue("开启");
                } else {
                    setMonitorValue("关闭");
                }
                setParams(params);
            });
            // Save and save-as pass whatever setParams returns for the shared params object to the
            // callback.
            btnSave.setOnClickListener(v -> {
                callback.save(setParams(params));
            });
            btnSaveAs.setOnClickListener(v -> {
                callback.saveAs(setParams(params));
            });
        }
    }

}
