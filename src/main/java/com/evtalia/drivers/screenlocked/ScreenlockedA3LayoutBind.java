/*
 * Binds the shared parameterless A3 layout for the screen-locked driver. It shows a fixed tip and
 * wires both save buttons to the callback with the current model.
 */
package com.evtalia.drivers.screenlocked;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class ScreenlockedA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater from) {
        return A3LayoutBindCommonNoParamBinding.inflate(from);
    }

    @Override
    public void loadData(Callback callback) {
        // Without an inflated binding the method returns early, so the tip and buttons stay unset.
        if (mBinding == null)
            return;
        setA3TipText("您可以通过灵活设定手机锁屏时的达成规则，进一步提升程序运行的精准性，确保在各种场景下为您提供更加智能、个性化的服务体验。");
        btnSave.setOnClickListener(v -> callback.save(model));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(model));
    }
}
