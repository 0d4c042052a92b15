/*
 * Binds the fall driver's settings screen. It reads FallParams, shows the force as two radio
 * buttons and writes the selection back into the same params object, which save and save-as pass
 * through setParams to the callback.
 */
package com.evtalia.drivers.sensor.fall;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindFallBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class FallA3LayoutBind extends BaseLayoutBind<A3LayoutBindFallBinding> {

    @Override
    public A3LayoutBindFallBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindFallBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        FallParams params = getParams(FallParams.class);

        toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.llAdvancedLayout);

        // Mild maps to force 0 and the other button to 1, and the initial check below uses the
        // same mapping, so any stored nonzero force shows as severe.
        mBinding.rgFallModel.setOnCheckedChangeListener((group, checkedId) -> params.setForce(mBinding.rbMild.isChecked() ? 0 : 1));

        if (params.getForce() == 0) {
            mBinding.rbMild.setChecked(true);
        } else {
            mBinding.rbSevere.setChecked(true);

        }

        btnSaveAs.setOnClickListener(view -> {
            callback.saveAs(setParams(params));
        });

        btnSave.setOnClickListener(view -> {
            callback.save(setParams(params));
        });
    }
}
