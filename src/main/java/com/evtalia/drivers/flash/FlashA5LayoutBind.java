/*
 * Editor screen for the torch action's auto-close settings. loadData parses the record's
 * FlashA5Params, turns its info code into the A5RUView's flag and code, and fills both value
 * fields and their units. View clicks write the chosen unit and mode straight into that params
 * object. Save and save-as first copy the typed or variable-bound values in through setDb, then
 * serialize the params back into the record.
 */
package com.evtalia.drivers.flash;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evtalia.common.databinding.A5LayoutBindFlashaBinding;
import com.evtalia.common.view.A5RUView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class FlashA5LayoutBind extends BaseLayoutBind<A5LayoutBindFlashaBinding> {
    @Override
    public A5LayoutBindFlashaBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindFlashaBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("开启功能很简单，但很多人会忘记关。所以，我们推出了自动关闭功能，帮您设置什么时候关，用起来更方便，也更省心。");
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        FlashA5Params flashA5Params = GsonUtil.toBean(exeDriverOutDb.getParams(), FlashA5Params.class);

        boolean always1 = true;
        String always = "1";
        // Stored info maps to the view code as 1→3, 2→4, 3→1 and 4→2, and the flag is false only
        // for 2. Any other code keeps the defaults true and 1.
        switch (flashA5Params.getInfo()) {
            case "1":
                always1 = true;
                always = "3";
                break;
            case "2":
                always1 = false;
                always = "4";
                break;
            case "3":
                always1 = true;
                always = "1";
                break;
            case "4":
                always1 = true;
                always = "2";
                break;
        }
        // num1 and typ1 fill the first value and unit, num and typ the second, and the values are
        // passed as strings through String.valueOf.
        mBinding.a5ruView.setInfo(
                always1,
                always,
                flashA5Params.getNum1().getId(),
                flashA5Params.getNum1().getName(),
                String.valueOf(flashA5Params.getNum1().getVal()),
                flashA5Params.getNum1().getType(),
                flashA5Params.getTyp1(),
                flashA5Params.getNum().getId(),
                flashA5Params.getNum().getName(),
                String.valueOf(flashA5Params.getNum().getVal()),
                flashA5Params.getNum().getType(),
                flashA5Params.getTyp()
        );

        // 点击时
        mBinding.a5ruView.setOnClickListener(new A5RUView.BasicClick() {
            @Override
            public void onClick(String pos, String result) {
                // Position 1 sets the first unit, and any other position sets the second.
                if (pos.equals("1")) {
                    flashA5Params.setTyp1(result);
                } else {
                    flashA5Params.setTyp(result);
                }
            }

            @Override
            public void onClick1(String text) {
                // This reverses the load mapping, so a code survives saving and reloading: stored
                // info 3 shows as view code 1, and clicking 1 stores 3 again.
                switch (text) {
                    case "1":
                        flashA5Params.setInfo("3");
                        break;
                    case "2":
                        flashA5Params.setInfo("4");
                        break;
                    case "3":
                        flashA5Params.setInfo("1");
                        break;
                    case "4":
                        flashA5Params.setInfo("2");
                        break;
                }
            }
        });

        // setDb must run before serializing, or the typed values would not reach the saved JSON.
        btnSave.setOnClickListener(v -> {
            setDb(flashA5Params);
            exeDriverOutDb.setParams(GsonUtil.toJson(flashA5Params));
            callback.save(exeDriverOutDb);
        });
        btnSaveAs.setOnClickListener(v -> {
            // Save-as stamps broId with the current time in milliseconds before saving.
            exeDriverOutDb.setBroId(System.currentTimeMillis());
            setDb(flashA5Params);
            exeDriverOutDb.setParams(GsonUtil.toJson(flashA5Params));
            callback.saveAs(exeDriverOutDb);
        });
    }

    /**
     * Fills num1 from the first field and num from the second. A variable-bound field copies the
     * variable's name, value, id and type. An empty plain field falls back to value 15. Otherwise
     * the text becomes the value, with an empty name and id.
     */
    public void setDb(FlashA5Params flashA5Params) {
        if (mBinding.a5ruView.getEt1().isVar()) {
            VarParamsBean varParamsBean = mBinding.a5ruView.getEt1().getVarParamsBean();
            flashA5Params.setNum1(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else if (TextUtils.isEmpty(mBinding.a5ruView.getEt1().getTextStr())) {
            flashA5Params.setNum1(new VarParamsData("", "15", "", "", 0));
        } else {
            flashA5Params.setNum1(new VarParamsData("", mBinding.a5ruView.getEt1().getTextStr(), "", "", 0));
        }
        if (mBinding.a5ruView.getEt2().isVar()) {
            VarParamsBean varParamsBean = mBinding.a5ruView.getEt2().getVarParamsBean();
            flashA5Params.setNum(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else if (TextUtils.isEmpty(mBinding.a5ruView.getEt2().getTextStr())) {
            flashA5Params.setNum(new VarParamsData("", "15", "", "", 0));
        } else {
            flashA5Params.setNum(new VarParamsData("", mBinding.a5ruView.getEt2().getTextStr(), "", "", 0));
        }
    }

    /**
     * Returns the model's A5 params, or a fresh A5ParamsBean when there are none.
     */
    private A5ParamsBean getModelParam() {
        A5ParamsBean modelParams = getA5Params(A5ParamsBean.class);
        if (modelParams == null) {
            modelParams = new A5ParamsBean();
        }
        return modelParams;
    }
}
