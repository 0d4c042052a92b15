/*
 * Builds the on/off editor for the recording condition on a shared no-parameter layout. The user's
 * choice is written into RecordingSaveA3Params as type 1 for on or 2 for off. Both save buttons
 * copy the choice into the model's monitor label before passing the serialized params to the
 * callback.
 */
package com.evtalia.drivers.recording;

import android.view.LayoutInflater;

import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.interpreter.db.DriverInDb;

/**
 * 录音 A3
 */
public class RecordingA3LayoutBind extends BaseLayoutBind<A3LayoutBindCommonNoParamBinding> {

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        DriverInDb model = (DriverInDb) this.model;
        RecordingSaveA3Params params = getParams(RecordingSaveA3Params.class);
        L.e("jsonjson1", "---" + params);
        setOnOffView(null, new String[]{"录音开启", "录音关闭"}, (index) -> {
            // Index 0, the first label (on), becomes type 1 and index 1 becomes type 2, matching
            // the types RecordingState.getState compares against.
            params.setType(index + 1);
            if (index == 0) {
                setMonitorValue("开启");
            } else {
                setMonitorValue("关闭");
            }
            setParams(params);
        });
        // The save listeners are attached only once the view binding exists.
        if (mBinding != null) {
            btnSave.setOnClickListener(view -> {
                // Any type other than 2, including an unset default, is labelled as on.
                if (params.getType() == 2) {
                    model.setMonitorValue("录音关闭");
                } else {
                    model.setMonitorValue("录音开启");
                }
                callback.save(setParams(params));
            });

            btnSaveAs.setOnClickListener(view -> {
                if (params.getType() == 2) {
                    model.setMonitorValue("录音关闭");
                } else {
                    model.setMonitorValue("录音开启");
                }
                callback.saveAs(setParams(params));
            });
        }
    }
}
