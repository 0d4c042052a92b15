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
     * Left empty, so this screen sets no tip and never calls the callback.
     */
    @Override
    public void loadData(Callback callback) {

    }
}
