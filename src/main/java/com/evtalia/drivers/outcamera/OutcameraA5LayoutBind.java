package com.evtalia.drivers.outcamera;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindOutcameraBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class OutcameraA5LayoutBind extends BaseLayoutBind {

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindOutcameraBinding.inflate(inflater);
    }

    /**
     * The camera action has no params of its own: Save and Save-as hand the model back as it is.
     */
    @Override
    public void loadData(Callback callback) {
        btnSave.setOnClickListener(v -> callback.save(model));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(model));
    }
}
