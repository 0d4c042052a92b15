/*
 * Binds the common layout that has no parameters: it inflates that layout's view binding and makes
 * the save and save-as buttons hand the inherited model to the matching Callback method.
 */
package com.evtalia.drivers.base;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class A3CommonNoParamLayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {
    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        btnSave.setOnClickListener(v -> callback.save(model));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(model));
    }
}
