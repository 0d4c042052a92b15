/*
 * Builds the editor for a counter output driver: it parses the driver's JSON params into one
 * NewCounterData, shows the count threshold in pop1 and a start/clear choice in two radio buttons,
 * and writes the edited data back on save. The threshold can be typed on a numeric keyboard or
 * bound to a NUM variable through MainServiceProvider. The save handler turns whatever pop1 holds
 * into the second* fields. When getType() is 3, createNewDriver registers the output driver with a
 * paired input driver that shares its params and broId. Otherwise sibling drivers are synced
 * through BroDriveSyncDataUtil before setParams.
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

/**
 * Expects model to be a DriverOutDb, since loadData casts it without a check; every listener
 * installed there edits the same NewCounterData instance until save.
 */
public class NewcounterA5LayoutBind extends BaseLayoutBind<A5LayoutBindNewcounterBinding> {
    @Override
    public A5LayoutBindNewcounterBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindNewcounterBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        final A5LayoutBindNewcounterBinding binding = mBinding;
        setA3TipText("1.在新建后条件和结果列表各出现一个，需要组合使用。\n2.同一名称的计数器，可让多行程序互相联系。\n3.结果侧计数器达到设定数值，条件侧计数器便随之达成。");
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        // Parsed once per loadData; the radio and save listeners below all mutate this instance,
        // so a radio choice made before saving is carried into the saved JSON.
        NewCounterData newCounterData = GsonUtil.toBean(exeDriverOutDb.getParams(), NewCounterData.class);
        mBinding.a3Box.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        mBinding.a3Box.getIv1().setImageResource(R.mipmap.ic_jsq);
        mBinding.a3Box.setText1("设定计数器条件");
        binding.a3Box.setText2("计数阈值" + newCounterData.getSecondVal());
        // Only an empty threshold shows tv3; a stored "0" leaves it hidden even though pop1 then
        // displays blank.
        if (newCounterData.getSecondVal().equals("")) {
            binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        } else {
            binding.a3Box.getTv3().setVisibility(View.GONE);
        }
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        // The box starts collapsed with li hidden, and the listener below shows or hides li from
        // the expanded flag b.
        binding.a3Box.setClick(false);
        mBinding.li.setVisibility(View.GONE);
        setA3A3BoxIconBg(binding.a3Box, "#5B55D8");
        mBinding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean b, String s, int i, int i1) {
                if (b) {
                    mBinding.li.setVisibility(View.VISIBLE);
                } else {
                    mBinding.li.setVisibility(View.GONE);
                }
            }
        });

        // A bound variable shows its name, a literal shows its value, and "0" shows as blank; for
        // example secondName "" with secondVal "0" gives "", while secondName "cnt" gives "cnt".
        binding.pop1.setText(newCounterData.getSecondName().equals("") ?
                newCounterData.getSecondVal().equals("0") ? "" : newCounterData.getSecondVal() :
                newCounterData.getSecondName());
        // Set from the stored value at load time; later edits in pop1 do not update the monitor
        // value here.
        exeDriverOutDb.setMonitorValue(newCounterData.getSecondVal());

        // Black marks a typed literal and green a bound variable; the keyboard and selection
        // callbacks keep the same colour convention.
        if (newCounterData.getSecondName().equals("")) {
            binding.pop1.setTextColor(Color.parseColor("#FF000000"));
        } else {
            binding.pop1.setTextColor(Color.parseColor("#04B697"));
        }
        // Hiding btnSaveAs leaves btnSave as the only save path.
        btnSaveAs.setVisibility(View.GONE);
        binding.pop1.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view,
                activity,
                VarParamsEnum.NUM, bean -> {
                    // A null second means no variable was picked, so pop1 and the labels stay
                    // unchanged.
                    if (bean.getSecond() != null) {
                        binding.pop1.setTextVar(bean.getSecond());
                        binding.pop1.setTextColor(Color.parseColor("#04B697"));
                        binding.a3Box.getTv3().setVisibility(View.GONE);
                        binding.a3Box.setText2("计数阈值" + bean.getSecond().getVal());
                    }
                }, 2, new KeyboardListener() {
                    @Override
                    public void onNumberClick(String number) {
                        // A key is appended only when IsNum accepts it, and the threshold label is
                        // rebuilt from the full pop1 text after each key.
                        if (RegularUtil.IsNum(number)) {
                            binding.pop1.append(number);
                            binding.pop1.setTextColor(Color.parseColor("#FF000000"));
                            binding.a3Box.getTv3().setVisibility(View.GONE);
                            binding.a3Box.setText2("计数阈值" + binding.pop1.getText().toString());
                        }
                    }

                    @Override
                    public void onBackClick() {
                        // Back on an empty pop1 does nothing.
                        if (!TextUtils.isEmpty(binding.pop1.getTextStr())) {
                            // When IsNums accepts the text, only the last character is dropped, so
                            // "125" becomes "12"; any other text, such as a bound variable's name,
                            // is cleared entirely.
                            if (RegularUtil.IsNums(binding.pop1.getTextStr())) {
                                binding.pop1.setText(binding.pop1.getTextStr().substring(0, binding.pop1.getTextStr().length() - 1));

                            } else {
                                binding.pop1.setText("");
                            }
                            binding.a3Box.setText2("计数阈值" + binding.pop1.getText().toString());
                            // tv3 tracks emptiness again after the deletion, matching the rule
                            // used at load.
                            if(binding.pop1.getText().toString().equals("")){
                                binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                            }else{
                                binding.a3Box.getTv3().setVisibility(View.GONE);
                            }

                        }
                    }
                }));


        binding.li2.setVisibility(View.VISIBLE);
        mBinding.a3Box1.setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);
        mBinding.a3Box1.getIv1().setImageResource(R.mipmap.ic_jsq);
        mBinding.a3Box1.setText1("计数器功能选择");
        mBinding.a3Box1.getTv3().setVisibility(View.GONE);
        mBinding.a3Box1.getTv2().setTextColor(Color.parseColor("#3777FD"));
        mBinding.a3Box1.getV().setVisibility(View.INVISIBLE);
        mBinding.a3Box1.setClick(false);
        // The function radio group starts hidden and is toggled by a3Box1's expanded flag, like li
        // above.
        mBinding.rg.setVisibility(View.GONE);
        setA3A3BoxIconBg(binding.a3Box1, "#37C45B");
        mBinding.a3Box1.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean b, String s, int i, int i1) {
                if (b) {
                    mBinding.rg.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rg.setVisibility(View.GONE);
                }
            }
        });
        // Any info other than "1", including an empty string, shows the clear option as checked.
        if (newCounterData.getInfo().equals("1")) {
            binding.rb1.setChecked(true);
            binding.rb2.setChecked(false);
            mBinding.a3Box1.setText2("启动计数");
        } else {
            binding.rb1.setChecked(false);
            binding.rb2.setChecked(true);
            mBinding.a3Box1.setText2("计数清零");
        }
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info and nameTip are changed on the shared objects immediately; they reach
                // storage only when btnSave runs.
                newCounterData.setInfo("1");
                exeDriverOutDb.setNameTip("启动");
                mBinding.a3Box1.setText2("启动计数");
            }
        });
        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newCounterData.setInfo("2");
                exeDriverOutDb.setNameTip("清零");
                mBinding.a3Box1.setText2("计数清零");
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches build the threshold the same way and differ only in how the result
                // is persisted.
                if (getType() == 3) {
                    if (binding.pop1.isVar()) {
                        VarParamsBean varParamsBean = binding.pop1.getVarParamsBean();
                        newCounterData.setSecondId(varParamsBean.getId());
                        newCounterData.setSecondName(varParamsBean.getName());
                        newCounterData.setSecondVal(varParamsBean.getVal());
                        // num is reset to "0" in every branch.
                        newCounterData.setNum("0");
                        newCounterData.setSecondType(varParamsBean.getType());
                        newCounterData.setSecondVarType(varParamsBean.getVarType());
                    } else if (TextUtils.isEmpty(binding.pop1.getTextStr())) {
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
                    // Params must be written before createNewDriver, because it copies
                    // driverOutDb.getParams() into the paired input driver.
                    if (model instanceof DriverOutDb) {
                        ((DriverOutDb) model).setParams(GsonUtil.toJson(newCounterData));
                    }
                    // The callback receives false if either driver failed to be created.
                    callback.saveAs(createNewDriver((DriverOutDb) model));
                } else {
                    if (binding.pop1.isVar()) {
                        VarParamsBean varParamsBean = binding.pop1.getVarParamsBean();
                        newCounterData.setSecondId(varParamsBean.getId());
                        newCounterData.setSecondName(varParamsBean.getName());
                        newCounterData.setSecondVal(varParamsBean.getVal());
                        newCounterData.setNum("0");
                        newCounterData.setSecondType(varParamsBean.getType());
                        newCounterData.setSecondVarType(varParamsBean.getVarType());
                    } else if (TextUtils.isEmpty(binding.pop1.getTextStr())) {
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
                    // Related drivers in the left, right and program-area lists are updated from
                    // the new data before the result of setParams is handed to the callback.
                    BroDriveSyncDataUtil.updateM2Drivers(model, newCounterData,
                            leftInDbs,
                            proAreaInDbs,
                            rightOutDbs, proAreaOutDbs);
                    callback.saveAs(setParams(newCounterData));
                }

            }
        });
    }

    /**
     * Creates a linked input/output pair that shares broId, paramsName, type 5 and the output's
     * params; it returns true only when both creations succeed, and a failed output creation
     * removes the input made before it.
     */
    public boolean createNewDriver(DriverOutDb driverOutDb) {
        long broId;
        // A null or zero broId means the driver has no pair yet, so the current time in
        // milliseconds becomes the new shared id; an existing id is kept so both drivers stay
        // linked.
        if (driverOutDb.getBroId() == null || driverOutDb.getBroId() == 0L) {
            broId = System.currentTimeMillis();
        } else {
            broId = driverOutDb.getBroId();
        }


        String providerName = getParamsName();
        // A template input driver is loaded by a fixed id, and its type, tips, params, broId and
        // scope are then overwritten.
        DriverInDb driverInDb = DriverDao.getDriverInDbById("SJ23I00010");
        driverInDb.setType(5);
        driverInDb.setDriveTip("");
        driverInDb.setNameTip("到达");
        driverInDb.setParamsName(providerName);
        driverInDb.setParams(driverOutDb.getParams());
        driverInDb.setBroId(broId);
        setScope(driverInDb);
        // The DAO reports failure by a null first element, with a message in the second element
        // that is shown as a toast.
        Pair<DriverInDb, String> result = DriverDao.createNewDriverInV1(driverInDb);
        if (result.getFirst() == null) {
            ToastUtils.showShort(result.getSecond());
            return false;
        }
        // The output driver gets the same type, paramsName and broId as the input driver, which is
        // what ties the two together.
        driverOutDb.setType(5);
        driverOutDb.setParamsName(providerName);
        driverOutDb.setDriveTip("");
        driverOutDb.setBroId(broId);
        setScope(driverOutDb);
        Pair<DriverOutDb, String> driverOutDbStringPair = DriverDao.createNewDriverOutV1(driverOutDb);
        if (driverOutDbStringPair.getFirst() == null) {
            // roll back the input driver created above
            result.getFirst().delete();
            ToastUtils.showShort(driverOutDbStringPair.getSecond());
            return false;
        }
        return true;
    }


}
