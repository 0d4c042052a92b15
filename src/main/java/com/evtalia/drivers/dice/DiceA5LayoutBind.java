/*
 * Builds the settings screen for the dice driver from a DriverOutDb whose params hold DiceData
 * JSON. loadData parses that data once, fills the count field and the two radio pairs from it, and
 * wires click handlers that change the same DiceData object in memory. Nothing is written back
 * until Save or Save As. Each first copies the count field into the data with setEtNum, then
 * stores the data as JSON on the record and hands the record to the callback. setNum attaches the
 * variable picker and number keyboard to the count field.
 */
package com.evtalia.drivers.dice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindDiceBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.common.view.SettingsView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class DiceA5LayoutBind extends BaseLayoutBind {

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindDiceBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        DriverOutDb dbFountNow = (DriverOutDb) model;

        // This single parsed instance is shared by every listener below, so radio choices are kept
        // in it until a save serializes it.
        DiceData driverEntryParams = GsonUtil.toBean(dbFountNow.getParams(), DiceData.class);
        A5LayoutBindDiceBinding binding = (A5LayoutBindDiceBinding) mBinding;
        binding.setview.setOnClick(true);
        binding.setview1.setOnClick(true);
        binding.setview1.setTv1("高级设置");
        binding.rb1.setText("直接展示结果");
        binding.rb2.setText("进入摇骰子页面");
        binding.rb3.setText("进入摇骰子启动页面");
        binding.rb4.setText("进入摇骰子运行页面");


        // A literal count is shown with "0" replaced by "3", so the default record and a cleared
        // field both display 3; a bound variable is shown by its name in green.
        if (driverEntryParams.getVarParamsData().getName().equals("")) {
            binding.etCustomName1.setText(String.valueOf(driverEntryParams.getVarParamsData().getVal()).equals("0") ? "3" : String.valueOf(driverEntryParams.getVarParamsData().getVal()));
        } else {
            binding.etCustomName1.setText(driverEntryParams.getVarParamsData().getName());
            binding.etCustomName1.setTextColor(Color.parseColor("#04B697"));
        }


        // Type1 "1" checks rb1 and hides the second group rg2; any other value checks rb2 and
        // shows rg2.
        if (driverEntryParams.getType1().equals("1")) {
            binding.rb1.setChecked(true);
            binding.rb2.setChecked(false);

            binding.rg2.setVisibility(View.GONE);
        } else {
            binding.rb1.setChecked(false);
            binding.rb2.setChecked(true);
            binding.rg2.setVisibility(View.VISIBLE);
        }
        // Type2 "1" checks rb3 and any other value checks rb4; this only sets the checks, and the
        // rg2 visibility above decides whether they are seen.
        if (driverEntryParams.getType2().equals("1")) {
            binding.rb3.setChecked(true);
            binding.rb4.setChecked(false);

        } else {
            binding.rb3.setChecked(false);
            binding.rb4.setChecked(true);

        }

        setNum(binding.etCustomName1);


        //扩展设置点击
        binding.setview.setOnClickListener(new SettingsView.BasicClick() {
            @Override
            public void onClick(boolean isOpen) {
                // The panel is shown when the callback reports isOpen as false and hidden when it
                // reports true.
                if (!isOpen) {
                    binding.li1.setVisibility(View.VISIBLE);
                } else {
                    binding.li1.setVisibility(View.GONE);
                }
            }
        });

        //展示方式
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the in-memory data changes here, while rg2 follows the choice at once.
                driverEntryParams.setType1("1");
                binding.rg2.setVisibility(View.GONE);
            }
        });
        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverEntryParams.setType1("2");
                binding.rg2.setVisibility(View.VISIBLE);
            }
        });


        //高级设置点击
        binding.setview1.setOnClickListener(new SettingsView.BasicClick() {
            @Override
            public void onClick(boolean isOpen) {
                if (!isOpen) {
                    binding.li2.setVisibility(View.VISIBLE);
                } else {
                    binding.li2.setVisibility(View.GONE);
                }
            }
        });


        binding.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverEntryParams.setType2("1");

            }
        });
        binding.rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverEntryParams.setType2("2");
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtNum(binding.etCustomName1, driverEntryParams);
                dbFountNow.setParams(GsonUtil.toJson(driverEntryParams));
                callback.save(dbFountNow);

            }
        });
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record object itself is changed, so this broId taken from the current time
                // in milliseconds stays on it for any later save from this screen.
                dbFountNow.setBroId(System.currentTimeMillis());

                setEtNum(binding.etCustomName1, driverEntryParams);
                dbFountNow.setParams(GsonUtil.toJson(driverEntryParams));
                callback.saveAs(dbFountNow);
            }
        });
    }

    /**
     * Copies the field into diceData. A bound variable keeps its name, value, id and type, and a
     * literal keeps its text as the value with an empty name. An empty field stores "0", which
     * loadData later shows as 3.
     */
    private void setEtNum(PopEditText editText, DiceData diceData) {

        if (editText.isVar()) {
            VarParamsBean textVar = editText.getVarParamsBean();
            diceData.setVarParamsData(new VarParamsData(

                    textVar.getName(),
                    textVar.getVal(),
                    "",
                    textVar.getId(),
                    textVar.getType()
            ));
        } else {
            if (TextUtils.isEmpty(editText.getTextStr())) {
                diceData.setVarParamsData(new VarParamsData("", "0", "", "", 0));
            } else {
                diceData.setVarParamsData(new VarParamsData("", editText.getTextStr(), "", "", 0));
            }
        }

    }


    /**
     * Clicking the field opens the variable picker limited to NUM variables, together with a
     * number keyboard that edits the field directly.
     */
    private void setNum(PopEditText view) {

        view.setOnClickListener(implclick -> {
            MainServiceProvider.INSTANCE.selectVariable(implclick, activity, VarParamsEnum.NUM, varParamsBean -> {
                // Picking a variable replaces the text with it and marks it green; a result with
                // no second value leaves the field as it was.
                if (varParamsBean.getSecond() != null) {
                    view.setTextVar(varParamsBean.getSecond());
                    view.setTextColor(Color.parseColor("#04B697"));
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {

                    // Keys are appended only when RegularUtil.IsNum accepts them, and typed text
                    // turns black to tell it apart from a green variable.
                    if (RegularUtil.IsNum(number)) {
                        view.append(number);
                        view.setTextColor(Color.parseColor("#FF000000"));//设为黑色字体
                    }
                }

                @Override
                public void onBackClick() {
                    if (!TextUtils.isEmpty(view.getTextStr())) {
                        // When the text passes RegularUtil.IsNums one character is removed;
                        // otherwise, as when a variable name is shown, the whole field is cleared.
                        if (RegularUtil.IsNums(view.getTextStr())) {
                            view.setText(view.getTextStr().substring(0, view.getTextStr().length() - 1));
                        } else {
                            view.setText("");
                        }
                    }

                }
            });
        });

    }


}
