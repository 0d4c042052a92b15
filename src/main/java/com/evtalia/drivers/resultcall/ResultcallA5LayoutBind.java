/*
 * Builds the editing panel for a call-result driver output and keeps its stored parameters in step
 * with the screen. loadData parses the model's params JSON into one ResultCallData. It then sets
 * up the A3Box summary header and two mutually exclusive inputs: a typed number
 * (callCheckEnterNumber) and a contact pick (callCheckSelectContacts). info1 records which input
 * is active ("0", "1" or "2"). Every toggle or contact edit changes that single ResultCallData and
 * writes it back into the model as JSON straight away. The entered number is only copied into it
 * when Save or Save As is pressed, just before the model is handed to the callback.
 */
package com.evtalia.drivers.resultcall;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindResultcall2Binding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.CallCheckBox;
import com.evtalia.common.view.CallCheckBoxs;
import com.evtalia.common.view.CallData;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;

/**
 * Header text2 always mirrors the current choice; tv3 is shown whenever nothing is chosen and
 * hidden once a value is displayed.
 */
public class ResultcallA5LayoutBind extends BaseLayoutBind {

    /**
     * Typed view of mBinding, assigned at the start of loadData; every listener below reads it, so
     * it must be set before any of them can fire.
     */
    private A5LayoutBindResultcall2Binding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        // loadData later casts mBinding to this same binding class, so the two must stay in step
        // if the layout changes.
        return A5LayoutBindResultcall2Binding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        binding = (A5LayoutBindResultcall2Binding) mBinding;
        // The model must be a DriverOutDb. Its params are parsed once here, and that single
        // resultCallData instance is then changed and re-serialized by all the handlers below.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        ResultCallData resultCallData = GsonUtil.toBean(exeDriverOutDb.getParams(), ResultCallData.class);

        binding.a3Box.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_bddh2);
        setA3A3BoxIconBg(binding.a3Box, "#37C45B");
        binding.a3Box.setText1("设定结果执行参数");
        binding.a3Box.setText2("");
        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#04B697"));
        // INVISIBLE keeps the view's layout space; the mode "1" branch below switches it to GONE
        // when a number is already stored.
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        binding.a3Box.setClick(false);

        binding.li1.setVisibility(View.GONE);
        setA3TipText("此功能由于我们无法检测对方电话的通话状态，若遇占线、无信号等情况，自动拨打电话功能将受限。");
        // li1 starts hidden (set above) and is shown only while the box reports expanded as true.
        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean expanded, String title, int page, int type) {
                if (expanded) {
                    binding.li1.setVisibility(View.VISIBLE);
                } else {
                    binding.li1.setVisibility(View.GONE);
                }
            }
        });

        // In mode "1", a stored phone value of "0" (the sentinel the save handlers write for empty
        // input) or "" is replaced with a default VarParamsData. This happens before the display
        // fields are read, so the number box is not left blank in that mode.
        if (resultCallData.getInfo1().equals("1") && (String.valueOf(resultCallData.getPhone().getVal()).equals("0") ||
                String.valueOf(resultCallData.getPhone().getVal()).equals(""))) {
            resultCallData.setPhone(new VarParamsData("", "10086", "", "", 0));
        }
        String phoneName = resultCallData.getPhone().getName();
        String phoneValue = String.valueOf(resultCallData.getPhone().getVal());
        String phone1Name = resultCallData.getPhone1().getName();
        String phone1Value = String.valueOf(resultCallData.getPhone1().getVal());
        // A variable name takes priority over the raw value. For example, name "" with value "123"
        // shows "123", while a non-empty name shows the name.
        binding.callCheckEnterNumber.setDb("输入号码", phoneName.equals("") ? phoneValue : phoneName);
        binding.callCheckSelectContacts.setName("选择联系人", phone1Name.equals("") ? phone1Value : phone1Name);
        L.e("jsonjsonResult1", "---" + phoneName + "---" + phoneValue + "---" + phone1Name + "---" + phone1Value);
        // Modes "0" and "1" both make the number box the active one and "2" makes the contact box
        // active. Any other info1 value leaves both boxes as the layout created them.
        switch (resultCallData.getInfo1()) {
            case "0":
            case "1":
                binding.callCheckEnterNumber.setClick(true);
                binding.callCheckSelectContacts.setClicks(false);
                // A value that is neither empty nor the "0" sentinel is shown in the header, and
                // both placeholder views are hidden.
                if (!resultCallData.getPhone().getVal().equals("") && !resultCallData.getPhone().getVal().equals("0")) {
                    binding.a3Box.getV().setVisibility(View.GONE);
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                    binding.a3Box.setText2(String.valueOf(resultCallData.getPhone().getVal()));
                } else {
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                binding.callCheckEnterNumber.setClick(false);
                binding.callCheckSelectContacts.setClicks(true);
                if (!resultCallData.getPhone1().getVal().equals("") && !resultCallData.getPhone1().getVal().equals("0")) {
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                    // Here the contact name and number are joined with no separator, while the
                    // contact listeners below put a space between them.
                    binding.a3Box.setText2(resultCallData.getPhone1().getName() + resultCallData.getPhone1().getVal());
                } else {
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                }
                break;
        }

        // Tapping the number field opens the NUM variable selector. A picked variable goes into
        // the field and is drawn in green. The save handlers later use isVar() to choose between
        // storing that variable's bean and the raw text.
        binding.callCheckEnterNumber.getEt_custom_name().setOnClickListener(v -> MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, it -> {
            if (it.getSecond() != null) {
                binding.callCheckEnterNumber.getEt_custom_name().setTextVar(it.getSecond());
                binding.callCheckEnterNumber.getEt_custom_name().setTextColor(Color.parseColor("#04B697"));
                binding.a3Box.setText2(String.valueOf(it.getSecond().getVal()));
                binding.a3Box.getTv3().setVisibility(View.GONE);
            }
        }, 2, new KeyboardListener() {
            @Override
            public void onNumberClick(String number) {
                // Only keys that pass RegularUtil.IsNum are appended. Typed text is drawn black,
                // as opposed to the green used for a variable, and the header follows the field's
                // full text.
                if (RegularUtil.IsNum(number)) {
                    binding.callCheckEnterNumber.getEt_custom_name().append(number);
                    binding.callCheckEnterNumber.getEt_custom_name().setTextColor(Color.parseColor("#FF000000"));
                    binding.a3Box.setText2(binding.callCheckEnterNumber.getEt_custom_name().getText().toString());
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                }
            }

            @Override
            public void onBackClick() {
                // Backspace does nothing on an empty field. If the text passes IsNums, one
                // character is removed (for example "1234" becomes "123"); otherwise the whole
                // field is cleared at once. The header then shows what remains, or the placeholder
                // if nothing is left.
                if (!TextUtils.isEmpty(binding.callCheckEnterNumber.getEt_custom_name().getTextStr())) {
                    if (RegularUtil.IsNums(binding.callCheckEnterNumber.getEt_custom_name().getTextStr())) {
                        binding.callCheckEnterNumber.getEt_custom_name().setText(binding.callCheckEnterNumber.getEt_custom_name().getTextStr()
                                .substring(0, binding.callCheckEnterNumber.getEt_custom_name().getTextStr().length() - 1));
                    } else {
                        binding.callCheckEnterNumber.getEt_custom_name().setText("");
                    }
                    String srt = binding.callCheckEnterNumber.getEt_custom_name().getText().toString();
                    if (srt.equals("")) {
                        binding.a3Box.setText2("");
                        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                    } else {
                        binding.a3Box.setText2(srt);
                        binding.a3Box.getTv3().setVisibility(View.GONE);
                    }
                }
            }
        }));
        // The contact box receives the activity for its list adapter.
        binding.callCheckSelectContacts.setAdapter(activity);
        //配置点击操作
        binding.callCheckEnterNumber.setOnClickListener(new CallCheckBoxs.BasicClick() {
            @Override
            public void onClick(boolean isChecked) {
                // Checking sets mode "1" and unchecking sets "0", and both are saved to params at
                // once. The number read back through A5ViewUtil.getNum fills the header, or the
                // placeholder shows if it is "".
                if (isChecked) {
                    resultCallData.setInfo1("1");
                    exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                    String number = A5ViewUtil.getNum(binding.callCheckEnterNumber.getEt_custom_name());
                    if (number.equals("")) {
                        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                        binding.a3Box.setText2("");
                    } else {
                        binding.a3Box.getTv3().setVisibility(View.GONE);
                        binding.a3Box.setText2(number);
                    }
                } else {
                    resultCallData.setInfo1("0");
                    exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                    binding.a3Box.setText2("");
                }
                // The contact box is unchecked in both branches, which keeps the two inputs
                // mutually exclusive.
                binding.callCheckSelectContacts.setClicks(false);
            }
        });
        binding.callCheckSelectContacts.setOnClickListener(new CallCheckBox.BasicClick() {
            @Override
            public void onClick(boolean isChecked) {
                // Checking sets mode "2", unchecking sets "0", and params are rewritten
                // immediately in both cases.
                if (isChecked) {
                    resultCallData.setInfo1("2");
                    exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                    List<CallData> list = binding.callCheckSelectContacts.getDb1();
                    String name = "";
                    String num = "";
                    // Scans every entry, so if several are checked the last one wins. If none is
                    // checked, name and num stay "" and the header shows the placeholder.
                    for (int i = 0; i < list.size(); i++) {
                        CallData data = list.get(i);
                        if (data.isChecked()) {
                            name = data.getName();
                            num = data.getNum();
                        }
                    }
                    if (name.equals("") && num.equals("")) {
                        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                        binding.a3Box.setText2("");
                    } else {
                        binding.a3Box.getTv3().setVisibility(View.GONE);
                        binding.a3Box.setText2(name + " " + num);
                    }
                } else {
                    resultCallData.setInfo1("0");
                    exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                    binding.a3Box.setText2("");
                }
                // The number box is deselected in both branches, mirroring the exclusion in the
                // number-box handler.
                binding.callCheckEnterNumber.setClick(false);
            }

            @Override
            public void etText(String info) {
                // A typed contact number replaces phone1 as type 1 with an empty name and is
                // serialized immediately, so no save is needed for it to reach the model.
                resultCallData.setPhone1(new VarParamsData("", info, "", "", 1));
                exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                if (info.equals("")) {
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                    binding.a3Box.setText2("");
                } else {
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                    binding.a3Box.setText2(info);
                }
            }

            @Override
            public void etText1(String name, String info) {
                // Same as etText but keeps the contact name too; the header shows "name number"
                // separated by a space.
                resultCallData.setPhone1(new VarParamsData(name, info, "", "", 1));
                exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                if (info.equals("")) {
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                    binding.a3Box.setText2("");
                } else {
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                    binding.a3Box.setText2(name + " " + info);
                }
            }

            @Override
            public void onClear() {
                binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                binding.a3Box.setText2("");
            }
        });
        //另存为按钮点击
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save As stamps broId with the current time in milliseconds before saving; the
                // plain Save handler leaves broId unchanged.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                // The typed number is read only at save time. A variable field stores the bean's
                // name, value, id and type. Empty text stores "0", which loadData treats as "no
                // number". Any other text is stored as a plain value of type 0.
                if (binding.callCheckEnterNumber.getEt_custom_name().isVar()) {
                    VarParamsBean data = binding.callCheckEnterNumber.getEt_custom_name().getVarParamsBean();
                    resultCallData.setPhone(new VarParamsData(data.getName(), data.getVal(), "", data.getId(), data.getType()));
                } else {
                    if (TextUtils.isEmpty(binding.callCheckEnterNumber.getEt_custom_name().getTextStr())) {
                        resultCallData.setPhone(new VarParamsData("", "0", "", "", 0));
                    } else {
                        resultCallData.setPhone(new VarParamsData("", binding.callCheckEnterNumber.getEt_custom_name().getTextStr(), "", "", 0));
                    }
                }
                // The model is serialized before callback.saveAs receives it, so the callback sees
                // the final phone value.
                exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                callback.saveAs(exeDriverOutDb);
            }
        });
        //保存按钮点击
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same phone capture as Save As, including the "0" sentinel for an empty field,
                // but the model keeps its existing broId.
                if (binding.callCheckEnterNumber.getEt_custom_name().isVar()) {
                    VarParamsBean data = binding.callCheckEnterNumber.getEt_custom_name().getVarParamsBean();
                    resultCallData.setPhone(new VarParamsData(data.getName(), data.getVal(), "", data.getId(), data.getType()));
                } else {
                    if (TextUtils.isEmpty(binding.callCheckEnterNumber.getEt_custom_name().getTextStr())) {
                        resultCallData.setPhone(new VarParamsData("", "0", "", "", 0));
                    } else {
                        resultCallData.setPhone(new VarParamsData("", binding.callCheckEnterNumber.getEt_custom_name().getTextStr(), "", "", 0));
                    }
                }
                // The model is serialized before callback.save receives it, so the saved params
                // include the phone value just captured.
                exeDriverOutDb.setParams(GsonUtil.toJson(resultCallData));
                callback.save(exeDriverOutDb);
            }
        });
    }

}
