/*
 * Settings panel for the power driver: it inflates the power A5 binding, and loadData fills
 * nothing and leaves the callback unused.
 */
package com.evtalia.drivers.outscreen.power;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindPowerBinding;
import com.evtalia.drivers.all.BaseLayoutBind;

public class PowerA5LayoutBind extends BaseLayoutBind {
    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindPowerBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {

    }
}
