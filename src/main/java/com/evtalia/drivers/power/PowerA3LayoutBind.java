/*
 * Binds the power-save editor: it inflates the shared no-parameter layout and, once bound, lets
 * the user choose on or off, then hands the model to the save or save-as callback.
 */
package com.evtalia.drivers.power;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseA3Params;
import com.evtalia.drivers.all.BaseLayoutBind;

public class PowerA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater value) {
        return A3LayoutBindCommonNoParamBinding.inflate(value);
    }

    @Override
    public void loadData(Callback mCallback) {
        if (mBinding != null) {
            BaseA3Params params = getParams(BaseA3Params.class);

            setA3TipText("您可以自定义省电模式的开关规则，以便符合您的使用习惯。");
            // The switch position starts at zero, so position 0 ("on") stores type 1 and position
            // 1 ("off") stores type 2, which setParams writes back.
            setOnOffView("#FF37C45B", new String[]{"省电模式开启", "省电模式关闭"}, position -> {

                params.setType(position + 1);

                setParams(params);
            });
            btnSave.setOnClickListener(view -> mCallback.save(model));
            btnSaveAs.setOnClickListener(view -> mCallback.saveAs(model));
        }
    }
}
