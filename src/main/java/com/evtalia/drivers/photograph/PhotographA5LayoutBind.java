/*
 * Builds the settings panel for the photograph driver and writes the edited settings back into the
 * record's params. loadData parses the params JSON into one PhotographData that every listener
 * shares and changes. The unit selector sets its type, and the repeated-shot toggle (rbs and its
 * row li11) and the single-shot checkbox set its info to "1", "0" or "2". The two number fields
 * are read only at save time, by setDb. Each change also rebuilds the a3Box summary line from the
 * current field values and type, and both save buttons copy the fields in, serialize the data and
 * hand the record to the callback.
 */
package com.evtalia.drivers.photograph;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindPhotographBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.utils.SpInterface;
import com.evtalia.common.utils.SpUtil;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.util.a5util.A5Time;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class PhotographA5LayoutBind extends BaseLayoutBind {
    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindPhotographBinding.inflate(inflater);
    }

    /**
     * Kept as a field rather than a local so that setDb can read the two number fields. It is null
     * until loadData runs, so setDb may only be called after that.
     */
    private A5LayoutBindPhotographBinding timerBinding;

    @Override
    public void loadData(Callback callback) {
        // The cast holds because bindLayout above inflates this same binding type, and model is
        // expected to be the DriverOutDb being edited.
        timerBinding = (A5LayoutBindPhotographBinding) mBinding;
        DriverOutDb driverOutDb = (DriverOutDb) model;
        // Every listener below captures this one instance, so edits build up in it and reach
        // driverOutDb only when a save button serializes it.
        PhotographData timerData = GsonUtil.toBean(driverOutDb.getParams(), PhotographData.class);
        L.e("jsonjson", "---" + timerData);
        timerBinding.a3Box.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        timerBinding.a3Box.getIv1().setImageResource(R.mipmap.ic_zpjg);
        timerBinding.a3Box.setText1("选择结果何种情况停止");
        timerBinding.a3Box.setText2("");
        timerBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
        timerBinding.a3Box.getTv2().setTextColor(Color.parseColor("#04B697"));
        //隐藏箭头
        timerBinding.a3Box.getV().setVisibility(View.INVISIBLE);
        timerBinding.a3Box.setClick(false);
        //默认选项开关1
        timerBinding.li0.setVisibility(View.GONE);


        setA3TipText("1、拍摄完成，照片将自动保存至相册。\n" +
                "2、此功能退出轻连后无法使用。");

        setA3A3BoxIconBg(timerBinding.a3Box, "#FE9402");

        // Clicking the header box shows or hides the option row li0, which starts hidden.
        timerBinding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean b, String string, int i, int i1) {
                if (b) {
                    timerBinding.li0.setVisibility(View.VISIBLE);
                } else {
                    timerBinding.li0.setVisibility(View.GONE);
                }
            }
        });

        timerBinding.infoTv.setText("多次间隔执行拍照");
        timerBinding.tv22.setText("每");
        timerBinding.tv4.setText("执行一次，执");
        timerBinding.tv21.setText("行");
        timerBinding.tv41.setText("次拍照");
        A5ViewUtil.SetConditionsCheckBox(timerBinding.checkbox22, "仅执行一次拍照", "", "0");
        // Marks the unit button that matches the stored type.
        SpUtil.setText(timerBinding.spTv, timerData.getType(),
                timerBinding.rb1,
                timerBinding.rb2,
                timerBinding.rb3,
                timerBinding.rb4,
                false, false, false, false);
        // On each unit choice, stores it as timerData's type and rebuilds the summary from both
        // fields. For example, type 秒 gives 每<first number>秒执行一次，执行<second number>次拍照.
        SpUtil.setType(timerBinding.spTv, timerBinding.rg,
                timerBinding.rb1,
                timerBinding.rb2,
                timerBinding.rb3,
                timerBinding.rb4, new SpInterface() {
                    @Override
                    public void getRes(String s) {
                        timerData.setType(s);
                        timerBinding.a3Box.setText2("每" + A5ViewUtil.getNum(timerBinding.etCustomName0) + timerData.getType() + "执行一次，执行" + A5ViewUtil.getNum(timerBinding.etCustomName1) + "次拍照");


                    }
                });

        // The fields must be filled before the switch below, because its repeated-shot branch
        // builds the summary from their contents.
        A5ViewUtil.SetPopEtText(timerBinding.etCustomName0, timerData.getNum1().getName(), timerData.getNum1().getVal() + "", timerData.getNum1());
        A5ViewUtil.SetPopEtText(timerBinding.etCustomName1, timerData.getNum2().getName(), timerData.getNum2().getVal() + "", timerData.getNum2());
        // Restores the saved mode. "1" shows the interval rows and ticks rbs. "0" and "2" both
        // hide those rows, make the single-shot checkbox clickable and show the one-shot summary.
        switch (timerData.getInfo()) {
            case "1":
                timerBinding.infoTv.setVisibility(View.GONE);
                timerBinding.infoL1.setVisibility(View.VISIBLE);
                timerBinding.infoL2.setVisibility(View.VISIBLE);
                timerBinding.rbs.setChecked(true);
                timerBinding.checkbox22.setClicks(false);
                timerBinding.a3Box.setText2("每" + A5ViewUtil.getNum(timerBinding.etCustomName0) + timerData.getType() + "执行一次，执行" + A5ViewUtil.getNum(timerBinding.etCustomName1) + "次拍照");
                timerBinding.a3Box.getTv3().setVisibility(View.GONE);
                break;
            case "0":
            case "2":
                timerBinding.infoTv.setVisibility(View.VISIBLE);
                timerBinding.infoL1.setVisibility(View.GONE);
                timerBinding.infoL2.setVisibility(View.GONE);
                timerBinding.rbs.setChecked(false);
                timerBinding.checkbox22.setClicks(true);
                timerBinding.a3Box.setText2("仅执行一次拍照");
                timerBinding.a3Box.getTv3().setVisibility(View.GONE);

                break;
        }


        // Editing either number field rebuilds the summary with the new text in its own slot and
        // the other field's current number in the other slot.
        A5ViewUtil.SetPopEditTexts(activity, timerBinding.etCustomName0, new A5Time() {
            @Override
            public void BackData(String s) {
                timerBinding.a3Box.setText2("每" + s + timerData.getType() + "执行一次，执行" + A5ViewUtil.getNum(timerBinding.etCustomName1) + "次拍照");

            }
        });

        // Unlike the first field's callback, this one also hides tv3.
        A5ViewUtil.SetPopEditTexts(activity, timerBinding.etCustomName1, new A5Time() {
            @Override
            public void BackData(String s) {
                timerBinding.a3Box.setText2("每" + A5ViewUtil.getNum(timerBinding.etCustomName0) + timerData.getType() + "执行一次，执行" + s + "次拍照");
                timerBinding.a3Box.getTv3().setVisibility(View.GONE);
            }
        });

        // The row click inverts rbs itself. Leaving repeated mode sets info "0", hides the
        // interval rows, blanks the summary and shows tv3. Entering it sets info "1", shows the
        // rows and writes the interval summary. Both branches call setClicks(false) on checkbox22.
        timerBinding.li11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (timerBinding.rbs.isChecked()) {
                    timerData.setInfo("0");
                    timerBinding.infoTv.setVisibility(View.VISIBLE);
                    timerBinding.infoL1.setVisibility(View.GONE);
                    timerBinding.infoL2.setVisibility(View.GONE);
                    timerBinding.rbs.setChecked(false);
                    timerBinding.checkbox22.setClicks(false);
                    timerBinding.a3Box.setText2("");
                    timerBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
                } else {
                    timerData.setInfo("1");
                    timerBinding.infoTv.setVisibility(View.GONE);
                    timerBinding.infoL1.setVisibility(View.VISIBLE);
                    timerBinding.infoL2.setVisibility(View.VISIBLE);
                    timerBinding.rbs.setChecked(true);
                    timerBinding.checkbox22.setClicks(false);
                    timerBinding.a3Box.setText2("每" + A5ViewUtil.getNum(timerBinding.etCustomName0) + timerData.getType() + "执行一次，执行" + A5ViewUtil.getNum(timerBinding.etCustomName1) + "次拍照");
                    timerBinding.a3Box.getTv3().setVisibility(View.GONE);
                }

            }
        });
        // Offers the same two modes as the row click, but picks the branch from the state rbs
        // already reports when its own click listener runs, rather than inverting that state.
        timerBinding.rbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timerBinding.rbs.isChecked()) {
                    timerData.setInfo("1");
                    timerBinding.infoTv.setVisibility(View.GONE);
                    timerBinding.infoL1.setVisibility(View.VISIBLE);
                    timerBinding.infoL2.setVisibility(View.VISIBLE);
                    timerBinding.rbs.setChecked(true);
                    timerBinding.checkbox22.setClicks(false);
                    timerBinding.a3Box.setText2("每" + A5ViewUtil.getNum(timerBinding.etCustomName0) + timerData.getType() + "执行一次，执行" + A5ViewUtil.getNum(timerBinding.etCustomName1) + "次拍照");
                    timerBinding.a3Box.getTv3().setVisibility(View.GONE);
                } else {
                    timerData.setInfo("0");
                    timerBinding.infoTv.setVisibility(View.VISIBLE);
                    timerBinding.infoL1.setVisibility(View.GONE);
                    timerBinding.infoL2.setVisibility(View.GONE);
                    timerBinding.rbs.setChecked(false);
                    timerBinding.checkbox22.setClicks(false);
                    timerBinding.a3Box.setText2("");
                    timerBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
                }
            }
        });
        // Single-shot and repeated modes exclude each other: whichever way the box goes, the
        // interval rows are then hidden and rbs is cleared. Ticked sets info "2" with the one-shot
        // summary; unticked falls back to "0" with a blank summary and tv3 shown.
        timerBinding.checkbox22.setOnClickListener(new ConditionsCheckBox.BasicClick() {
            @Override
            public void onClick(boolean b) {

                if (b) {
                    timerData.setInfo("2");
                    timerBinding.a3Box.setText2("仅执行一次拍照");
                    timerBinding.a3Box.getTv3().setVisibility(View.GONE);
                } else {
                    timerData.setInfo("0");
                    timerBinding.a3Box.setText2("");
                    timerBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
                }

                timerBinding.infoTv.setVisibility(View.VISIBLE);
                timerBinding.infoL1.setVisibility(View.GONE);
                timerBinding.infoL2.setVisibility(View.GONE);
                timerBinding.rbs.setChecked(false);
            }
        });
        // setDb must run first, so that the current field contents overwrite num1 and num2 before
        // the data is serialized back into params.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDb(timerData);
                driverOutDb.setParams(GsonUtil.toJson(timerData));
                callback.save(driverOutDb);
            }
        });
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save As differs from Save only in stamping broId with the current time in
                // milliseconds and in calling saveAs.
                driverOutDb.setBroId(System.currentTimeMillis());
                setDb(timerData);
                driverOutDb.setParams(GsonUtil.toJson(timerData));
                callback.saveAs(driverOutDb);
            }
        });
    }

    /**
     * Copies each number field into the data. A field holding a variable keeps the variable's
     * name, value, id and type. A typed number is stored as a literal with type 0, and an empty
     * field falls back to "15". For example, typing 30 in the first field gives num1 =
     * VarParamsData("", "30", "", "", 0).
     */
    public void setDb(PhotographData data) {
        if (timerBinding.etCustomName0.isVar()) {
            VarParamsBean varParamsBean = timerBinding.etCustomName0.getVarParamsBean();
            data.setNum1(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else {
            if (TextUtils.isEmpty(timerBinding.etCustomName0.getTextStr())) {//变量未选择
                data.setNum1(new VarParamsData("", "15", "", "", 0));
            } else {
                data.setNum1(new VarParamsData("", timerBinding.etCustomName0.getTextStr(), "", "", 0));
            }
        }

        if (timerBinding.etCustomName1.isVar()) {
            VarParamsBean varParamsBean = timerBinding.etCustomName1.getVarParamsBean();
            data.setNum2(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else {
            if (TextUtils.isEmpty(timerBinding.etCustomName1.getTextStr())) {//变量未选择
                data.setNum2(new VarParamsData("", "15", "", "", 0));
            } else {
                data.setNum2(new VarParamsData("", timerBinding.etCustomName1.getTextStr(), "", "", 0));
            }
        }
    }
}
