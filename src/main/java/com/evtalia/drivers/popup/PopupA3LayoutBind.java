/*
 * Drives the edit panel for a popup-prompt driver: it inflates the layout, fills the widgets from
 * the stored PopupA3Params, and keeps a subtitle in step with each edit; the subtitle reads as the
 * duration, the unit, then the confirm or cancel action. loadData does all the wiring, and only
 * when the binding and the parsed params both exist; the spinner listeners write the params JSON
 * back into the model whenever they change. On save, generateInParams copies every widget back
 * into the same params object. Then either createNewDriver builds a linked in/out driver pair
 * (type 3), or the linked drivers are synced and the model is saved. openPopup drives the number
 * keypad and the variable picker for the duration field.
 */
package com.evtalia.drivers.popup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.drivers.base.SpinnerAdapter;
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
import com.evtalia.lib_drivers.databinding.A3LayoutBindPopupBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

import kotlin.Pair;

/**
 * mBinding, model, activity, btnSave, btnSaveAs and firstEnter are not declared here; they come
 * from BaseA3LayoutBind.
 */
public class PopupA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindPopupBinding> {


    @Override
    public A3LayoutBindPopupBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindPopupBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        // Without a binding nothing is wired and the callback is never called.
        if (mBinding != null) {
            setA3TipText("1. 在条件达成后可通过弹窗提醒对是否执行结果进行操作；\n2. 在新建后条件和结果列表各出现一个，需要组合使用；\n3. 同一名称的询问弹窗，可让多行程序互相联系。");
            String title = "请设定询问弹窗参数";
            visibleMergeView(title, "#FF5B55D8", true, null,
                    mBinding.getRoot(), true, null);
            // The model is cast to DriverInDb, and the listeners below write params JSON into this
            // same object.
            DriverInDb selectDriverInfo = (DriverInDb) model;
            SpinnerAdapter spinnerAdapter = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options0);
            mBinding.spinnerTimeUnit.setAdapter(spinnerAdapter);
            mBinding.spinnerTimeUnit.setDropDownVerticalOffset(activity.getResources().getDimensionPixelSize(R.dimen.dp_25));

            SpinnerAdapter spinnerAdapter2 = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options6);
            mBinding.spinnerOk.setAdapter(spinnerAdapter2);
            mBinding.spinnerOk.setDropDownVerticalOffset(activity.getResources().getDimensionPixelSize(R.dimen.dp_25));
            mBinding.etVoiceBroadcast.setShowPopup(false);
            // Null params skip all field filling and listener wiring below, so btnSave gets no
            // click handler from this class.
            PopupA3Params params = getParams(PopupA3Params.class);
            if (params != null && params.getNum() != null) {
                setSubTitle(params.getNum().getValByUnit2() + params.getSecondsUnit() + "后,自动执行" + (params.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
            }
            if (params != null) {
                if (params.getNum() != null) {
                    String numVal = String.valueOf(params.getNum().getVal());
                    setValueToView(mBinding.etSeconds, params.getTimeVar(), TextUtils.isEmpty(numVal) ? "" : numVal);
                }
                mBinding.spinnerTimeUnit.setSelection(params.getSecondsIndex());
                mBinding.spinnerOk.setSelection(params.getAutoExecuteIndex());
                mBinding.switchRight.setChecked(params.isVoiceBroadcast());
                if (params.getText() != null) {
                    String voiceBroadcastText = String.valueOf(params.getText().getVal());
                    setValueToView(mBinding.etVoiceBroadcast, params.getTextVar(), TextUtils.isEmpty(voiceBroadcastText) ? "" : voiceBroadcastText);
                }
                // The voice-text row shows only while voice broadcast is on, and the switch
                // listener below keeps it in step.
                mBinding.rlVoiceBroadcast.setVisibility(params.isVoiceBroadcast() ? View.VISIBLE : View.GONE);
                openPopup(2, VarParamsEnum.NUM, mBinding.etSeconds);
                // tvVar picks a string variable for the voice text; a null second value in the
                // returned Pair leaves the field unchanged.
                mBinding.tvVar.setOnClickListener(v ->
                        MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.STR, it -> {
                            if (it.getSecond() != null) {
                                mBinding.etVoiceBroadcast.setTextVar(it.getSecond());
                            }
                        }));
                // A unit change stores both the position and the label. The subtitle is then
                // rebuilt from the variable's current string value if the duration is a variable,
                // else from the typed text; for example, text 30 with auto index 0 gives 30, the
                // unit label, then 后,自动执行确定操作.
                mBinding.spinnerTimeUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        params.setSecondsIndex(position);
                        params.setSecondsUnit(spinnerAdapter.getItem(position));
                        if(mBinding.etSeconds.isVar()){
                            String var = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());
                            setSubTitle(var + spinnerAdapter.getItem(position)   + "后,自动执行" + (params.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                        }else {
                            setSubTitle(mBinding.etSeconds.getText().toString() + spinnerAdapter.getItem(position) + "后,自动执行" + (params.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                        }
                        // Writes the updated params JSON into the model at once, so the model
                        // carries the new unit even before save.
                        selectDriverInfo.setParams(GsonUtil.toJson(params));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Position 0 means confirm, so the index and isAutoExecute are set together, and
                // isAutoExecute is true exactly when the index is 0.
                mBinding.spinnerOk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        params.setAutoExecuteIndex(position);
                        params.setAutoExecute(position == 0);
                        selectDriverInfo.setParams(GsonUtil.toJson(params));
                        if(mBinding.etSeconds.isVar()){
                            String var = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());
                            setSubTitle(var + params.getSecondsUnit() + "后,自动执行" + (position == 0 ? "确定" : "取消") + "操作");
                        }else {
                            setSubTitle(mBinding.etSeconds.getText().toString() + params.getSecondsUnit() + "后,自动执行" + (position == 0 ? "确定" : "取消") + "操作");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Runs after the base-class openPopup call above; a View holds a single click
                // listener, so this one wins on etSeconds if both set it.
                openPopup(mBinding.etSeconds, params);
                // Only shows or hides the auto-execute row; nothing is stored in params.
                mBinding.ctvAutoSet.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBinding.rlAutoSet.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
                mBinding.switchRight.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBinding.rlVoiceBroadcast.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
                // Save needs a non-empty duration, and voice text when broadcast is on; a failed
                // check shows a tip and leaves params untouched.
                btnSave.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(mBinding.etSeconds.getText())) {
                        TipsToast.INSTANCE.showTips("请输入时长！");
                    } else if (mBinding.switchRight.isChecked() && TextUtils.isEmpty(mBinding.etVoiceBroadcast.getText())) {
                        TipsToast.INSTANCE.showTips("请输入语音播报内容！");
                    }else {
                        // Both paths rebuild params from the widgets. Type 3 then builds a new
                        // in/out driver pair from them; other types sync the linked drivers, then
                        // save.
                        PopupA3Params inParams = generateInParams(params);
                        if (getType() == 3) {
                            setParams(inParams);
                            callback.saveAs(createNewDriver(selectDriverInfo));
                        } else {
                            BroDriveSyncDataUtil.updateM2Drivers(model, inParams, leftInDbs, proAreaInDbs, rightOutDbs, proAreaOutDbs);
                            callback.saveAs(setParams(inParams));
                        }
                    }
                });
                // Save-as is hidden, so this panel saves only through btnSave.
                btnSaveAs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes one JSON string of the refreshed params into both the output row found by outId and
     * the input row found by id, saving each that exists; returns the input row, or null if it is
     * not found.
     */
    private BaseModel generateModelParam(PopupA3Params params) {
        //保存入参对象
        PopupA3Params inParams = generateInParams(params);
        String paramsJson = GsonUtil.toJson(inParams);
        DriverOutDb driverOutDb = DriverDao.getDriverOutDbById(params.getOutId());
        if (driverOutDb != null) {
            driverOutDb.setParams(paramsJson);
            driverOutDb.save();
        }
        DriverInDb driverInDb = DriverDao.getDriverInDbById(params.getId());
        if (driverInDb != null) {
            driverInDb.setParams(paramsJson);
            driverInDb.save();
        }
        return driverInDb;
    }

    /**
     * Wires numView to the numeric keypad and the variable picker, reading the unit and the
     * auto-execute index for the subtitle from outPopUpData. firstEnter makes the first digit
     * after opening replace the old text instead of appending: with 30 shown, typing 5 then 0
     * gives 5 then 50, and back then gives 5.
     */
    protected void openPopup(PopEditText numView, PopupA3Params outPopUpData) {
        numView.setOnClickListener(v -> {
            firstEnter = true;
            numView.setSelected(true);
            // Picking a variable shows it in the field and builds the subtitle from the variable's
            // value.
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, it -> {
                if (it.getSecond() != null) {
                    numView.setTextVar(it.getSecond());
                    setSubTitle(String.valueOf(it.getSecond().getVal()) + outPopUpData.getSecondsUnit() + "后,自动执行" + (outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    // Keys for which RegularUtil.IsNum is false are dropped.
                    if (RegularUtil.IsNum(number) == false)
                        return;
                    if (firstEnter) {
                        firstEnter = false;
                        numView.setText("");
                    }
                    // A digit typed over a variable clears the variable and starts from empty
                    // text, so the field never mixes the two.
                    if (numView.isVar()) {
                        numView.setTextVar(null);
                        numView.setText("");
                    }
                    numView.append(number);
                    setSubTitle(numView.getText().toString() + outPopUpData.getSecondsUnit() + "后,自动执行" + (outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                }

                @Override
                public void onBackClick() {
                    // Back on empty text changes nothing but still refreshes the subtitle.
                    if (numView.getText() != null && numView.getText().length() > 0) {
                        numView.setText(numView.getText().toString().substring(0, numView.getText().length() - 1));
                    }
                    setSubTitle(numView.getText().toString() + outPopUpData.getSecondsUnit() + "后,自动执行" + (outPopUpData.getAutoExecuteIndex() == 0 ? "确定" : "取消") + "操作");
                }

                @Override
                public void onKeyDown() {
                    // Closing the keyboard only clears the selected state; typed text stays.
                    numView.setSelected(false);
                }
            });
        });
    }

    /**
     * Copies the widgets into params and returns that same object, not a copy; with no binding it
     * is returned unchanged.
     */
    private PopupA3Params generateInParams(PopupA3Params params) {
        if (mBinding != null) {
            params.setSecondsIndex(mBinding.spinnerTimeUnit.getSelectedItemPosition());
            params.setSecondsUnit((String) mBinding.spinnerTimeUnit.getSelectedItem());
            // A variable duration stores the variable's name, its current string value and the
            // unit in num, and the variable itself in timeVar; seconds keeps its old value.
            if(mBinding.etSeconds.isVar()){
                VarParamsBean work = mBinding.etSeconds.getVarParamsBean();
                String val1 = GetVarParams.getStrVar(mBinding.etSeconds.getVarParamsBean().getId());
                params.setNum(new VarParamsData(work.getName(), val1, params.getSecondsUnit()));
                params.setTimeVar(work);
            }else{
                String val1 = String.valueOf(mBinding.etSeconds.getText());
                params.setTimeVar(null);
                // Empty text, or digits past int range such as "3000000000", leave num and
                // seconds as they were.
                if(!TextUtils.isEmpty(val1)){
                    try {
                        params.setSeconds(Integer.parseInt(val1));
                        params.setNum(new VarParamsData("", ""+val1, params.getSecondsUnit()));
                    } catch (NumberFormatException e) {
                        // 超出int范围时保留原值
                    }
                }
            }
            params.setAutoExecuteIndex(mBinding.spinnerOk.getSelectedItemPosition());
            params.setAutoExecute(mBinding.spinnerOk.getSelectedItemPosition() == 0);
            // With broadcast off, text, textVar and voiceText keep their old values, and only the
            // flag below turns false.
            if (mBinding.switchRight.isChecked()) {
                // voiceText is set only on the literal path, so a variable leaves the previous
                // voiceText in place.
                if (mBinding.etVoiceBroadcast.isVar()) {
                    VarParamsBean speakSpeech = mBinding.etVoiceBroadcast.getVarParamsBean();
                    params.setText(new VarParamsData(speakSpeech.getName(), speakSpeech.getVal()));
                    params.setTextVar(speakSpeech);
                } else {
                    params.setText(new VarParamsData("", "" + mBinding.etVoiceBroadcast.getText()));
                    params.setTextVar(null);
                    params.setVoiceText(String.valueOf(mBinding.etVoiceBroadcast.getText()));
                }
            }
            params.setVoiceBroadcast(mBinding.switchRight.isChecked());
            params.setParamsName(getParamsName());
        }
        return params;
    }

    /**
     * Creates a linked input/output driver pair from the driver's params and returns false on any
     * failure. It parses the params, picks a broId, creates the input driver, then creates the
     * output from a template row, and finally writes both new ids into params and saves the same
     * JSON to both rows.
     */
    public boolean createNewDriver(DriverInDb driver) {
        if (driver == null) {
            return false;
        }
        PopupA3Params params = GsonUtil.toBean(driver.getParams(), PopupA3Params.class);
        if (params == null) {
            return false;
        }
        long _broId;
        // A null or zero broId is replaced by the current time in milliseconds, which then becomes
        // the shared broId of both new drivers.
        if (driver.getBroId() == null || driver.getBroId().longValue() == 0L) {
            _broId = System.currentTimeMillis();
        } else {
            _broId = driver.getBroId();
        }
        String paramsName = getParamsName();
        // Both rows get type 5 and the same paramsName, broId and scope, which ties the pair
        // together.
        driver.setType(5);
        driver.setParamsName(paramsName);
        driver.setA4Params(getA4Params());
        driver.setBroId(_broId);
        setScope(driver);
        driver.setDriveTip("");
        Pair<DriverInDb, String> createDriver = DriverDao.createNewDriverInV1(driver);
        if (createDriver.getFirst() == null) {
            ToastUtils.showShort(createDriver.getSecond());
            return false;
        }
        // The output row is loaded by a fixed id and changed in place before createNewDriverOutV1
        // makes the new row from it.
        DriverOutDb outDb = DriverDao.getDriverOutDbById("SJ24O00010");
        outDb.setType(5);
        outDb.setParamsName(paramsName);
        outDb.setBroId(_broId);
        setScope(outDb);
        Pair<DriverOutDb, String> createDriverOut = DriverDao.createNewDriverOutV1(outDb);
        if (createDriverOut.getFirst() == null) {
            // Deletes the input driver just created, so a failed output creation leaves no lone
            // input row.
            createDriver.getFirst().delete();
            ToastUtils.showShort(createDriverOut.getSecond());
            return false;
        }
        // The new ids exist only after both creations succeed, so the cross-links are written last
        // and each row is saved holding both ids.
        params.setId(createDriver.getFirst().getId());
        params.setOutId(createDriverOut.getFirst().getId());
        createDriver.getFirst().setParams(GsonUtils.toJson(params));
        createDriverOut.getFirst().setParams(GsonUtils.toJson(params));
        createDriver.getFirst().save();
        createDriverOut.getFirst().save();
        return true;
    }
}
