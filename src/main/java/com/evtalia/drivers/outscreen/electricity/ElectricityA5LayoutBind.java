/*
 * Binds the settings panel for ElectricityData. loadData reads the params JSON from the
 * DriverOutDb model and fills the count field, the unit radio group and the gesture spinner. It
 * updates the header summary text after every edit. Unit and gesture changes are written back to
 * db params at once. The count is copied into the data only when save or save-as is pressed, and
 * that button then hands db to the callback.
 */
package com.evtalia.drivers.outscreen.electricity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindElectricityBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.SpInterface;
import com.evtalia.common.utils.SpUtil;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.SpinnerAdapter;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class ElectricityA5LayoutBind extends BaseLayoutBind {
    private A5LayoutBindElectricityBinding binding;


    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindElectricityBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        // The cast requires model to be a DriverOutDb; any other type throws ClassCastException.
        DriverOutDb db = (DriverOutDb) model;
        ElectricityData electricityData = GsonUtil.toBean(db.getParams(), ElectricityData.class);

        binding = (A5LayoutBindElectricityBinding) mBinding;

        binding.a3Box.setRes(R.mipmap.icon_sq1,R.mipmap.icon_sq2);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_xsmdjg);
        binding.a3Box.setText1("设定结果执行参数");
        binding.a3Box.setText2("");
        binding.a3Box.getTv3().setVisibility(View.GONE);
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#04B697"));

        binding.a3Box.getV().setVisibility(View.INVISIBLE);//隐藏红点

        binding.a3Box.setClick(false);

        // The variable row starts hidden and is shown only when the header box reports hasVar on
        // click.
        binding.Li1.setVisibility(View.GONE);

        setA3TipText("您可以灵活设定结果执行参数，让您编写的程序更智能");

        setA3A3BoxIconBg(binding.a3Box,"#FE3932");

        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean hasVar, String id, int acquiesce, int spinnerItem) {
                if(hasVar){
                    binding.Li1.setVisibility(View.VISIBLE);
                }else {
                    binding.Li1.setVisibility(View.GONE);
                }
            }
        });

        // An empty variable name marks a literal number, which is shown as plain text. Otherwise
        // the stored value is rebuilt into a VarParamsBean so the field shows it as a variable in
        // green.
        if (electricityData.getNum().getName().equals("")){
            binding.etCustomName.setText(String.valueOf(electricityData.getNum().getVal()));
        }else{
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setVal(electricityData.getNum().getVal());
            varParamsBean.setVarType(electricityData.getNum().getValByUnit());
            varParamsBean.setId(electricityData.getNum().getId());
            varParamsBean.setName(electricityData.getNum().getName());
            varParamsBean.setType(electricityData.getNum().getType());

            binding.etCustomName.setTextVar(varParamsBean);
            binding.etCustomName.setTextColor(Color.parseColor("#04B697"));
        }

        String[] items = activity.getResources().getStringArray(com.evtalia.lib_drivers.R.array.electricity_item);
        binding.spVarType1.setAdapter(SpinnerAdapter.createFromResource(activity,items));

        // The stored index picks the spinner row and also indexes items for the summary, so it
        // must stay within the array's bounds.
        binding.spVarType1.setSelection(electricityData.getDb());

        String t = "恢复时间";

        // The summary is label + count + unit + "或" + gesture label. For count 60, unit "秒" and
        // index 0 it reads "恢复时间60秒或" followed by items[0].
        binding.a3Box.setText2(t + electricityData.getNum().getVal() + electricityData.getType() + "或" + items[electricityData.getDb()]);

        SpUtil.setText(binding.spTv, electricityData.getType(),  binding.rb1,  binding.rb2,  binding.rb3,  binding.rb4, false, false, true, true);
        SpUtil.setType(binding.spTv, binding.rg,  binding.rb1,  binding.rb2,  binding.rb3,  binding.rb4, new SpInterface() {
            @Override
            public void getRes(String res) {
                electricityData.setType(res);
                db.setParams(GsonUtil.toJson(electricityData));
                binding.a3Box.setText2(t + A5ViewUtil.getNum(binding.etCustomName) + res +"或"+ items[electricityData.getDb()]);
            }
        });

        binding.spVarType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A gesture change works the same way: the new position goes into the data and
                // into db params at once.
                electricityData.setDb(position);
                db.setParams(GsonUtil.toJson(electricityData));
                binding.a3Box.setText2(t+A5ViewUtil.getNum(binding.etCustomName) + electricityData.getType() +"或"+ items[electricityData.getDb()]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // A tap opens the picker for numeric variables, and a chosen variable replaces the field
        // content. The keyboard callbacks below edit a literal number.
        binding.etCustomName.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, it -> {
            if (it.getSecond() != null) {
                VarParamsBean varParamsBean = it.getSecond();
                binding.etCustomName.setTextVar(varParamsBean);
                binding.etCustomName.setTextColor(Color.parseColor("#04B697"));
                binding.a3Box.setText2(t + A5ViewUtil.getNum(binding.etCustomName) + electricityData.getType() +"或"+ items[electricityData.getDb()]);

            }
        }, 1, new KeyboardListener() {
            @Override
            public void onSymbolsClick(String symbols) {
                // A symbol is appended only to non-empty text that does not already contain it. So
                // a leading symbol, or a second copy of the same symbol, is refused.
                if (!TextUtils.isEmpty(binding.etCustomName.getTextStr()) && !binding.etCustomName.getTextStr().contains(symbols)) {
                    binding.etCustomName.append(symbols);
                    binding.a3Box.setText2(t + A5ViewUtil.getNum(binding.etCustomName) + electricityData.getType() +"或"+ items[electricityData.getDb()]);

                }
            }

            @Override
            public void onNumberClick(String number) {
                binding.etCustomName.append(number);

                // Typing a digit switches the text to black, the colour for literal values, from
                // the green used for variables.
                binding.etCustomName.setTextColor(Color.parseColor("#FF000000"));

                binding.a3Box.setText2(t + A5ViewUtil.getNum(binding.etCustomName) + electricityData.getType() +"或"+ items[electricityData.getDb()]);
            }

            @Override
            public void onBackClick() {
                if (!TextUtils.isEmpty(binding.etCustomName.getTextStr())) {
                    // Text that passes RegularUtil.IsNums loses its last character, so "125"
                    // becomes "12". Any other text, such as a shown variable, is cleared in one
                    // step.
                    if(RegularUtil.IsNums(binding.etCustomName.getTextStr())){
                        binding.etCustomName.setText(binding.etCustomName.getTextStr().substring(0, binding.etCustomName.getTextStr().length() - 1));
                    }else {
                        binding.etCustomName.setText("");
                    }
                    binding.a3Box.setText2(t + A5ViewUtil.getNum(binding.etCustomName) + electricityData.getType() +"或"+ items[electricityData.getDb()]);
                }
            }
        }));




        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The count is taken from the field. A bound variable keeps its name, value, id
                // and type; empty text is stored as "0"; any other text is stored as a literal.
                if (binding.etCustomName.isVar()) {
                    VarParamsBean varParamsBean = binding.etCustomName.getVarParamsBean();
                    electricityData.setNum(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));

                } else if (TextUtils.isEmpty(binding.etCustomName.getTextStr())) {
                    electricityData.setNum(new VarParamsData("", "0", "", "", 0));
                } else {
                    electricityData.setNum(new VarParamsData("", binding.etCustomName.getTextStr(), "", "", 0));
                }

                db.setParams(GsonUtil.toJson(electricityData));

                callback.save(db);
            }
        });

        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save-as sets a new broId from the current time, then resolves the count the same
                // way save does.
                db.setBroId(System.currentTimeMillis());

                if (binding.etCustomName.isVar()) {
                    VarParamsBean varParamsBean = binding.etCustomName.getVarParamsBean();
                    electricityData.setNum(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));

                } else if (TextUtils.isEmpty(binding.etCustomName.getTextStr())) {
                    electricityData.setNum(new VarParamsData("", "0", "", "", 0));
                } else {
                    electricityData.setNum(new VarParamsData("", binding.etCustomName.getTextStr(), "", "", 0));
                }

                db.setParams(GsonUtil.toJson(electricityData));

                callback.saveAs(db);
            }
        });
    }



    /**
     * Maps a unit label to an index: "秒" gives 0, "分" gives 1, and any other label falls through
     * to 0. A null label throws NullPointerException from the switch.
     */
    public int getType(String type){
        int num = 0;
        switch (type){
            case "秒" :
                num = 0;
                break;
            case "分":
                num = 1;
                break;
        }
        return num;
    }


}
