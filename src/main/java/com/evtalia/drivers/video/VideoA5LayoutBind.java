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
    private A5LayoutBindVideoBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindVideoBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        binding = (A5LayoutBindVideoBinding)mBinding;

        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        // timerData is shared with the listeners below, so unit and option edits stay on it until
        // a save.
        VideoData timerData = GsonUtil.toBean(exeDriverOutDb.getParams(), VideoData.class);
        L.e("jsonjsonTimerData","---"+timerData);
        setA3TipText("开启功能很简单，但很多人会忘记关。所以，我们推出了自动关闭功能，帮您设置什么时候关，用起来更方便，也更省心。");
        String btnChecked = "1";
        boolean checked = true;
        // Stored info and view option are swapped in pairs, 1 <-> 3 and 2 <-> 4, and onClick1
        // swaps them back. Only info "2" unchecks the view, so ActionVideo's default info "2"
        // shows option "4" unchecked. A null info throws NullPointerException in the switch.
        switch (timerData.getInfo()) {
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
                timerData.getTiem().getId(),
                timerData.getTiem().getName(),
                String.valueOf(timerData.getTiem().getVal()),
                timerData.getTiem().getType(),
                timerData.getType(),
                timerData.getTiem1().getId(),
                timerData.getTiem1().getName(),
                String.valueOf(timerData.getTiem1().getVal()),
                timerData.getTiem1().getType(),
                timerData.getType1());
        binding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            @Override
            public void onClick(String index, String unit) {

                // Index "1" sets the first unit, and any other index sets the second.
                if (index.equals("1")) {
                    timerData.setType(unit);
                } else {
                    timerData.setType1(unit);

                }
            }

            @Override
            public void onClick1(String option) {
                switch (option) {
                    case "1":
                        timerData.setInfo("3");
                        break;

                    case "2":
                        timerData.setInfo("4");
                        break;

                    case "3":
                        timerData.setInfo("1");
                        break;

                    case "4":
                        timerData.setInfo("2");
                        break;
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDb runs first so the typed durations are included in the serialized params.
                setDb(timerData);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));
                callback.save(exeDriverOutDb);
            }
        });

        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save As stamps a fresh broId from the clock before saving.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                setDb(timerData);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));
                callback.saveAs(exeDriverOutDb);
            }
        });
    }

    public void setDb(VideoData timerData) {
        // A variable field copies its name, value, id and type from the bean. The third argument
        // is always empty.
        if(binding.a5ruView.getEt1().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt1().getVarParamsBean();
            timerData.setTiem(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            // Empty literal input falls back to 15 with type 0, whereas the factory defaults use
            // type 1.
            if(TextUtils.isEmpty(binding.a5ruView.getEt1().getTextStr())){
                timerData.setTiem(new VarParamsData("","15","","",0));
            }else {
                timerData.setTiem(new VarParamsData("",binding.a5ruView.getEt1().getTextStr(),"","",0));
            }
        }

        if(binding.a5ruView.getEt2().isVar()){
            VarParamsBean varParamsBean = binding.a5ruView.getEt2().getVarParamsBean();
            timerData.setTiem1(new VarParamsData(varParamsBean.getName(),varParamsBean.getVal(),"",varParamsBean.getId(),varParamsBean.getType()));
        }else {
            if(TextUtils.isEmpty(binding.a5ruView.getEt2().getTextStr())){
                timerData.setTiem1(new VarParamsData("","15","","",0));
            }else {
                timerData.setTiem1(new VarParamsData("",binding.a5ruView.getEt2().getTextStr(),"","",0));
            }
        }

    }
}
