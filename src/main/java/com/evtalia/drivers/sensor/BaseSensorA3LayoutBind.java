/*
 * Edits and saves a sensor condition: the operator and value(s) for one or three axes, plus
 * deviation, averaging window and delay fields. loadData sets the field hints and reads
 * SensorA3Params. It then runs the subclass's initStyle, fills the fields with showData and wires
 * both save buttons to generateModelParam. It also starts a one-second timer that shows the live
 * reading in itemData. Every numeric field gets a variable picker with a custom keypad through
 * openPopup, which checks bounds and keeps a lower bound from passing its upper bound. The axis
 * operator tabs and the field edits rebuild the summary shown in itemTitle through setResultText.
 */
package com.evtalia.drivers.sensor;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.IncludeEditCompareUnitBinding;
import com.evtalia.common.databinding.IncludeEditLineUnitBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.lib_drivers.databinding.A3LayoutBindSensorBinding;
import com.evtalia.lib_drivers.databinding.LayoutSensorXyzBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Triple;

/**
 * Subclasses fill in initStyle. They can override getShowSensorValue to change which live values
 * appear.
 */
public abstract class BaseSensorA3LayoutBind extends BaseLayoutBind<A3LayoutBindSensorBinding> {
    /**
     * Sentinel meaning "no bound". When minValue or maxValue equals it, openPopup skips that clamp
     * and the range reset falls back to clearing the field.
     */
    protected static final int INT_ERROR = -11111111;
    /**
     * Unit text that getPerAxisStr appends after each value of the monitor string;
     * generateModelParam also copies it into the params on save.
     */
    protected String sensorUnit;

    /**
     * Shared by every field: while true, the next digit or symbol replaces the field's text
     * instead of adding to it. The first such keypress in any field clears it; opening a field sets
     * it back to the value a subclass gave it in initStyle.
     */
    protected boolean firstEnter;

    /**
     * Holds the arrow animation most recently started by an axis header click.
     */
    private ObjectAnimator rotateAnim;
    /**
     * Summary lines for X, Y and Z at indexes 0, 1 and 2, joined by setAllResultText when
     * resultType is 2.
     */
    private final String[] valueStr = new String[3];

    /**
     * Timer that drives the once-a-second live reading; null while the root view is detached.
     */
    private Timer timer;

    /**
     * Keeps the refresh timer tied to the root view's window. Detaching cancels it; attaching
     * again starts a new one.
     */
    private final View.OnAttachStateChangeListener timerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // The null check stops a second timer when scheduleTimerTask already started one
            // before attach.
            if (timer == null) {
                scheduleTimerTask();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (timer != null) {
                // Cancelling ends the Timer's background thread; setting null lets the next attach
                // reschedule.
                timer.cancel();
                timer = null;
            }
        }
    };

    @Override
    public final A3LayoutBindSensorBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindSensorBinding.inflate(inflater);
    }

    /**
     * If the binding or the params are missing, nothing is wired and no timer starts, so the save
     * buttons stay without listeners.
     */
    @Override
    public final void loadData(Callback callback) {
        if (mBinding != null) {
            mBinding.includeDeviation.tvStartTip.setText(R.string.text_allow_deviation);
            mBinding.includeDeviation.tvEndTip.setText("");
            mBinding.includeAverageValue.tvStartTip.setText("取");
            mBinding.includeAverageValue.tvValueUnit.setText("秒");
            mBinding.includeAverageValue.tvEndTip.setText("内平均值");
            mBinding.includeDelayTime.tvStartTip.setText("延迟时长");
            mBinding.includeDelayTime.tvValueUnit.setText("秒");
            mBinding.includeDelayTime.tvEndTip.setText("");
            mBinding.layoutSensorX.layoutSingle.etValue.setHint("请输入数值");
            mBinding.layoutSensorY.layoutSingle.etValue.setHint("请输入数值");
            mBinding.layoutSensorZ.layoutSingle.etValue.setHint("请输入数值");
            mBinding.layoutSensorX.layoutRange.etValue.setHint("请输入数值");
            mBinding.layoutSensorY.layoutRange.etValue.setHint("请输入数值");
            mBinding.layoutSensorZ.layoutRange.etValue.setHint("请输入数值");
            mBinding.layoutSensorX.layoutRange.etValueUpper.setHint("请输入数值");
            mBinding.layoutSensorY.layoutRange.etValueUpper.setHint("请输入数值");
            mBinding.layoutSensorZ.layoutRange.etValueUpper.setHint("请输入数值");
            // Every later step works on this same params object, so edits land in it.
            SensorA3Params params = getParams(SensorA3Params.class);
            if (params != null) {
                mBinding.itemTitle.setOnClick(expand -> {
                    if (expand) {
                        mBinding.llParams.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llParams.setVisibility(View.GONE);
                    }
                    return null;
                });
                // initStyle runs before showData, so values are written into views the subclass
                // has already configured.
                initStyle(params);
                showData(params);
                // generateModelParam runs at click time and copies the current field text into
                // params, so Save and Save As both carry the latest edits.
                btnSave.setOnClickListener(view -> callback.save(generateModelParam(params)));
                btnSaveAs.setOnClickListener(view -> callback.saveAs(generateModelParam(params)));
                scheduleTimerTask();
            }
        }
    }

    /**
     * Sensor types 1, 2, 4 and 9 load all three axes; any other type loads only X. Symbol 4
     * (range) fills the lower and upper range fields, and any other symbol fills the single field
     * from the same RANGE_*_MIN key.
     */
    protected void showData(SensorA3Params params) {
        if (params.getSensorType() != 1 && params.getSensorType() != 9 && params.getSensorType() != 4 && params.getSensorType() != 2) {
            if (params.getxSymbol() == 4) {
                setA3Value(mBinding.layoutSensorX.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                setA3Value(mBinding.layoutSensorX.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_X_MAX);
            } else {
                setA3Value(mBinding.layoutSensorX.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
            }
        } else {
            if (params.getxSymbol() == 4) {
                setA3Value(mBinding.layoutSensorX.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                setA3Value(mBinding.layoutSensorX.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_X_MAX);
            } else {
                setA3Value(mBinding.layoutSensorX.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
            }
            if (params.getySymbol() == 4) {
                setA3Value(mBinding.layoutSensorY.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_Y_MIN);
                setA3Value(mBinding.layoutSensorY.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_Y_MAX);
            } else {
                setA3Value(mBinding.layoutSensorY.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_Y_MIN);
            }
            if (params.getzSymbol() == 4) {
                setA3Value(mBinding.layoutSensorZ.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_Z_MIN);
                setA3Value(mBinding.layoutSensorZ.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_Z_MAX);
            } else {
                setA3Value(mBinding.layoutSensorZ.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_Z_MIN);
            }
        }
        // The deviation, averaging and delay fields are loaded for every sensor type.
        setA3Value(mBinding.includeDeviation.etValue, params, SensorVarKeyEnum.DEVIATION);
        setA3Value(mBinding.includeAverageValue.etValue, params, SensorVarKeyEnum.AVERAGE);
        setA3Value(mBinding.includeDelayTime.etValue, params, SensorVarKeyEnum.DELAY);
    }

    /**
     * Puts the unit string resource into the single-value row, clears its start tip and hides its
     * rbBtn.
     */
    protected void setView123(IncludeEditLineUnitBinding view, String start, int strUnit, int decimalDigits) {
        view.tvStartTip.setText("");
        view.tvValueUnit.setText(strUnit);
        view.rbBtn.setVisibility(View.GONE);
    }

    /**
     * Puts the unit string resource into the range row and hides its rbBtn.
     */
    protected void setView4(IncludeEditCompareUnitBinding view, int start, int strUnit, int decimalDigits) {
        view.tvValueUnit.setText(strUnit);
        view.rbBtn.setVisibility(View.GONE);
    }

    /**
     * A missing key clears the field. A VarParamsBean is shown as a variable binding, and anything
     * else as its string form, so an Integer 5 shows "5".
     */
    private void setA3Value(PopEditText popEdit, SensorA3Params params, SensorVarKeyEnum keyEnum) {
        Object value = params.getParamsValue(keyEnum.getText());
        if (value == null) {
            popEdit.setText(null);
            return;
        }
        if (value instanceof VarParamsBean) {
            popEdit.setTextVar((VarParamsBean) value);
        } else {
            popEdit.setText(String.valueOf(value));
        }
    }

    /**
     * 变量点击事件
     *
     * @param includeMinus  是否包含负数
     * @param minValue      最小值
     * @param maxValue      最大值
     * @param decimalDigits 小数点
     */
    protected void setVarPopupClick(int start, boolean includeMinus, int minValue, int maxValue, int decimalDigits) {
        // The lower field gets isRangeStart true and the upper field as its partner; the next call
        // mirrors this for the upper field.
        openPopup(1, includeMinus, start, mBinding.layoutSensorX.layoutRange.etValue, minValue, maxValue, decimalDigits, true,
                mBinding.layoutSensorX.layoutRange.etValueUpper);
        openPopup(1, includeMinus, start, mBinding.layoutSensorX.layoutRange.etValueUpper, minValue, maxValue, decimalDigits, false,
                mBinding.layoutSensorX.layoutRange.etValue);
        openPopup(1, includeMinus, start, mBinding.layoutSensorY.layoutRange.etValue, minValue, maxValue, decimalDigits, true,
                mBinding.layoutSensorY.layoutRange.etValueUpper);
        openPopup(1, includeMinus, start, mBinding.layoutSensorY.layoutRange.etValueUpper, minValue, maxValue, decimalDigits, false,
                mBinding.layoutSensorY.layoutRange.etValue);
        openPopup(1, includeMinus, start, mBinding.layoutSensorZ.layoutRange.etValue, minValue, maxValue, decimalDigits, true,
                mBinding.layoutSensorZ.layoutRange.etValueUpper);
        openPopup(1, includeMinus, start, mBinding.layoutSensorZ.layoutRange.etValueUpper, minValue, maxValue, decimalDigits, false,
                mBinding.layoutSensorZ.layoutRange.etValue);
        openPopup(1, includeMinus, start, mBinding.layoutSensorX.layoutSingle.etValue, minValue, maxValue, decimalDigits, false, null);
        openPopup(1, includeMinus, start, mBinding.layoutSensorY.layoutSingle.etValue, minValue, maxValue, decimalDigits, false, null);
        openPopup(1, includeMinus, start, mBinding.layoutSensorZ.layoutSingle.etValue, minValue, maxValue, decimalDigits, false, null);
        openPopup(1, includeMinus, start, mBinding.includeDeviation.etValue, minValue, maxValue, decimalDigits, false, null);
        openPopup(2, includeMinus, start, mBinding.includeAverageValue.etValue, minValue, maxValue, decimalDigits, false, null);
        openPopup(2, includeMinus, start, mBinding.includeDelayTime.etValue, minValue, maxValue, decimalDigits, false, null);
    }

    /**
     * 打开变量弹框
     *
     * @param varType       变量类型
     * @param includeMinus  是否包含负数
     * @param popEdit       要设置的编辑框
     * @param minValue      最小值
     * @param maxValue      最大值
     * @param decimalDigits 小数
     * @param isRangeStart  是起始还是结束
     * @param popEditUpper  结束编辑框
     */
    private void openPopup(int varType, boolean includeMinus, int start, PopEditText popEdit, int minValue, int maxValue, int decimalDigits,
                           boolean isRangeStart, PopEditText popEditUpper) {
        // Captured when the listener is wired, not when it is clicked, so keypresses that cleared
        // firstEnter don't carry over to the next opening.
        boolean replaceFirst = firstEnter;
        popEdit.setOnClickListener(v -> {
            firstEnter = replaceFirst;
            popEdit.setSelected(true);
            // The picker result's second item is the chosen variable. A null choice leaves the
            // field as it was; typed keys go through the listener below.
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, res -> {
                VarParamsBean bean = res.getSecond();
                if (bean != null) {
                    popEdit.setTextVar(bean);
                }
            }, varType, new KeyboardListener() {
                @Override
                public boolean isEnabledMinus() {
                    return includeMinus;
                }

                @Override
                public void onNumberClick(String content) {
                    // Content that RegularUtil.IsNum rejects is ignored.
                    if (RegularUtil.IsNum(content)) {
                        if (firstEnter) {
                            firstEnter = false;
                            popEdit.setText("");
                        }
                        // Typing a digit over a variable binding drops the binding and starts from
                        // empty text.
                        if (popEdit.isVar()) {
                            popEdit.setTextVar(null);
                            popEdit.setText("");
                        }
                        if (TextUtils.isEmpty(popEdit.getText())) {
                            popEdit.append(content);
                            return;
                        }
                        // When the text already has a point and RegularUtil.patternTwoDecimal
                        // matches it against decimalDigits, the digit is refused with a toast
                        // naming the limit.
                        if (popEdit.getText().toString().contains(".")
                                && RegularUtil.patternTwoDecimal(popEdit.getText().toString(), decimalDigits)) {
                            ToastUtils.showLong("此参数只能设置到小数点后" + decimalDigits + "位！");
                        } else {
                            popEdit.append(content);
                        }
                    }
                }

                @Override
                public void onSymbolsClick(String content) {
                    // The first symbol after opening replaces the text, and an empty field takes
                    // the symbol as its whole text.
                    if (firstEnter) {
                        firstEnter = false;
                        popEdit.setText(content);
                        return;
                    }
                    if (TextUtils.isEmpty(popEdit.getText())) {
                        popEdit.setText(content);
                        return;
                    }
                    // A minus is always put in front and only once, so "12" becomes "-12" and a
                    // second minus is ignored.
                    if ("-".equals(content)) {
                        //判断是否已经包含-
                        if (popEdit.getText().toString().contains("-")) {
                            return;
                        }
                        popEdit.setText(String.format("%s%s", content, popEdit.getText()));
                    } else {
                        // Any other symbol, such as ".", is appended only if the text doesn't
                        // already contain it, which keeps "1.5" from getting a second point.
                        if (!popEdit.getText().toString().contains(content)) {
                            popEdit.append(content);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    // Drops the last character, so "12.5" becomes "12."; an empty field is left
                    // alone.
                    if (popEdit.getText() != null && popEdit.getText().length() > 0) {
                        popEdit.setText(popEdit.getText().toString().substring(0, popEdit.getText().length() - 1));
                    }
                }

                // Deselects the field, then checks the typed number: variables are not checked,
                // and out-of-range values are clamped first, then compared with the partner field.
                @Override
                public void onKeyDown() {
                    popEdit.setSelected(false);
                    if (popEdit.isVar()) {
                        return;
                    }
                    // Empty text, a lone ".", a lone "-" or "-." is left as it is, because
                    // parseDouble throws on each.
                    if (TextUtils.isEmpty(popEdit.getText())) {
                        return;
                    }
                    if (isSignOrPointOnly(popEdit.getText().toString())) {
                        return;
                    }
                    double editText = Double.parseDouble(popEdit.getText().toString());
                    //判断是否在最小值最大值范围内
                    if (minValue != INT_ERROR && editText < minValue) {
                        popEdit.setText(String.valueOf(minValue));
                        ToastUtils.showLong("最小值为" + minValue);
                    } else if (maxValue != INT_ERROR && editText > maxValue) {
                        popEdit.setText(String.valueOf(maxValue));
                        ToastUtils.showLong("最大值为" + maxValue);
                    }
                    // The comparison runs only when the partner holds a plain number. The
                    // partner's text is never changed; only this field is reset.
                    if (popEditUpper != null && !popEditUpper.isVar() && !TextUtils.isEmpty(popEditUpper.getText())
                            && !isSignOrPointOnly(popEditUpper.getText().toString())) {
                        // Parsed again because the clamp above may have replaced the text.
                        double inputValue = Double.parseDouble(popEdit.getText().toString());
                        double otherValue = Double.parseDouble(popEditUpper.getText().toString());
                        if (isRangeStart) {
                            // Example: lower "8" against upper "5" shows the toast with "5.0",
                            // since otherValue is a double. The field then resets to minValue, or
                            // clears when there is no minimum.
                            if (inputValue > otherValue) {
                                ToastUtils.showLong("输入值不能大于" + otherValue);
                                if (minValue != INT_ERROR) {
                                    popEdit.setText(String.valueOf(minValue));
                                } else {
                                    popEdit.setText(null);
                                }
                            }
                        } else {
                            // The upper field mirrors this: a value below the lower one resets to
                            // maxValue, or clears.
                            if (inputValue < otherValue) {
                                ToastUtils.showLong("输入值不能小于" + otherValue);
                                if (maxValue != INT_ERROR) {
                                    popEdit.setText(String.valueOf(maxValue));
                                } else {
                                    popEdit.setText(null);
                                }
                            }
                        }
                    }
                }
            });
        });
    }

    /**
     * 生成参数
     *
     * @param params 初始参数
     */
    private BaseModel generateModelParam(SensorA3Params params) {
        StringBuilder builder = new StringBuilder();
        String xMinVal;
        String xMaxVal;
        if (params.getSensorType() != 1
                && params.getSensorType() != 2
                && params.getSensorType() != 4
                && params.getSensorType() != 9) {
            if (params.getxSymbol() == 4) {
                xMinVal = setA3Params(mBinding.layoutSensorX.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                xMaxVal = setA3Params(mBinding.layoutSensorX.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_X_MAX);
                builder.append(getPerAxisStr(params.getxSymbol(), xMinVal, xMaxVal));
            } else {
                xMinVal = setA3Params(mBinding.layoutSensorX.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                builder.append(getPerAxisStr(params.getxSymbol(), xMinVal, ""));
            }
        } else {
            if (params.getxSymbol() == 4) {
                xMinVal = setA3Params(mBinding.layoutSensorX.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                xMaxVal = setA3Params(mBinding.layoutSensorX.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_X_MAX);
                builder.append(getPerAxisStr(params.getxSymbol(), xMinVal, xMaxVal)).append("\n");
            } else {
                xMinVal = setA3Params(mBinding.layoutSensorX.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_X_MIN);
                builder.append(getPerAxisStr(params.getxSymbol(), xMinVal, "")).append("\n");
            }

            String yMinVal;
            String yMaxVal;

            if (params.getySymbol() == 4) {
                yMinVal = setA3Params(mBinding.layoutSensorY.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_Y_MIN);
                yMaxVal = setA3Params(mBinding.layoutSensorY.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_Y_MAX);
                builder.append(getPerAxisStr(params.getySymbol(), yMinVal, yMaxVal)).append("\n");
            } else {
                yMinVal = setA3Params(mBinding.layoutSensorY.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_Y_MIN);
                builder.append(getPerAxisStr(params.getySymbol(), yMinVal, "")).append("\n");
            }
            String zMinVal;
            String zMaxVal;

            if (params.getzSymbol() == 4) {
                zMinVal = setA3Params(mBinding.layoutSensorZ.layoutRange.etValue, params, SensorVarKeyEnum.RANGE_Z_MIN);
                zMaxVal = setA3Params(mBinding.layoutSensorZ.layoutRange.etValueUpper, params, SensorVarKeyEnum.RANGE_Z_MAX);
                builder.append(getPerAxisStr(params.getzSymbol(), zMinVal, zMaxVal));
            } else {
                zMinVal = setA3Params(mBinding.layoutSensorZ.layoutSingle.etValue, params, SensorVarKeyEnum.RANGE_Z_MIN);
                builder.append(getPerAxisStr(params.getzSymbol(), zMinVal, ""));
            }
        }
        // Deviation, averaging and delay are saved into params but are not part of the monitor
        // text.
        setA3Params(mBinding.includeDeviation.etValue, params, SensorVarKeyEnum.DEVIATION);
        setA3Params(mBinding.includeAverageValue.etValue, params, SensorVarKeyEnum.AVERAGE);
        setA3Params(mBinding.includeDelayTime.etValue, params, SensorVarKeyEnum.DELAY);
        // The monitor text and the params go to the BaseLayoutBind helpers, and setParams's result
        // is returned as the model.
        setMonitorValue(builder.toString());
        params.setSensorUnit(sensorUnit);
        return setParams(params);
    }

    /**
     * Symbol 4 means between, 3 equal to, 2 less than and 1 greater than; any other symbol gives
     * "". Example: symbol 2, min "30", unit "%" gives "小于30%".
     */
    private String getPerAxisStr(int symbol, String xMinVal, String xMaxVal) {
        String str = "";
        if (symbol == 4) {
            str = "在" + xMinVal + sensorUnit + "到" + xMaxVal + sensorUnit + "之间";
        } else if (symbol == 3) {
            str = "等于" + xMinVal + sensorUnit;
        } else if (symbol == 2) {
            str = "小于" + xMinVal + sensorUnit;
        } else if (symbol == 1) {
            str = "大于" + xMinVal + sensorUnit;
        }
        return str;
    }


    /**
     * Writes one field into params and returns its display text. After the write, the key holds
     * either a variable id in varIdMap or a literal in paramsMap, never both.
     */
    protected String setA3Params(PopEditText popEdit, SensorA3Params params, SensorVarKeyEnum keyEnum) {
        Map<String, String> varIdMap = params.getVarIdMap();
        if (varIdMap == null) {
            // Missing maps are created and stored back through the setters below.
            varIdMap = new HashMap<>();
        }
        ArrayMap<String, Object> paramsMap = params.getParamsMap();
        if (paramsMap == null) {
            paramsMap = new ArrayMap<>();
        }
        boolean isVar = popEdit.isVar();
        String text = "";
        if (isVar) {
            // A field marked as a variable but with no bean changes nothing and returns "".
            VarParamsBean varParamsBean = popEdit.getVarParamsBean();
            if (varParamsBean != null) {
                varIdMap.put(keyEnum.getText(), varParamsBean.getId());
                if (paramsMap.containsKey(keyEnum.getText())) {
                    paramsMap.remove(keyEnum.getText());
                }
                text = varParamsBean.getVal();
            }
        } else {
            text = String.valueOf(popEdit.getText());
            if (TextUtils.isEmpty(text)) {
                // Empty text keeps the key with a null value, so setA3Value later clears the field
                // instead of showing old text.
                paramsMap.put(keyEnum.getText(), null);
                varIdMap.remove(keyEnum.getText());
            } else {
                paramsMap.put(keyEnum.getText(), text);
                varIdMap.remove(keyEnum.getText());
            }
        }
        params.setVarIdMap(varIdMap);
        params.setParamsMap(paramsMap);
        return text;
    }

    /** A lone ".", a lone "-" or "-.": keypad text that parseDouble throws on. */
    private static boolean isSignOrPointOnly(String text) {
        return ".".equals(text) || "-".equals(text) || "-.".equals(text);
    }

    /**
     * Cancels any earlier timer so only one keeps running. Removing the listener before adding it
     * keeps it registered once.
     */
    private void scheduleTimerTask() {
        if (timer != null) {
            timer.cancel();
        }
        mBinding.getRoot().removeOnAttachStateChangeListener(timerAttachListener);
        mBinding.getRoot().addOnAttachStateChangeListener(timerAttachListener);
        timer = new Timer();
        // The first run is immediate and then every 1000 ms. The task runs on the Timer thread, so
        // it posts showSensorValue to the view's UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mBinding.getRoot().post(BaseSensorA3LayoutBind.this::showSensorValue);
            }
        }, 0, 1000);
    }

    /**
     * Any exception from the read or the formatting is printed and dropped, so the next tick tries
     * again.
     */
    private void showSensorValue() {
        try {
            Color.parseColor("#FFB8BCC4");
            Color.parseColor("#FF5E6064");
            Color.parseColor("#FF3777FD");
            if (mBinding != null) {
                Triple<String, String, float[]> showValue = getShowSensorValue();
                StringBuilder sb = new StringBuilder();
                // A null result or an empty array leaves the shown text as it was.
                if (showValue != null && showValue.getThird() != null && showValue.getThird().length > 0) {
                    float[] values = showValue.getThird();
                    // Values after the third are ignored. Example with unit " Lux": one value
                    // gives "=12.5 Lux"; two give "X=1.0 Lux\nY=2.0 Lux"; three add "\nZ=...
                    // Lux\n", ending in a newline.
                    int length = Math.min(values.length, 3);
                    if (length == 1) {
                        sb.append("=").append(values[0]).append(showValue.getSecond());
                    } else {
                        for (int i = 0; i < length; ++i) {
                            if (i == 0) {
                                sb.append("X=").append(values[i]).append(showValue.getSecond()).append("\n");
                            } else if (i == 1) {
                                sb.append("Y=").append(values[i]).append(showValue.getSecond());
                                if (length > 2) {
                                    sb.append("\n");
                                }
                            } else {
                                sb.append("Z=").append(values[i]).append(showValue.getSecond()).append("\n");
                            }
                        }
                    }
                    mBinding.itemData.setResultText(sb.toString(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default reading: the current lux values from QLSensorManager, with unit " Lux" and a leading
     * space. showSensorValue ignores the first item.
     */
    public Triple<String, String,float[]> getShowSensorValue() {
        return new Triple<>("",
                " Lux",
                QLSensorManager.getInstance().getCurrentLux());
    }

    /**
     * Tab positions 0 to 3 are stored as symbols 1 to 4, and position 3 (symbol 4) is the range. X
     * uses the resultType passed in, while initTabY and initTabZ always use 2.
     */
    protected void initTabX(SensorA3Params params, int sensorUnitStr, int resultType) {
        mBinding.layoutSensorX.tvXyzContent.setText("设置X轴数值");
        mBinding.layoutSensorX.getRoot().setVisibility(View.VISIBLE);
        mBinding.layoutSensorX.itemOperator.setOnItemClick((position, content) -> {
            // A negative position means nothing is selected and is ignored.
            if (position < 0) {
                return null;
            }
            // The unit is read from its string resource on each click and appended to every shown
            // value.
            String which = activity.getString(sensorUnitStr);
            String xMinVal;
            String xMaxVal;
            boolean isRange = false;
            if (position == 3) {
                mBinding.layoutSensorX.layoutSingle.getRoot().setVisibility(View.GONE);
                mBinding.layoutSensorX.layoutRange.getRoot().setVisibility(View.VISIBLE);
                xMinVal = mBinding.layoutSensorX.layoutRange.etValue.getText() + which;
                xMaxVal = mBinding.layoutSensorX.layoutRange.etValueUpper.getText() + which;
                isRange = true;
            } else {
                mBinding.layoutSensorX.layoutSingle.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutSensorX.layoutRange.getRoot().setVisibility(View.GONE);
                // A single value's summary is the operator tab's text, then the field text, then
                // the unit.
                xMinVal = mBinding.layoutSensorX.itemOperator.getCurrentContent() + mBinding.layoutSensorX.layoutSingle.etValue.getText() + which;
                xMaxVal = "";
            }
            setResultText(xMinVal, xMaxVal, resultType, "X", isRange);
            params.setxSymbol(position + 1);
            return null;
        });
        // The stored symbol selects the starting tab at position symbol minus one.
        mBinding.layoutSensorX.itemOperator.setTabSelect(params.getxSymbol() - 1);
        initTabData(mBinding.layoutSensorX, params.getxSymbol(), sensorUnitStr, resultType, "X");
    }

    /**
     * Same as the X tab but also shows the X/Y divider, and always uses summary type 2.
     */
    protected void initTabY(SensorA3Params params, int sensorUnitStr) {
        mBinding.layoutSensorY.tvXyzContent.setText("设置Y轴数值");
        mBinding.lineXy.setVisibility(View.VISIBLE);
        mBinding.layoutSensorY.getRoot().setVisibility(View.VISIBLE);
        mBinding.layoutSensorY.itemOperator.setOnItemClick((position, content) -> {
            if (position < 0) {
                return null;
            }
            String which = activity.getString(sensorUnitStr);
            String yMinVal;
            String yMaxVal;
            boolean isRange = false;
            if (position == 3) {
                mBinding.layoutSensorY.layoutSingle.getRoot().setVisibility(View.GONE);
                mBinding.layoutSensorY.layoutRange.getRoot().setVisibility(View.VISIBLE);
                yMinVal = mBinding.layoutSensorY.layoutRange.etValue.getText() + which;
                yMaxVal = mBinding.layoutSensorY.layoutRange.etValueUpper.getText() + which;
                isRange = true;
            } else {
                mBinding.layoutSensorY.layoutSingle.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutSensorY.layoutRange.getRoot().setVisibility(View.GONE);
                yMinVal = mBinding.layoutSensorY.itemOperator.getCurrentContent() + mBinding.layoutSensorY.layoutSingle.etValue.getText() + which;
                yMaxVal = "";
            }
            setResultText(yMinVal, yMaxVal, 2, "Y", isRange);
            params.setySymbol(position + 1);
            return null;
        });
        mBinding.layoutSensorY.itemOperator.setTabSelect(params.getySymbol() - 1);
        initTabData(mBinding.layoutSensorY, params.getySymbol(), sensorUnitStr, 2, "Y");
    }

    /**
     * Same as the Y tab, for Z, and shows the Y/Z divider.
     */
    protected void initTabZ(SensorA3Params params, int sensorUnitStr) {
        mBinding.layoutSensorZ.tvXyzContent.setText("设置Z轴数值");
        mBinding.lineYz.setVisibility(View.VISIBLE);
        mBinding.layoutSensorZ.getRoot().setVisibility(View.VISIBLE);
        mBinding.layoutSensorZ.itemOperator.setOnItemClick((position, content) -> {
            if (position < 0) {
                return null;
            }
            String which = activity.getString(sensorUnitStr);
            String zMinVal;
            String zMaxVal;
            boolean isRange = false;
            if (position == 3) {
                mBinding.layoutSensorZ.layoutSingle.getRoot().setVisibility(View.GONE);
                mBinding.layoutSensorZ.layoutRange.getRoot().setVisibility(View.VISIBLE);
                zMinVal = mBinding.layoutSensorZ.layoutRange.etValue.getText() + which;
                zMaxVal = mBinding.layoutSensorZ.layoutRange.etValueUpper.getText() + which;
                isRange = true;
            } else {
                mBinding.layoutSensorZ.layoutSingle.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutSensorZ.layoutRange.getRoot().setVisibility(View.GONE);
                zMinVal = mBinding.layoutSensorZ.itemOperator.getCurrentContent() + mBinding.layoutSensorZ.layoutSingle.etValue.getText() + which;
                zMaxVal = "";
            }
            setResultText(zMinVal, zMaxVal, 2, "Z", isRange);
            params.setzSymbol(position + 1);
            return null;
        });
        mBinding.layoutSensorZ.itemOperator.setTabSelect(params.getzSymbol() - 1);
        initTabData(mBinding.layoutSensorZ, params.getzSymbol(), sensorUnitStr, 2, "Z");
    }

    /**
     * Symbols 1 to 3 show the single row and 4 shows the range row; any other symbol leaves both
     * rows as they were. The text listeners rebuild the summary on every edit, not only on tab
     * clicks.
     */
    private void initTabData(LayoutSensorXyzBinding binding, int symbol, int sensorUnitStr, int resultType, String type) {
        if (symbol == 1 || symbol == 2 || symbol == 3) {
            binding.layoutSingle.getRoot().setVisibility(View.VISIBLE);
            binding.layoutRange.getRoot().setVisibility(View.GONE);
        } else if (symbol == 4) {
            binding.layoutSingle.getRoot().setVisibility(View.GONE);
            binding.layoutRange.getRoot().setVisibility(View.VISIBLE);
        }
        setView123(binding.layoutSingle, "", sensorUnitStr, 0);
        setView4(binding.layoutRange, -1, sensorUnitStr, 0);
        binding.rlXyzTitle.setOnClickListener(v -> {
            // Collapsing turns the arrow from 180 to 360 degrees and expanding turns it from 0 to
            // 180, over 300 ms each.
            if (binding.llOperation.getVisibility() == View.VISIBLE) {
                rotateAnim = ObjectAnimator.ofFloat(binding.ivXyzArrow, "rotation", 180f, 360f).setDuration(300);
                rotateAnim.start();
                binding.llOperation.setVisibility(View.GONE);
            } else {
                rotateAnim = ObjectAnimator.ofFloat(binding.ivXyzArrow, "rotation", 0f, 180f).setDuration(300);
                rotateAnim.start();
                binding.llOperation.setVisibility(View.VISIBLE);
            }
        });
        binding.layoutSingle.etValue.setAfterTextChangedListener(editable -> {
            String which = activity.getString(sensorUnitStr);
            String xMinVal = binding.itemOperator.getCurrentContent() + binding.layoutSingle.etValue.getText() + which;
            setResultText(xMinVal, "", resultType, type, false);
        });
        binding.layoutRange.etValue.setAfterTextChangedListener(editable -> {
            String which = activity.getString(sensorUnitStr);
            setResultText(binding.layoutRange.etValue.getText() + which,
                    binding.layoutRange.etValueUpper.getText() + which, resultType, type, true);
        });
        binding.layoutRange.etValueUpper.setAfterTextChangedListener(editable -> {
            String which = activity.getString(sensorUnitStr);
            setResultText(binding.layoutRange.etValue.getText() + which,
                    binding.layoutRange.etValueUpper.getText() + which, resultType, type, true);
        });
    }

    /**
     * resultType 1 writes the line straight to itemTitle; type 2 stores it in valueStr by axis
     * letter and rebuilds the full text; other types do nothing. Example: X range "1lux" to "5lux"
     * stores "X在1lux到5lux之间".
     */
    private void setResultText(String xMinVal, String xMaxVal, int resultType, String type, boolean isRange) {
        if (resultType == 1) {
            if (isRange) {
                mBinding.itemTitle.setResultText("在" + xMinVal + "到" + xMaxVal + "之间", true);
            } else {
                mBinding.itemTitle.setResultText(xMinVal, true);
            }
        } else if (resultType == 2) {
            switch (type) {
                case "X":
                    if (isRange) {
                        valueStr[0] = type + "在" + xMinVal + "到" + xMaxVal + "之间";
                    } else {
                        valueStr[0] = type + xMinVal;
                    }
                    break;
                case "Y":
                    if (isRange) {
                        valueStr[1] = type + "在" + xMinVal + "到" + xMaxVal + "之间";
                    } else {
                        valueStr[1] = type + xMinVal;
                    }
                    break;
                case "Z":
                    if (isRange) {
                        valueStr[2] = type + "在" + xMinVal + "到" + xMaxVal + "之间";
                    } else {
                        valueStr[2] = type + xMinVal;
                    }
                    break;
                default:
                    break;
            }
            setAllResultText();
        }

    }

    /**
     * Joins the non-empty axis lines with "\n" and drops the trailing one, so ["X>3", null, "Z<2"]
     * gives "X>3\nZ<2"; with no lines the title gets "".
     */
    private void setAllResultText() {
        if (valueStr != null) {
            StringBuilder sb = new StringBuilder();
            for (String s : valueStr) {
                if (!TextUtils.isEmpty(s)) {
                    sb.append(s).append("\n");
                }
            }
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            mBinding.itemTitle.setResultText(sb.toString(), true);
        }
    }

    /**
     * Called by loadData with the loaded params before showData fills the fields.
     */
    protected abstract void initStyle(SensorA3Params params);
}
