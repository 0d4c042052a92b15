/*
 * Backs the tap-count settings screen. loadData fills the count field from the stored
 * TapBackParams and wires the save and save-as buttons. Each button reads the field back into that
 * same params object before handing it to the callback.
 */
package com.evtalia.drivers.sensor.tapBack;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindTapBackBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class TapBackA3LayoutBind extends BaseLayoutBind<A3LayoutBindTapBackBinding> {

    @Override
    public A3LayoutBindTapBackBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindTapBackBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        TapBackParams tapBackParams = getParams(TapBackParams.class);
        mBinding.includeBaseSettings.tvAdvancedSettings.setText("设置敲背部几下");
        toggleViewVisibility(mBinding.includeBaseSettings.cbExpand, mBinding.baseSettingLayout);
        toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.btnSaveAs);
        mBinding.etTapBackTimes.setText(String.valueOf(tapBackParams.getTapNum()));
        // Both listeners share the one tapBackParams instance, so every save edits that object in
        // place rather than building a new one.
        btnSaveAs.setOnClickListener(v -> callback.saveAs(getParams(tapBackParams)));
        btnSave.setOnClickListener(v -> callback.save(getParams(tapBackParams)));
    }

    /**
     * This overload takes the params object, unlike the inherited class-based getParams used in
     * loadData, and it returns whatever setParams gives back for the updated object.
     */
    private Object getParams(TapBackParams params) {
        // An empty field, or digits beyond int range, leave the previously loaded tapNum unchanged.
        if (mBinding.etTapBackTimes.getText() != null && !TextUtils.isEmpty(mBinding.etTapBackTimes.getText().toString())) {
            try {
                // Text that isn't a number, such as "abc", also throws NumberFormatException and
                // is ignored the same way. An entry of "12" sets tapNum to 12.
                params.setTapNum(Integer.parseInt(mBinding.etTapBackTimes.getText().toString()));
            } catch (NumberFormatException e) {
                // 超出int范围时保留原值
            }
        }
        return setParams(params);
    }

}
