/*
 * Binds the edit screen for the vibration action. loadData parses the record's params into one
 * VibratorData, maps its info code to the option shown in the A5RU view, and fills both duration
 * fields and their units. The view's listeners write unit and option changes onto that same
 * object. Both save buttons first copy the duration fields into it with setDb, then write it back
 * as JSON into the record and pass the record to the callback. setDb reads binding, so it works
 * only after loadData has run.
 */
package com.evtalia.drivers.vibrator;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindVibratorBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

//震动
/**
 * VibratorA5LayoutBind
 */
public class VibratorA5LayoutBind extends BaseLayoutBind {
    /**
     * Assigned in loadData from the base class's mBinding; setDb depends on it being set.
     */
    private A5LayoutBindVibratorBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindVibratorBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        binding = (A5LayoutBindVibratorBinding)mBinding;
        setA3TipText("请注意此功能讲开启手机震动，不是开启震动模式。");

        // The model is cast to DriverOutDb; it is the record that both save buttons update in
        // place.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        // vibratorData is captured by the listeners below, so unit and option edits build up on it
        // until a save.
        VibratorData vibratorData = GsonUtil.toBean(exeDriverOutDb.getParams(), VibratorData.class);
        L.e("jsonjson","---"+vibratorData);
        boolean isTwo = true;
        String type = "1";
        // Stored info codes and view options are swapped in pairs, 1↔3 and 2↔4, and only info "2"
        // turns isTwo off. Example: the default info "3" shows option "1". Any other code keeps
        // option "1" with isTwo true, and a null info throws, as a switch on a null String does.
        switch (vibratorData.getInfo()) {
            case "1":
                type = "3";
                isTwo = true;
                break;

            case "2":
                type = "4";
                isTwo = false;
                break;

            case "3":
                type = "1";
                isTwo = true;
                break;

            case "4":
                type = "2";
                isTwo = true;
                break;
        }
        binding.a5ruView.setInfo(
                isTwo,
                type,
                vibratorData.getTime().getId(),
                vibratorData.getTime().getName(),
                String.valueOf(vibratorData.getTime().getVal()),
                vibratorData.getTime().getType(),
                vibratorData.getType(),
                vibratorData.getTime1().getId(),
                vibratorData.getTime1().getName(),
                String.valueOf(vibratorData.getTime1().getVal()),
                vibratorData.getTime1().getType(),
                vibratorData.getType1());

        // Index "1" sets the unit of the first duration; any other index sets the unit of the
        // second.
        binding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            @Override
            public void onClick(String index, String unit) {
                if (index.equals("1")) {
                    vibratorData.setType(unit);
                } else {
                    vibratorData.setType1(unit);
                }
            }

            @Override
            public void onClick1(String option) {
                // Reverses the load mapping, so a chosen option shows again on the next load; for
                // example, option "2" stores info "4". An unknown option leaves info unchanged.
                switch (option) {
                    case "1":
                        vibratorData.setInfo("3");
                        break;

                    case "2":
                        vibratorData.setInfo("4");
                        break;

                    case "3":
                        vibratorData.setInfo("1");
                        break;

                    case "4":
                        vibratorData.setInfo("2");
                        break;
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDb has to run before serializing; otherwise the JSON would hold the durations
                // read at load time rather than the fields' current contents.
                setDb(vibratorData);
                exeDriverOutDb.setParams(GsonUtil.toJson(vibratorData));
                callback.save(exeDriverOutDb);
            }
        });

        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // broId is set to the current time in milliseconds before the record goes to
                // saveAs; the plain save leaves it as it was.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                setDb(vibratorData);
                exeDriverOutDb.setParams(GsonUtil.toJson(vibratorData));
                callback.saveAs(exeDriverOutDb);
            }
        });
    }

    public void setDb(VibratorData vibratorData) {
        // A variable entry copies the variable's name, value, id and type. A literal entry keeps
        // only the text, with type 0, and blank text falls back to "15". Example: an empty first
        // field stores value "15" with type 0.
        if(binding.a5ruView.getEt1().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt1().getVarParamsBean();
            vibratorData.setTime(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            if(TextUtils.isEmpty(binding.a5ruView.getEt1().getTextStr())){
                vibratorData.setTime(new VarParamsData("","15","","",0));
            }else {
                vibratorData.setTime(new VarParamsData("",binding.a5ruView.getEt1().getTextStr(),"","",0));
            }
        }

        // Same rules for the second field, written to time1.
        if(binding.a5ruView.getEt2().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt2().getVarParamsBean();
            vibratorData.setTime1(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            if(TextUtils.isEmpty(binding.a5ruView.getEt2().getTextStr())){
                vibratorData.setTime1(new VarParamsData("","15","","",0));
            }else {
                vibratorData.setTime1(new VarParamsData("",binding.a5ruView.getEt2().getTextStr(),"","",0));
            }
        }

    }
}
