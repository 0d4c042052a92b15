/*
 * Builds the settings editor for a swipe-direction driver: four direction buttons and three pairs
 * of lower/upper range fields, for X, Y and Z. loadData is the entry point. It expands the basic
 * section, reads the stored params and restores the buttons and fields through showData. It then
 * attaches a numeric keypad popup to all six fields and wires save and save-as. The chosen
 * direction is kept in two fields, moveDirectionEnum and checkedResId, which onClick keeps in step
 * and setCheckedDirectionBtn mirrors onto the buttons. On save, generateModelParam copies that
 * choice and the field contents into the same params object that was loaded.
 */
package com.evtalia.drivers.sensor.somatosensory;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A3LayoutBindSomatosensoryBinding;
import com.evtalia.common.databinding.IncludeSomatosensoryRangeBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.raizlabs.android.dbflow.structure.BaseModel;

import kotlin.Pair;

/**
 * Editor for the somatosensory driver. The user picks one of four swipe directions, and tapping
 * the chosen one again clears it. The choice and the axis ranges are saved into the driver params.
 * The axis range fields open a numeric keypad popup.
 */
public class SomatosensoryA3LayoutBind extends BaseLayoutBind<A3LayoutBindSomatosensoryBinding> implements View.OnClickListener {

    /**
     * Marker meaning "no bound": onKeyDown skips any lower or upper clamp whose value equals it.
     * loadData passes it for both bounds, so the range fields are not clamped.
     */
    protected static final int INT_ERROR = -11111111;
    /**
     * Null while no direction is chosen. It is saved as it is, and getState in the state driver
     * returns 0 for a null direction.
     */
    private MoveDirectionEnum moveDirectionEnum;
    /**
     * -1 matches none of the four button ids, so passing it to setCheckedDirectionBtn leaves every
     * button unselected.
     */
    private int checkedResId = -1;
    /**
     * One flag shared by all six fields. Opening a field sets it, so the first key pressed there
     * clears the field's text.
     */
    private boolean firstEnter;

    @Override
    public final A3LayoutBindSomatosensoryBinding bindLayout(LayoutInflater layoutInflater) {
        return A3LayoutBindSomatosensoryBinding.inflate(layoutInflater);
    }

    @Override
    public final void loadData(Callback callback) {
        firstEnter = true;
        if (mBinding != null) {
            mBinding.includeBasicSettings.tvAdvancedSettings.setText(R.string.text_basic_setup);
            toggleViewVisibility(mBinding.includeBasicSettings.cbExpand, mBinding.clBasicLayout);
            mBinding.includeBasicSettings.tvAdvancedSettings.setSelected(true);
            mBinding.clBasicLayout.setVisibility(View.VISIBLE);

            // When no params are found nothing below runs, so the direction buttons, range fields
            // and save buttons get no listeners.
            SomatosensoryA3Params params = getParams(SomatosensoryA3Params.class);
            if (params != null) {
                showData(params);
                // isEnabledMinus reports false to the keypad, neither bound is clamped, and each
                // field allows at most 3 decimal digits.
                setVarPopupClick(false, INT_ERROR, INT_ERROR, 3);
                // generateModelParam runs at tap time, so each save reads the controls as they are
                // then. Both buttons write into the same params instance.
                btnSave.setOnClickListener(v -> callback.save(generateModelParam(params)));
                btnSaveAs.setOnClickListener(v -> callback.saveAs(generateModelParam(params)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The selected flag is the toggle state: tapping the selected button clears the choice,
        // and tapping any other button selects it. Example: with LEFT selected, tapping rb_left
        // gives -1 and null with all buttons off; tapping rb_up next gives UP with only rb_up on.
        if (v.isSelected()) {
            checkedResId = -1;
            moveDirectionEnum = null;
            setCheckedDirectionBtn(checkedResId);
        } else {
            checkedResId = v.getId();
            if (checkedResId == R.id.rb_left) {
                moveDirectionEnum = MoveDirectionEnum.LEFT;
            } else if (checkedResId == R.id.rb_right) {
                moveDirectionEnum = MoveDirectionEnum.RIGHT;
            } else if (checkedResId == R.id.rb_up) {
                moveDirectionEnum = MoveDirectionEnum.UP;
            } else if (checkedResId == R.id.rb_down) {
                moveDirectionEnum = MoveDirectionEnum.DOWN;
            }
            setCheckedDirectionBtn(checkedResId);
        }
    }

    /**
     * Selects only the button whose id equals checkedResId and deselects the others, so at most
     * one button shows as chosen.
     */
    private void setCheckedDirectionBtn(int checkedResId) {
        mBinding.rbLeft.setSelected(mBinding.rbLeft.getId() == checkedResId);
        mBinding.rbRight.setSelected(mBinding.rbRight.getId() == checkedResId);
        mBinding.rbUp.setSelected(mBinding.rbUp.getId() == checkedResId);
        mBinding.rbDown.setSelected(mBinding.rbDown.getId() == checkedResId);
    }


    private void showData(SomatosensoryA3Params params) {
        // Click listeners are attached only here, so the direction buttons react only after params
        // have loaded.
        mBinding.rbLeft.setOnClickListener(this);
        mBinding.rbRight.setOnClickListener(this);
        mBinding.rbUp.setOnClickListener(this);
        mBinding.rbDown.setOnClickListener(this);
        // The id and the enum are restored separately from params, with no check that they agree.
        checkedResId = params.getCheckedResId();
        moveDirectionEnum = params.getDirectionEnum();
        setCheckedDirectionBtn(params.getCheckedResId());
        setA3Value(mBinding.includeRangeX, params, ValueRangeEnum.RANGE_X);
        setA3Value(mBinding.includeRangeY, params, ValueRangeEnum.RANGE_Y);
        setA3Value(mBinding.includeRangeZ, params, ValueRangeEnum.RANGE_Z);
    }

    /**
     * Fills one axis's two fields from the stored pair. If the axis was never stored, both fields
     * are emptied. A VarParamsBean side is shown as a variable binding and any other side as its
     * String.valueOf text, so a saved "" shows as an empty field.
     */
    private void setA3Value(IncludeSomatosensoryRangeBinding includeRangeX, SomatosensoryA3Params params, ValueRangeEnum rangeEnum) {
        Pair<Object, Object> paramsPair = params.getParamsPair(rangeEnum);
        if (paramsPair == null) {
            includeRangeX.etValue1.setText("");
            includeRangeX.etValue2.setText("");
            return;
        }
        if (paramsPair.getFirst() != null && paramsPair.getFirst() instanceof VarParamsBean) {
            includeRangeX.etValue1.setTextVar((VarParamsBean) paramsPair.getFirst());
        } else {
            includeRangeX.etValue1.setText(String.valueOf(paramsPair.getFirst()));
        }
        if (paramsPair.getSecond() != null && paramsPair.getSecond() instanceof VarParamsBean) {
            includeRangeX.etValue2.setTextVar((VarParamsBean) paramsPair.getSecond());
        } else {
            includeRangeX.etValue2.setText(String.valueOf(paramsPair.getSecond()));
        }
    }

    /**
     * Writes the current selection and the three axis ranges into the given params object in
     * place, then passes it to setParams.
     */
    private BaseModel generateModelParam(SomatosensoryA3Params params) {
        // The direction choice goes in first, then the X, Y and Z pairs, and only then is the
        // filled object handed to setParams.
        params.setDirectionEnum(moveDirectionEnum);
        params.setCheckedResId(checkedResId);
        setA3Params(mBinding.includeRangeX, params, ValueRangeEnum.RANGE_X);
        setA3Params(mBinding.includeRangeY, params, ValueRangeEnum.RANGE_Y);
        setA3Params(mBinding.includeRangeZ, params, ValueRangeEnum.RANGE_Z);
        return setParams(params);
    }

    /**
     * Each side is stored as the bound VarParamsBean, else as the field text, else as "" when the
     * field is empty, so this path never stores null. Example: a first field holding "1.5" and a
     * second field bound to a variable give putValue(RANGE_X, "1.5", bean).
     */
    private void setA3Params(IncludeSomatosensoryRangeBinding includeRangeX, SomatosensoryA3Params mParams, ValueRangeEnum rangeEnum) {
        Object value1 = includeRangeX.etValue1.isVar() ? includeRangeX.etValue1.getVarParamsBean() : (!TextUtils.isEmpty(includeRangeX.etValue1.getText()) ? includeRangeX.etValue1.getText().toString() : "");
        Object value2 = includeRangeX.etValue2.isVar() ? includeRangeX.etValue2.getVarParamsBean() : (!TextUtils.isEmpty(includeRangeX.etValue2.getText()) ? includeRangeX.etValue2.getText().toString() : "");
        mParams.putValue(rangeEnum, value1, value2);
    }

    /**
     * isMin is true for each etValue1 and false for each etValue2, which picks the minValue or
     * maxValue reset in onKeyDown. All six fields share the same minus, bound and decimal
     * settings.
     */
    protected void setVarPopupClick(boolean isEnabledMinus, int minValue, int maxValue, int decimalDigits) {
        //x轴
        openPopup(isEnabledMinus, mBinding.includeRangeX.etValue1, mBinding.includeRangeX.etValue1, minValue, maxValue, decimalDigits, true);
        openPopup(isEnabledMinus, mBinding.includeRangeX.etValue2, mBinding.includeRangeX.etValue2, minValue, maxValue, decimalDigits, false);
        //Y轴
        openPopup(isEnabledMinus, mBinding.includeRangeY.etValue1, mBinding.includeRangeY.etValue1, minValue, maxValue, decimalDigits, true);
        openPopup(isEnabledMinus, mBinding.includeRangeY.etValue2, mBinding.includeRangeY.etValue2, minValue, maxValue, decimalDigits, false);
        //Z轴
        openPopup(isEnabledMinus, mBinding.includeRangeZ.etValue1, mBinding.includeRangeZ.etValue1, minValue, maxValue, decimalDigits, true);
        openPopup(isEnabledMinus, mBinding.includeRangeZ.etValue2, mBinding.includeRangeZ.etValue2, minValue, maxValue, decimalDigits, false);
    }

    private void openPopup(boolean isEnabledMinus, PopEditText popEditText, PopEditText otherEditText, int minValue, int maxValue, int decimalDigits, boolean isMin) {
        // Each click re-arms firstEnter and marks the field selected until onKeyDown clears it. It
        // then asks MainServiceProvider.selectVariable for a NUM variable, passing a keypad
        // listener whose callbacks edit only this field.
        popEditText.setOnClickListener(v -> {
            firstEnter = true;
            popEditText.setSelected(true);
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, varParamsStringPair -> {
                // A picked variable replaces the field's content with a binding. A null choice
                // leaves the field as it was.
                if (varParamsStringPair.getSecond() != null) {
                    popEditText.setTextVar(varParamsStringPair.getSecond());
                }
            }, 1, new KeyboardListener() {
                @Override
                public boolean isEnabledMinus() {
                    return isEnabledMinus;
                }

                @Override
                public void onNumberClick(String number) {
                    // Keys that RegularUtil.IsNum rejects are ignored.
                    if (RegularUtil.IsNum(number)) {
                        // The first digit after opening clears the old text, so typing replaces
                        // the value instead of appending to it.
                        if (firstEnter) {
                            firstEnter = false;
                            popEditText.setText("");
                        }
                        // A digit typed into a variable-bound field drops the binding and starts a
                        // literal number.
                        if (popEditText.isVar()) {
                            popEditText.setTextVar(null);
                            popEditText.setText("");
                        }
                        // If the text already holds a "." and RegularUtil.patternTwoDecimal
                        // accepts it, the digit is refused with a toast naming decimalDigits.
                        // Otherwise the digit is appended.
                        if (TextUtils.isEmpty(popEditText.getText())) {
                            popEditText.append(number);
                        } else if (popEditText.getText().toString().contains(".") &&
                                RegularUtil.patternTwoDecimal(popEditText.getText().toString(), decimalDigits)) {
                            ToastUtils.showLong("此参数只能设置到小数点后" + decimalDigits + "位！");
                        } else {
                            popEditText.append(number);
                        }
                    }
                }

                @Override
                public void onSymbolsClick(String symbol) {
                    // The first key after opening replaces the whole text with the symbol. After
                    // that, "-" is put in front once: "12" becomes "-12", and a second "-" does
                    // nothing. Any other symbol is appended only if it is not already present, so
                    // "." appears at most once.
                    if (firstEnter) {
                        firstEnter = false;
                        popEditText.setText(symbol);
                    } else if (TextUtils.isEmpty(popEditText.getText())) {
                        popEditText.setText(symbol);
                    } else if ("-".equals(symbol)) {
                        if (!popEditText.getText().toString().contains("-")) {
                            popEditText.setText(String.format("%s%s", symbol, popEditText.getText()));
                        }
                    } else {
                        if (!popEditText.getText().toString().contains(symbol)) {
                            popEditText.append(symbol);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    // Deletes the last character, so "1.5" becomes "1.". An empty field stays
                    // empty.
                    if (popEditText.getText() != null && popEditText.getText().length() > 0) {
                        popEditText.setText(popEditText.getText().toString().substring(0,
                                popEditText.getText().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    // Runs when the keypad closes. The field is unselected, and variable bindings,
                    // empty text and a lone "." are left unchecked.
                    popEditText.setSelected(false);
                    if (popEditText.isVar()) {
                        return;
                    }
                    if (TextUtils.isEmpty(popEditText.getText())) {
                        return;
                    }
                    if (".".equals(popEditText.getText().toString())) {
                        return;
                    }
                    double var = Double.parseDouble(popEditText.getText().toString());
                    // Clamps to a bound only when that bound is set. For example, minValue 0 turns
                    // "-2" into "0" and maxValue 100 turns "150" into "100", each with a toast.
                    if (minValue != INT_ERROR && var < minValue) {
                        popEditText.setText(String.valueOf(minValue));
                        ToastUtils.showLong("最小值为" + minValue);
                    } else if (maxValue != INT_ERROR && var > maxValue) {
                        popEditText.setText(String.valueOf(maxValue));
                        ToastUtils.showLong("最大值为" + maxValue);
                    }

                    if (otherEditText != null && !otherEditText.isVar() && !TextUtils.isEmpty(otherEditText.getText())) {
                        // The text is parsed again because the clamp above may have rewritten it.
                        double inputValue = Double.parseDouble(popEditText.getText().toString());
                        double otherValue = Double.parseDouble(otherEditText.getText().toString());
                        // If isMin is true and the value is above otherEditText, the field is
                        // reset to minValue, or emptied when minValue is INT_ERROR. If isMin is
                        // false and the value is below it, the field is reset to maxValue or
                        // emptied in the same way.
                        if (isMin) {
                            //最小值
                            if (inputValue > otherValue) {
                                //最小值不能大于最大值
                                ToastUtils.showLong("输入值不能大于" + otherValue);
                                //赋上最小值
                                if (minValue != INT_ERROR) {
                                    popEditText.setText(String.valueOf(minValue));
                                } else {
                                    popEditText.setText(null);
                                }
                            }
                        } else {
                            //最大值
                            if (inputValue < otherValue) {
                                //最大值不能小于最小值
                                ToastUtils.showLong("输入值不能小于" + otherValue);
                                //赋上最大值
                                if (maxValue != INT_ERROR) {
                                    popEditText.setText(String.valueOf(maxValue));
                                } else {
                                    popEditText.setText(null);
                                }
                            }
                        }
                    }
                }
            });
        });
    }
}
