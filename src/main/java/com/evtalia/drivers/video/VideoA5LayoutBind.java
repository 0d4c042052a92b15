/*
 * Binds the edit screen for the video action. loadData parses the record's params into one
 * VideoData, maps its info code to the option shown in the A5RU view, and fills both duration
 * fields and their units. Listeners on the view write unit and option changes onto that object.
 * Each save button runs setDb to copy both duration fields in, then stores the object as JSON in
 * the record and passes the record to the callback. setDb reads binding, so loadData has to run
 * first.
 */
package com.evtalia.drivers.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindVideoBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

//录像
/**
 * VideoA5LayoutBind
 */
public class VideoA5LayoutBind extends BaseLayoutBind {
    /**
     * Set in loadData from mBinding; setDb reads it.
     */
    private A5LayoutBindVideoBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindVideoBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        binding = (A5LayoutBindVideoBinding)mBinding;

        // The model is cast to DriverOutDb; it is the record that both save buttons update in
        // place.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        // videoData is shared with the listeners below, so unit and option edits stay on it until
        // a save.
        VideoData videoData = GsonUtil.toBean(exeDriverOutDb.getParams(), VideoData.class);
        L.e("jsonjsonTimerData","---"+videoData);
        setA3TipText("开启功能很简单，但很多人会忘记关。所以，我们推出了自动关闭功能，帮您设置什么时候关，用起来更方便，也更省心。");
        String btnChecked = "1";
        boolean checked = true;
        // Info codes and view options swap in pairs, 1↔3 and 2↔4, and only info "2" clears
        // checked. Example: the default info "2" from ActionVideo shows option "4" unchecked. An
        // unknown code leaves option "1" checked, and a null info throws, as a switch on a null
        // String does.
        switch (videoData.getInfo()) {
            case "1":
                btnChecked = "3";
                checked = true;
                break;

            case "2":
                btnChecked = "4";
                checked = false;
                break;

            case "3":
                btnChecked = "1";
                checked = true;
                break;

            case "4":
                btnChecked = "2";
                checked = true;
                break;
        }

        binding.a5ruView.setInfo(
                checked,
                btnChecked,
                videoData.getTiem().getId(),
                videoData.getTiem().getName(),
                String.valueOf(videoData.getTiem().getVal()),
                videoData.getTiem().getType(),
                videoData.getType(),
                videoData.getTiem1().getId(),
                videoData.getTiem1().getName(),
                String.valueOf(videoData.getTiem1().getVal()),
                videoData.getTiem1().getType(),
                videoData.getType1());
        // Index "1" sets the unit of the first duration (type); any other index sets type1.
        binding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            @Override
            public void onClick(String index, String unit) {

                if (index.equals("1")) {
                    videoData.setType(unit);
                } else {
                    videoData.setType1(unit);

                }
            }

            @Override
            public void onClick1(String option) {
                // Reverses the load mapping, so an option saved here shows again on the next load;
                // for example, option "1" stores info "3". Unknown options leave info unchanged.
                switch (option) {
                    case "1":
                        videoData.setInfo("3");
                        break;

                    case "2":
                        videoData.setInfo("4");
                        break;

                    case "3":
                        videoData.setInfo("1");
                        break;

                    case "4":
                        videoData.setInfo("2");
                        break;
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Running setDb first puts the fields' current contents into the JSON instead of
                // the values read at load time.
                setDb(videoData);
                exeDriverOutDb.setParams(GsonUtil.toJson(videoData));
                callback.save(exeDriverOutDb);
            }
        });

        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // broId is set to the current time in milliseconds only on this path, before the
                // record goes to saveAs.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                setDb(videoData);
                exeDriverOutDb.setParams(GsonUtil.toJson(videoData));
                callback.saveAs(exeDriverOutDb);
            }
        });
    }

    public void setDb(VideoData videoData) {
        // A variable entry copies the variable's name, value, id and type. A literal entry keeps
        // only the text, with type 0, and blank text becomes "15". Example: an empty first field
        // stores value "15" with type 0.
        if(binding.a5ruView.getEt1().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt1().getVarParamsBean();
            videoData.setTiem(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            if(TextUtils.isEmpty(binding.a5ruView.getEt1().getTextStr())){
                videoData.setTiem(new VarParamsData("","15","","",0));
            }else {
                videoData.setTiem(new VarParamsData("",binding.a5ruView.getEt1().getTextStr(),"","",0));
            }
        }

        // Same rules for the second field, written to tiem1.
        if(binding.a5ruView.getEt2().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt2().getVarParamsBean();
            videoData.setTiem1(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            if(TextUtils.isEmpty(binding.a5ruView.getEt2().getTextStr())){
                videoData.setTiem1(new VarParamsData("","15","","",0));
            }else {
                videoData.setTiem1(new VarParamsData("",binding.a5ruView.getEt2().getTextStr(),"","",0));
            }
        }

    }
}
