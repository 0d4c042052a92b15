/*
 * Edits the settings of a popup-reminder result: it inflates the panel, fills it from the JSON
 * params of the edited DriverOutDb, and wires each control so that every change is written back
 * into one shared PopupA3Params object and reserialized into the model's params at once. Each edit
 * also rebuilds the subtitle from the duration, the unit and the auto-execute choice. The save
 * button checks the duration and the broadcast text. It then either creates a linked in/out driver
 * pair (type 3) or syncs through BroDriveSyncDataUtil and returns the model. The duration field
 * opens a variable picker with a numeric keypad, whose typing state is held in firstEnter.
 */
package com.evtalia.drivers.outpopup;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.base.SpinnerAdapter;
import com.evtalia.drivers.popup.PopupA3Params;
import com.evtalia.drivers.util.BroDriveSyncDataUtil;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.R;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.A5LayoutBindOutpopupBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import kotlin.Pair;

//弹窗 提醒
public class OutpopupA5LayoutBind extends BaseLayoutBind<A5LayoutBindOutpopupBinding> {

    /**
     * Shared between loadData and the keypad in openPopup. While it is true, the next digit typed
     * clears the field before being appended. loadData sets it on load and every click on the
     * duration field sets it again.
     */
    private boolean firstEnter;

    @Override
    public A5LayoutBindOutpopupBinding bindLayout(LayoutInflater layoutInflater) {
        return A5LayoutBindOutpopupBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("1. 在条件达成后可通过弹窗提醒对是否执行结果进行操作；\n" +
                "2. 在新建后条件和结果列表各出现一个，需要组合使用；\n" +
                "3. 同一名称的询问弹窗，可让多行程序互相联系。");

        firstEnter = true;

        visibleMergeView("设定结果执行参数", "#FF5B55D8", true, null, mBinding.getRoot(), true, null);
        SpinnerAdapter spinnerAdapter = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options0);
        mBinding.spinnerTimeUnit.setAdapter(spinnerAdapter);
        mBinding.spinnerTimeUnit.setDropDownVerticalOffset(activity.getResources().getDimensionPixelSize(R.dimen.dp_25));

        SpinnerAdapter okSpinnerAdapter = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options6);
        mBinding.spinnerOk.setAdapter(okSpinnerAdapter);
        mBinding.spinnerOk.setDropDownVerticalOffset(activity.getResources().getDimensionPixelSize(R.dimen.dp_25));

        mBinding.etVoiceBroadcast.setShowPopup(false);
        mBinding.switchRight.setBackgroundColorChecked(Color.parseColor("#FF04B697"));
        // The bound model must be a DriverOutDb, otherwise this cast throws ClassCastException.
        // The same object receives every params update below.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        PopupA3Params outPopUpData = GsonUtil.toBean(exeDriverOutDb.getParams(), PopupA3Params.class);
        L.e("jsonjsonPopup", "---" + outPopUpData);

        // Listeners and the save handler are attached only when the params parse. With null params
        // the controls keep their defaults and this method gives btnSave no click handler.
        if (outPopUpData != null) {
        // Auto-execute index 0 reads as 确定 and any other index as 取消. For example, value 10, unit
        // label U and index 1 give "10U后,自动执行取消操作".
        setSubTitle((outPopUpData.getNum().getVal()) + outPopUpData.getSecondsUnit() + "后,自动执行" + (outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");


            String secondsName = outPopUpData.getNum().getName();
            String secondsVal = String.valueOf(outPopUpData.getNum().getVal());
            // The literal branch of the duration watcher stores an empty name, so a non-empty name
            // means a variable is bound and its name is shown. Otherwise the plain number is
            // shown.
            mBinding.etSeconds.setText(secondsName.equals("") ? secondsVal : secondsName);
            mBinding.spinnerTimeUnit.setSelection(outPopUpData.getSecondsIndex());
            mBinding.spinnerOk.setSelection(outPopUpData.getAutoExecuteIndex());
            mBinding.switchRight.setChecked(outPopUpData.isVoiceBroadcast());
            mBinding.rlVoiceBroadcast.setVisibility(outPopUpData.isVoiceBroadcast() ? View.VISIBLE : View.GONE);
            // The broadcast text is restored only when broadcasting is enabled, so a saved text
            // stays hidden and untouched while the switch is off.
            if (outPopUpData.isVoiceBroadcast()) {

                String textName = outPopUpData.getText().getName();
                String textVal = String.valueOf(outPopUpData.getText().getVal());
                mBinding.etVoiceBroadcast.setText(textName.equals("") ? textVal : textName);

            }
            // This checkbox only shows or hides its section; nothing is written to the params.
            mBinding.ctvAutoSet.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                mBinding.rlAutoSet.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
            // The flag is serialized as soon as it changes, so the model holds the new state even
            // before save is pressed.
            mBinding.switchRight.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                mBinding.rlVoiceBroadcast.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                outPopUpData.setVoiceBroadcast(isChecked);
                exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));
            });
            // Stores both the index, which restores the spinner on reload, and the label, which
            // the subtitle and the stored number reuse.
            mBinding.spinnerTimeUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // 获取选中的选项
                    String selectedOption = spinnerAdapter.getItem(i);
                    // 根据选中的选项执行相应的操作

                    outPopUpData.setSecondsIndex(i);
                    outPopUpData.setSecondsUnit(selectedOption);

                    // A bound variable is shown in the subtitle by its resolved value from
                    // GetVarParams, not by the field text, which holds the variable's name.
                    if (mBinding.etSeconds.isVar()) {
                        String varData = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());

                        setSubTitle((varData) + selectedOption + "后," + "自动执行" + ((outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作"));
                    } else {
                        setSubTitle(mBinding.etSeconds.getText().toString() + selectedOption + "后,自动执行" + (outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                    }

                    exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            mBinding.spinnerOk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // 获取选中的选项
                    outPopUpData.setAutoExecuteIndex(i);
                    // autoExecute is true only for index 0, so it always matches the index stored
                    // on the line above.
                    outPopUpData.setAutoExecute(i == 0);
                    exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));
                    // 根据选中的选项执行相应的操作
                    if (mBinding.etSeconds.isVar()) {
                        String varData = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());

                        setSubTitle((varData) + outPopUpData.getSecondsUnit() + "后," + "自动执行" + (i != 0 ? "取消" : "确定") + "操作");
                    } else {
                        setSubTitle(mBinding.etSeconds.getText().toString() + outPopUpData.getSecondsUnit() + "后,自动执行" + (i != 0 ? "取消" : "确定") + "操作");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Runs on every text change, including text set in code, so the stored duration
            // follows whatever the field shows.
            mBinding.etSeconds.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (mBinding.etSeconds.isVar()) {
                        String varData = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());

                        // The variable's name, its resolved value and the current unit label are
                        // stored together, and the bean itself goes into timeVar for later
                        // binding.
                        outPopUpData.
                                setNum(new VarParamsData(mBinding.etSeconds.getVarParamsBean().getName(),
                                        varData, (String) mBinding.spinnerTimeUnit.getSelectedItem()));
                        outPopUpData.setTimeVar(mBinding.etSeconds.getVarParamsBean());
                    } else {
                        // Empty text, or digits beyond int range, keep the stored number.
                        try {
                            // The parse only validates. The original string is stored, so "007" is
                            // kept as "007" rather than "7".
                            Integer.parseInt(editable.toString());
                            outPopUpData.
                                    setNum(new VarParamsData("", editable.toString(), (String) mBinding.spinnerTimeUnit.getSelectedItem()));
                        } catch (NumberFormatException e) {
                            // 超出int范围时保留原值
                        }
                        // This runs even when parsing fails, so clearing a bound variable from the
                        // field always drops timeVar.
                        outPopUpData.setTimeVar(null);
                    }

                    exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));
                }
            });
            // Unlike the duration field, a bound text variable is stored with the bean's own val
            // rather than a value resolved through GetVarParams. An empty literal is stored as "".
            mBinding.etVoiceBroadcast.setAfterTextChangedListener(editable -> {

                if (mBinding.etVoiceBroadcast.isVar()) {


                    outPopUpData.setText(new VarParamsData(mBinding.etVoiceBroadcast.getVarParamsBean().getName(),
                            mBinding.etVoiceBroadcast.getVarParamsBean().getVal()));
                    outPopUpData.setTextVar(mBinding.etVoiceBroadcast.getVarParamsBean());
                } else {
                    outPopUpData.setText(new VarParamsData("", TextUtils.isEmpty(editable) ? "" : editable.toString()));
                    outPopUpData.setTextVar(null);
                }
                exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));

            });
            // Must run after outPopUpData is known, because the keypad callbacks read its unit and
            // auto-execute index for the subtitle.
            openPopup(mBinding.etSeconds, outPopUpData);

            // This path only binds the variable to the field and writes nothing into outPopUpData
            // itself, unlike the pop-click handler below.
            mBinding.tvVar.setOnClickListener((v) -> {
                MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.STR, (data) -> {

                    if (data.getSecond() != null) {
                        mBinding.etVoiceBroadcast.setTextVar(data.getSecond());


                    }

                });
            });

            // The variable's name is set as text and the cursor moved to the end before the
            // variable is bound. The params are then written explicitly once isVar() confirms the
            // binding.
            mBinding.etVoiceBroadcast.setPopClickListener(v -> {
                MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.STR, (data) -> {
                    if (data.getSecond() != null) {


                    mBinding.etVoiceBroadcast.setText(String.valueOf(data.getSecond().getName()));
                    int length = mBinding.etVoiceBroadcast.getText().length();
                    mBinding.etVoiceBroadcast.setSelection(length);
                    mBinding.etVoiceBroadcast.setTextVar(data.getSecond());

                    if (mBinding.etVoiceBroadcast.isVar()) {


                        outPopUpData.setText(new VarParamsData(data.getSecond().getName(), data.getSecond().getVal()));
                        outPopUpData.setTextVar(mBinding.etVoiceBroadcast.getVarParamsBean());
                        exeDriverOutDb.setParams(GsonUtil.toJson(outPopUpData));

                    }
                    }

                });
            });


            // The checks run in order: an empty duration stops the save first, and the broadcast
            // text is required only while the switch is on.
            btnSave.setOnClickListener(v -> {

                if (TextUtils.isEmpty(mBinding.etSeconds.getText())) {
                    TipsToast.INSTANCE.showTips("请输入时长！");
                    return;
                }

                if (mBinding.switchRight.isChecked() && TextUtils.isEmpty(mBinding.etVoiceBroadcast.getText())) {
                    TipsToast.INSTANCE.showTips("请输入语音播报内容！");
                    return;
                }
                // Type 3 means a new entry: the boolean from createNewDriver goes to the callback.
                // Otherwise the linked drivers are synced and the edited model itself is passed
                // back.
                if (getType() == 3) {//新建返回上一层
                    callback.saveAs(createNewDriver(exeDriverOutDb));
                } else {
                    BroDriveSyncDataUtil.updateM2Drivers(model, outPopUpData,
                            leftInDbs, proAreaInDbs, rightOutDbs, proAreaOutDbs);
                    callback.saveAs(exeDriverOutDb);
                }

            });
        }

    }

    /**
     * Each click resets firstEnter, marks the field as selected and opens the number-variable
     * picker with a keypad. Picking a variable binds it; keypad keys edit the literal text.
     */
    protected void openPopup(PopEditText editText, PopupA3Params outPopUpData) {
        editText.setOnClickListener(v -> {
            firstEnter = true;
            editText.setSelected(true);
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, pair -> {
                if (pair.getSecond() != null) {
                    editText.setTextVar(pair.getSecond());
                    // The subtitle shows the picked variable's raw val, followed by the current
                    // unit and the auto-execute action.
                    setSubTitle((String.valueOf(pair.getSecond().getVal()) + outPopUpData.getSecondsUnit() + "后," +
                            "自动执行" + ((outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作")));
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String name) {
                    if (RegularUtil.IsNum(name)) {
                        // firstEnter is reset each time the field opens, so the first digit typed
                        // replaces the shown value instead of being appended to it. Later digits
                        // append.
                        if (firstEnter) {
                            firstEnter = false;
                            editText.setText("");
                        }

                        // Typing a digit while a variable is bound unbinds it and empties the
                        // field, so the entry switches to a literal number that starts with this
                        // digit.
                        if (editText.isVar()) {
                            editText.setTextVar(null);
                            editText.setText("");
                        }
                        editText.append(name);

                        setSubTitle((editText.getText().toString() + outPopUpData.getSecondsUnit() + "后," +
                                "自动执行" + ((outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作")));

                    }
                }

                @Override
                public void onBackClick() {
                    // Backspace removes the last character, so "120" becomes "12". An empty field
                    // stays empty, but the subtitle is still rebuilt.
                    if (editText.getText() != null) {
                        if (editText.getText().length() > 0) {
                            editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                        }
                    }
                    setSubTitle((editText.getText().toString() + outPopUpData.getSecondsUnit() + "后," +
                            "自动执行" + ((outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作")));

                }

                @Override
                public void onKeyDown() {
                    // Clears the selected state set when the field was clicked.
                    editText.setSelected(false);
                }
            });


        });


    }


    /**
     * Writes the same JSON into the out record found by outId and the in record found by id,
     * saving whichever exist, and returns the passed driverOutDb unchanged.
     */
    private BaseModel generateModelParam(DriverOutDb driverOutDb, PopupA3Params params) {
        String paramsJson = GsonUtil.toJson(params);
        DriverOutDb driverOutDbById = DriverDao.getDriverOutDbById(params.getOutId());
        if (driverOutDbById != null) {
            driverOutDbById.setParams(paramsJson);
            driverOutDbById.save();
        }
        DriverInDb driverInDbById = DriverDao.getDriverInDbById(params.getId());
        if (driverInDbById != null) {
            driverInDbById.setParams(paramsJson);
            driverInDbById.save();
        }
        return driverOutDb;
    }


    /**
     * Creates a linked in/out pair sharing one broId and one paramsName. It returns false on a
     * null root, unparsable params or a failed creation, showing the DAO's message for a failed
     * creation.
     */
    public boolean createNewDriver(DriverOutDb driverOutRoot) {
        if (driverOutRoot == null) {
            return false;
        }
        PopupA3Params oParams = GsonUtil.toBean(driverOutRoot.getParams(), PopupA3Params.class);
        if (oParams == null) {
            return false;
        }
        long broId = 0L;
        // A non-zero existing broId is reused. Otherwise the current time in milliseconds becomes
        // the id that links the pair.
        if (driverOutRoot.getBroId() != null && driverOutRoot.getBroId() != 0) {
            broId = driverOutRoot.getBroId();
        } else {
            broId = System.currentTimeMillis();
        }
        String paramsName = getParamsName();

        // Loads a record by a fixed id and reshapes it into the new in driver: type 5, the root's
        // params, the shared broId and scope, and an empty tip.
        DriverInDb driverInDb = DriverDao.getDriverInDbById("SJ24I00010");
        driverInDb.setType(5);
        driverInDb.setParamsName(paramsName);
        driverInDb.setParams(driverOutRoot.getParams());
        driverInDb.setBroId(broId);
        setScope(driverInDb);
        driverInDb.setDriveTip("");
        Pair<DriverInDb, String> driverInDbStringPair = DriverDao.createNewDriverInV1(driverInDb);


        // A null first element means creation failed, and the second element holds the message
        // shown to the user.
        if (driverInDbStringPair.getFirst() == null) {
            ToastUtils.showShort(driverInDbStringPair.getSecond());//返回错误 创建失败
            return false;
        }


        driverOutRoot.setType(5);
        driverOutRoot.setParamsName(paramsName);
        driverOutRoot.setBroId(broId);
        setScope(driverOutRoot);

        Pair<DriverOutDb, String> driverOutDbStringPair = DriverDao.createNewDriverOutV1(driverOutRoot);
        // If the out record cannot be created, the in record created above is deleted so no
        // unpaired in driver remains.
        if (driverOutDbStringPair.getFirst() == null) {
            //删除
            driverInDbStringPair.getFirst().delete();
            ToastUtils.showShort(driverOutDbStringPair.getSecond());//返回错误 创建失败
            return false;
        }

        // Both ids exist only after creation, so the params are rewritten with them and both
        // records are saved again. Each record's params then name both halves of the pair.
        oParams.setId(driverInDbStringPair.getFirst().getId());
        oParams.setOutId(driverOutDbStringPair.getFirst().getId());


        driverInDbStringPair.getFirst().setParams(GsonUtils.toJson(oParams));
        driverOutDbStringPair.getFirst().setParams(GsonUtils.toJson(oParams));

        driverInDbStringPair.getFirst().save();
        driverOutDbStringPair.getFirst().save();


        return true;
    }

    /**
     * Overwrites params and paramsName on every in and out record that shares this panel's broId.
     * It returns false for a broId of zero or below or on the first failed update; records updated
     * before a failure keep their new values.
     */
    private Object updateNewDriver(DriverOutDb driverOutRoot) {

        long broId = getBroId();
        if (broId <= 0) {
            return false;
        }
        List<DriverInDb> driverInDbsByBroId = DriverDao.getDriverInDbsByBroId(broId);
        for (DriverInDb driverInDb : driverInDbsByBroId) {
            // A params string that does not parse stops the update before the first in record is
            // changed.
            PopupA3Params params = GsonUtil.toBean(driverOutRoot.getParams(), PopupA3Params.class);
            if (params == null) {
                return false;
            }
            driverInDb.setParams(driverOutRoot.getParams());
            driverInDb.setParamsName(getParamsName());
            Pair<DriverInDb, String> pair = DriverDao.updateDriverInV1(driverInDb);
            if (pair.getFirst() == null) {
                ToastUtils.showShort(pair.getSecond());
                return false;
            }
        }

        // Out records are updated only after all in records have succeeded, and they use the same
        // root params string.
        List<DriverOutDb> driverOutDbsByBroId = DriverDao.getDriverOutDbsByBroId(broId);
        for (DriverOutDb outDb : driverOutDbsByBroId) {
            outDb.setParams(driverOutRoot.getParams());
            outDb.setParamsName(getParamsName());
            Pair<DriverOutDb, String> stringPair = DriverDao.updateDriverOutV1(outDb);
            if (stringPair.getFirst() == null) {
                ToastUtils.showShort(stringPair.getSecond());
                return false;
            }
        }


        return true;
    }

}
