/*
 * Builds the settings screen for the ringtone action. loadData reads SoundData from the record's
 * params, maps its info code to the view's id and switch state, and fills the A5RUView's two time
 * fields. Click callbacks write into the same SoundData instance that the save buttons hold. setDb
 * copies both edit fields into it before it is serialized back into params. Save hands the same
 * record to callback.save; Save As first stamps a new broId from the current time and then calls
 * saveAs.
 */
package com.evtalia.drivers.sound;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindSoundBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class SoundA5LayoutBind extends BaseLayoutBind {
    /**
     * Assigned in loadData, so setDb can only run after loadData has been called.
     */
    private A5LayoutBindSoundBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindSoundBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("此功能播放手机默认铃声，静音或震动模式下无法播放声音。我们特别提供自动关闭功能，助您轻松设置关闭时机，让手机使用更加便捷省心。");
        // mBinding holds the binding inflated by bindLayout, which is why the cast holds.
        binding = (A5LayoutBindSoundBinding) mBinding;
        DriverOutDb db = (DriverOutDb) model;
        final SoundData soundData = GsonUtil.toBean(db.getParams(), SoundData.class);
        L.e("jsonjsonSound", "---" + soundData);
        //根据上次存储的状态初始化，状态存储在 param中
        String id = "1";
        boolean ifState = true;
        // Stored codes and view ids are swapped in pairs, "1" with "3" and "2" with "4", and only
        // "2" turns ifState off. For example, the default info "3" shows id "1" with the switch
        // on. An unmatched code keeps id "1" and true.
        switch (soundData.getInfo()) {
            case "1":
                id = "3";
                ifState = true;
                break;
            case "2":
                id = "4";
                ifState = false;
                break;
            case "3":
                id = "1";
                ifState = true;
                break;
            case "4":
                id = "2";
                ifState = true;
                break;
        }
        binding.a5ruView.setInfo(ifState, id,
            soundData.getTime().getId(), soundData.getTime().getName(), String.valueOf(soundData.getTime().getVal()), soundData.getTime().getType(), soundData.getTpye(),
            soundData.getTime1().getId(), soundData.getTime1().getName(), String.valueOf(soundData.getTime1().getVal()), soundData.getTime1().getType(), soundData.getTpye1());
        binding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            // Reverses the mapping above, so a stored "2" that is shown as id "4" is saved back as
            // "2".
            @Override public void onClick1(String info) {
                switch (info) {
                    case "1":
                        soundData.setInfo("3");
                        break;
                    case "2":
                        soundData.setInfo("4");
                        break;
                    case "3":
                        soundData.setInfo("1");
                        break;
                    case "4":
                        soundData.setInfo("2");
                        break;
                }
            }

            @Override
            public void onClick(String a5type, String sType) {
                // An a5type of "1" sets the unit of the first time field; any other value sets the
                // unit of time1.
                if (a5type.equals("1")) {
                    soundData.setTpye(sType);
                } else {
                    soundData.setTpye1(sType);
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setDb has to run before serializing, or the edit fields' current values never
                // reach params.
                setDb(soundData);
                db.setParams(GsonUtil.toJson(soundData));
                callback.save(db);
            }
        });
        //另存为，需要新建DB
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // db is changed in place, so a later plain Save on this screen also keeps the new
                // broId.
                db.setBroId(System.currentTimeMillis());
                setDb(soundData);
                db.setParams(GsonUtil.toJson(soundData));
                callback.saveAs(db);
            }
        });
    }

    public void setDb(SoundData soundData) {
        // 时间
        if (binding.a5ruView.getEt1().isVar()) {
            VarParamsBean varParamsBean = binding.a5ruView.getEt1().getVarParamsBean();
            soundData.setTime(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else {
            if (TextUtils.isEmpty(binding.a5ruView.getEt1().getTextStr())) {
                // Empty text falls back to "15", the same value getDriverOutDb uses by default.
                soundData.setTime(new VarParamsData("", "15", "", "", 0));
            } else {
                soundData.setTime(new VarParamsData("", binding.a5ruView.getEt1().getTextStr(), "", "", 0));
            }
        }
        // 时间
        if (binding.a5ruView.getEt2().isVar()) {
            VarParamsBean varParamsBean = binding.a5ruView.getEt2().getVarParamsBean();
            soundData.setTime1(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else {
            if (TextUtils.isEmpty(binding.a5ruView.getEt2().getTextStr())) {
                soundData.setTime1(new VarParamsData("", "15", "", "", 0));
            } else {
                soundData.setTime1(new VarParamsData("", binding.a5ruView.getEt2().getTextStr(), "", "", 0));
            }
        }
    }
}
