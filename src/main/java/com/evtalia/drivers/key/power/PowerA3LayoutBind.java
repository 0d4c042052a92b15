/*
 * Parameter editor for the screen power driver. It inflates its own layout and has nothing to
 * edit; save and save-as both pass the base class's getModel result to the callback.
 */
package com.evtalia.drivers.key.power;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindPowerBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class PowerA3LayoutBind extends BaseLayoutBind<A3LayoutBindPowerBinding> {

    @Override
    public A3LayoutBindPowerBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindPowerBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        btnSave.setOnClickListener(v -> callback.save(getModel()));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(getModel()));
    }

}
