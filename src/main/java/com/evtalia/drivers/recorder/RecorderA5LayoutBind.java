/*
 * Builds the editing screen for a recorder entry. loadData reads the stored DriverOutDb params
 * into a RecorderData, fills the A5RUView from it, and wires the view's clicks and both save
 * buttons back to that same object. Clicks change the unit strings and the info code right away.
 * The two time values are read from the view only when a save button runs setDb. Save keeps temp
 * as it is, while save-as first stamps broId with the current millis.
 */
package com.evtalia.drivers.recorder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindRecorderBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class RecorderA5LayoutBind extends BaseLayoutBind {

    private A5LayoutBindRecorderBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindRecorderBinding.inflate(inflater);
    }

    /**
     * Expects mBinding to already hold the inflated recorder binding and model to be a
     * DriverOutDb, since both are cast without checks.
     */
    @Override
    public void loadData(Callback callback) {
        setA3TipText("在【程序文件/录音】里，您可以轻松查找和管理您的录音文件。同时，我们推出了自动关闭功能，帮您设置什么时候关，用起来更方便，也更省心。");
        binding = (A5LayoutBindRecorderBinding) mBinding;
        DriverOutDb temp = (DriverOutDb) model;
        RecorderData recorderData = GsonUtil.toBean(temp.getParams(), RecorderData.class);
        L.e("jsonjsonRecorder","---"+ recorderData);
        boolean info;
        String infoStr;
        // Turns the stored info code into the view's flag and display code: stored "1" becomes
        // "3", "2" becomes "4", "3" becomes "1", "4" becomes "2", and anything else shows as "1".
        // Only stored "2" clears the flag, and a null info makes the String switch throw.
        switch (recorderData.getInfo()) {
            case "1":
                info = true;
                infoStr = "3";
                break;
            case "2":
                info = false;
                infoStr = "4";
                break;
            case "3":
                info = true;
                infoStr = "1";
                break;
            case "4":
                info = true;
                infoStr = "2";
                break;
            default:
                info = true;
                infoStr = "1";
        }
        L.e("jsonjson1","---"+infoStr+"---"+recorderData.getInfo()+"---"+info);


        // Each time value goes in as id, name, value text and variable type, followed by its own
        // unit string.
        binding.a5ruView.setInfo(
                info,
                infoStr,
                recorderData.getTime().getId(),
                recorderData.getTime().getName(),
                String.valueOf(recorderData.getTime().getVal()),
                recorderData.getTime().getType(),
                recorderData.getType(),
                recorderData.getTime1().getId(),
                recorderData.getTime1().getName(),
                String.valueOf(recorderData.getTime1().getVal()),
                recorderData.getTime1().getType(),
                recorderData.getType1()
        );
        binding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            @Override
            public void onClick(String info, String type) {
                L.e("jsonjson1---","---"+info+"---"+type);
                // "1" routes the chosen unit to the first time value, and every other code routes
                // it to the second.
                if (info.equals("1")) {
                    recorderData.setType(type);
                } else {
                    recorderData.setType1(type);
                }
            }

            @Override
            public void onClick1(String info) {
                // Reverses the load table, so view "3" stores "1", which loads back as "3". Codes
                // outside "1" to "4" leave info unchanged.
                switch (info){
                    case "1":
                        recorderData.setInfo("3");
                        break;
                    case "2":
                        recorderData.setInfo("4");
                        break;
                    case "3":
                        recorderData.setInfo("1");
                        break;
                    case "4":
                        recorderData.setInfo("2");
                        break;
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDb must run before serializing, or the typed times would not reach the JSON
                // written into temp.
                setDb(recorderData);
                temp.setParams(GsonUtil.toJson(recorderData));
                callback.save(temp);
            }
        });
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only broId changes here, and the rest of temp, including its id, is passed on as
                // is.
                temp.setBroId(System.currentTimeMillis());
                setDb(recorderData);
                temp.setParams(GsonUtil.toJson(recorderData));
                callback.saveAs(temp);
            }
        });
    }
    /**
     * Copies both time inputs into recorderData. A field bound to a variable keeps that variable's
     * name, value, id and type. Plain text keeps the text with type 0, and empty text falls back
     * to "15" with type 0. For example, an empty first field and "30" in the second give time "15"
     * and time1 "30".
     */
    public void setDb(RecorderData recorderData){
        if (binding.a5ruView.getEt1().isVar()) {
            VarParamsBean varParamsBean = binding.a5ruView.getEt1().getVarParamsBean();
            recorderData.setTime(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType())
            );
        } else {
            if (TextUtils.isEmpty(binding.a5ruView.getEt1().getTextStr())) {
                recorderData.setTime(new VarParamsData("", "15", "", "", 0)
                );
            } else {
                recorderData.setTime(new VarParamsData("", binding.a5ruView.getEt1().getTextStr(), "", "", 0)
                );
            }
        }

        if (binding.a5ruView.getEt2().isVar()) {
            VarParamsBean varParamsBean = binding.a5ruView.getEt2().getVarParamsBean();
            recorderData.setTime1(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType())
            );
        } else {
            if (TextUtils.isEmpty(binding.a5ruView.getEt2().getTextStr())) {
                recorderData.setTime1(new VarParamsData("", "15", "", "", 0)
                );
            } else {
                recorderData.setTime1(new VarParamsData("", binding.a5ruView.getEt2().getTextStr(), "", "", 0)
                );
            }
        }
    }

}
