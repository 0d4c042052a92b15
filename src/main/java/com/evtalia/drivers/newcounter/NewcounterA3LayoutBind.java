/*
 * Drives the editor for a counter condition, where the user sets a count threshold either as a
 * typed number or as a chosen numeric variable. loadData reads the stored NewCounterData JSON from
 * the model's params, fills the collapsible A3Box header and the pop1 input, and wires a selector
 * whose keyboard and variable callbacks keep pop1, the header text and the Tv3 hint in step. On
 * save, the threshold is written back into the same NewCounterData instance. In type 3 it is
 * stored as JSON in the model and createNewDriver builds a linked input/output driver pair;
 * otherwise the linked drivers are updated and the params saved.
 */
package com.evtalia.drivers.newcounter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindNewcounterBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.BroDriveSyncDataUtil;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import kotlin.Pair;

public class NewcounterA3LayoutBind extends BaseLayoutBind<A5LayoutBindNewcounterBinding> {

    @Override
    public A5LayoutBindNewcounterBinding bindLayout(LayoutInflater inflater) {
        return  A5LayoutBindNewcounterBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("1.在新建后条件和结果列表各出现一个，需要组合使用。\n" +
                "2.同一名称的计数器，可让多行程序互相联系。\n" +
                "3.结果侧计数器达到设定数值，条件侧计数器便随之达成。");
        // mBinding, model and newCounterData are captured here and shared by every listener below,
        // so later edits and saves all act on this one data object.
        A5LayoutBindNewcounterBinding binding = mBinding;
        DriverInDb model = (DriverInDb) this.model;
       NewCounterData newCounterData = GsonUtil.toBean(model.getParams(), NewCounterData.class);
        mBinding.a3Box.setRes(R.drawable.icon_arrow_up_down_expand_3777fd,R.drawable.icon_arrow_up_down_unexpand_3777fd);
        mBinding.a3Box.getIv1().setImageResource(R.mipmap.ic_jsq);
        mBinding.a3Box.setText1("设定计数器条件");
        binding.a3Box.setText2("计数阈值" + newCounterData.getSecondVal());
        // Tv3 is shown only while no threshold is stored; the keyboard and variable callbacks
        // toggle it again as the text changes.
        if (newCounterData.getSecondVal().equals("")){
            binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        }else {
            binding.a3Box.getTv3().setVisibility(View.GONE);
        }
        mBinding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        mBinding.a3Box.getV().setVisibility(View.INVISIBLE);
        // The header starts collapsed with li hidden, and the click listener just mirrors the
        // expanded flag onto li's visibility.
        mBinding.a3Box.setClick(false);
        mBinding.li.setVisibility(View.GONE);
        mBinding.a3Box.setOnClickListener(new A3Box.Click() {

            @Override
            public void onClick(boolean isExpend, String name, int category, int dirId) {
                if (isExpend == true){
                    mBinding.li.setVisibility(View.VISIBLE);
                }else {
                    mBinding.li.setVisibility(View.GONE);
                }
            }
        });
        // With a variable bound, its name is shown. Otherwise the raw value is shown, with "0"
        // shown as empty. For example: name "" and value "0" show "", name "" and value "5" show
        // "5", and name "cnt" shows "cnt".
        binding.pop1.setText(newCounterData.getSecondName().equals("")? newCounterData.getSecondVal().equals("0")?"":newCounterData.getSecondVal() : newCounterData.getSecondName());
        // The monitor value is seeded from the stored threshold before any edit, so an unsaved
        // screen still reports the last saved value.
        model.setMonitorValue(newCounterData.getSecondVal());
        // Variable names are shown in green and literal numbers in black, the same colours the
        // selector callbacks use below.
        if (newCounterData.getSecondName().equals("")){
            binding.pop1.setTextColor(Color.parseColor("#FF000000"));
        }else {
            binding.pop1.setTextColor(Color.parseColor("#04B697"));
        }
        binding.pop1.setOnClickListener(view ->
                MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, params -> {
                    // A result without a second value is ignored, leaving pop1 unchanged.
                    if (params.getSecond() != null) {
                        binding.pop1.setTextVar(params.getSecond());
                        binding.pop1.setTextColor(Color.parseColor("#04B697"));;
                        binding.a3Box.getTv3().setVisibility(View.GONE);
                        binding.a3Box.setText2("计数阈值" + params.getSecond().getVal());
                    }
                }, 2,new KeyboardListener() {
                    @Override
                    public void onNumberClick(String str) {
                        // Keys are appended only when RegularUtil.IsNum accepts them, so other
                        // keys leave the threshold as it is.
                        if (RegularUtil.IsNum(str)){
                            binding.pop1.append(str);
                            binding.pop1.setTextColor(Color.parseColor("#FF000000"));
                            binding.a3Box.getTv3().setVisibility(View.GONE);
                            binding.a3Box.setText2("计数阈值" + binding.pop1.getText().toString());
                        }

                    }

                    @Override
                    public void onBackClick() {
                        // Backspace on empty text does nothing. When IsNums accepts the text, one
                        // character is removed, so "12" becomes "1"; other text, such as a bound
                        // variable name, is cleared entirely.
                        if (!TextUtils.isEmpty(binding.pop1.getTextStr())) {
                            if (RegularUtil.IsNums(binding.pop1.getTextStr())) {
                                binding.pop1.setText(binding.pop1.getTextStr().substring(0,binding.pop1.getTextStr().length() -1));

                            }else {
                                binding.pop1.setText("");
                            }
                            binding.a3Box.setText2("计数阈值" + binding.pop1.getText().toString());
                            // Once the text becomes empty, the Tv3 hint shows again, matching the
                            // initial check on the stored value.
                            if (binding.pop1.getText().toString().equals("")){
                                binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                            }else {
                                binding.a3Box.getTv3().setVisibility(View.GONE);
                            }
                        }
                    }
                }));
        L.e("jsonjsonnewCounterData","---" + newCounterData);
        btnSaveAs.setVisibility(View.GONE);
        binding.li2.setVisibility(View.GONE);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 creates a new driver pair from this model; every other type updates the
                // existing driver and its linked lists.
                if (getType() == 3) {
                    // A bound variable copies its id, name, value and types. An empty input stores
                    // value "0" with no variable, and typed text stores that text as the value.
                    // Num is reset to "0" in every case.
                    if (binding.pop1.isVar()) {
                        VarParamsBean varBean = binding.pop1.getVarParamsBean();
                        newCounterData.setSecondId(varBean.getId());
                        newCounterData.setSecondName(varBean.getName());
                        newCounterData.setSecondVal(varBean.getVal());
                        newCounterData.setNum("0");
                        newCounterData.setSecondType(varBean.getType());
                        newCounterData.setSecondVarType(varBean.getVarType());
                    } else {
                        if (TextUtils.isEmpty(binding.pop1.getTextStr())) {
                            newCounterData.setSecondId("");
                            newCounterData.setSecondName("");
                            newCounterData.setSecondVal("0");
                            newCounterData.setNum("0");
                            newCounterData.setSecondType(0);
                            newCounterData.setSecondVarType(0);
                        } else {
                            newCounterData.setSecondId("");
                            newCounterData.setSecondName("");
                            newCounterData.setSecondVal(binding.pop1.getTextStr());
                            newCounterData.setNum("0");
                            newCounterData.setSecondType(0);
                            newCounterData.setSecondVarType(0);
                        }
                    }
                    // The monitor value is refreshed from the value just stored, so it matches
                    // what is persisted.
                    setMonitorValue(String.valueOf(newCounterData.getSecondVal()));

                    // The params must be serialized into the model before createNewDriver runs,
                    // because it copies driverDb.getParams() into the output driver.
                    if (model instanceof DriverInDb) {
                        ((DriverInDb) model).setParams(GsonUtil.toJson(newCounterData));
                    }
                    // saveAs receives createNewDriver's result, so a failed insert reports false.
                    callback.saveAs(createNewDriver((DriverInDb) model));

                } else {
                    if (binding.pop1.isVar()) {
                        VarParamsBean varBean = binding.pop1.getVarParamsBean();
                        newCounterData.setSecondId(varBean.getId());
                        newCounterData.setSecondName(varBean.getName());
                        newCounterData.setSecondVal(varBean.getVal());
                        newCounterData.setNum("0");
                        newCounterData.setSecondType(varBean.getType());
                        newCounterData.setSecondVarType(varBean.getVarType());
                    } else {
                        if (TextUtils.isEmpty(binding.pop1.getTextStr())) {
                            newCounterData.setSecondId("");
                            newCounterData.setSecondName("");
                            newCounterData.setSecondVal("0");
                            newCounterData.setNum("0");
                            newCounterData.setSecondType(0);
                            newCounterData.setSecondVarType(0);
                        } else {
                            newCounterData.setSecondId("");
                            newCounterData.setSecondName("");
                            newCounterData.setSecondVal(binding.pop1.getTextStr());
                            newCounterData.setNum("0");
                            newCounterData.setSecondType(0);
                            newCounterData.setSecondVarType(0);
                        }
                    }
                    setMonitorValue(String.valueOf(newCounterData.getSecondVal()));
                    // updateM2Drivers gets the edited counter together with the in/out and
                    // program-area lists, and it runs before setParams saves this driver's own
                    // params.
                    BroDriveSyncDataUtil.updateM2Drivers(NewcounterA3LayoutBind.this.model,newCounterData,leftInDbs,proAreaInDbs,rightOutDbs,proAreaOutDbs);
                    callback.saveAs(setParams(newCounterData));
                }
            }
        });
    }
    /**
     * Saves the model as a new input driver and then creates a matching output driver with the
     * same broId, name, params and scope. It returns true only when both inserts succeed.
     */
    public boolean createNewDriver(DriverInDb driverDb) {
        Long broId;
        // An existing non-zero broId is reused; otherwise the current time in milliseconds becomes
        // the id that links the input and output drivers.
        if (driverDb.getBroId() != null&&driverDb.getBroId() != 0){
            broId = driverDb.getBroId();
        }else {
            broId = System.currentTimeMillis();
        }
        String saveName = getParamsName();
        driverDb.setDriveTip("");
        driverDb.setNameTip("到达");
        driverDb.setType(5);
        driverDb.setParamsName(saveName);
        driverDb.setA4Params(getA4Params());
        driverDb.setBroId(broId);
        setScope(driverDb);
        Pair<DriverInDb, String> driver = DriverDao.createNewDriverInV1(driverDb);
        // A null first element means the insert failed, and the second element holds the message
        // that is shown to the user.
        if (driver.getFirst() == null) {
            ToastUtils.showShort(driver.getSecond());
            return false;
        }
        // The output driver is built from the record fetched by this fixed id, then renamed and
        // given this driver's params and broId.
        DriverOutDb driverOutDbById = DriverDao.getDriverOutDbById("SJ23O00010");
        driverOutDbById.setParamsName(saveName);
        driverOutDbById.setDriveTip("");
        driverOutDbById.setType(5);
        driverOutDbById.setParams(driverDb.getParams());
        driverOutDbById.setBroId(broId);
        setScope(driverOutDbById);
        Pair<DriverOutDb, String> driverOut = DriverDao.createNewDriverOutV1(driverOutDbById);
        // If the output insert fails, the input driver created above is deleted, so no
        // half-created pair is left behind.
        if (driverOut.getFirst() == null) {
            driver.getFirst().delete();
            ToastUtils.showShort(driverOut.getSecond());
            return false;
        }
        return true;
    }
}
