/*
 * Shared numeric-entry support for layout binds. The openPopup overloads fill in defaults and
 * register a click listener on a PopEditText; the tap runs toOpenPopup, which asks
 * MainServiceProvider to open the variable selector and keyboard with a KeyboardListener that
 * edits the field key by key and, on enter, clamps the number to min/max and checks it against a
 * linked start/end field. The firstEnter flag is shared by every listener of this instance and
 * makes the first key replace the shown text. The remaining helpers move values between fields and
 * variables resolved through GetVarParams, and validate integer fields using Integer.MAX_VALUE as
 * the failure result.
 */
package com.evtalia.drivers.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

public abstract class BaseA3LayoutBind<VB extends ViewBinding> extends BaseLayoutBind<VB> {
    // 表示未设置的数值
    public static final int INT_ERROR = -11111111;

    /**
     * One flag for every field opened from this instance. The first number or symbol key clears
     * the old text and sets it to false. Opening a field sets it back to true.
     */
    protected boolean firstEnter = true;//第一次输入时会覆盖原始文本，之后才是追加

    /**
     * 默认 isEnabledMinus true  isEnabledPoint true
     */
    protected void openPopup(int type, VarParamsEnum varParamsEnum, PopEditText editText) {
        // No bounds, no decimal limit and no linked field.
        openPopup(type, true, true, varParamsEnum, editText, INT_ERROR, INT_ERROR, INT_ERROR, false, null);
    }

    /**
     * @param decimalDigits 小数点后几位
     */
    protected void openPopup(int type, VarParamsEnum varParamsEnum, PopEditText editText, int decimalDigits) {
        // Limits only the digits after the point; no min/max and no linked field.
        openPopup(type, true, true, varParamsEnum, editText, INT_ERROR, INT_ERROR, decimalDigits, false, null);
    }

    /**
     * 默认isEnabledMinus true  isEnabledPoint true
     *
     * @param min 最小值
     * @param max 最大值
     */

    protected void openPopup(int type, VarParamsEnum varParamsEnum, PopEditText editText, int min, int max) {
        // Min/max check on enter, no decimal limit.
        openPopup(type, true, true, varParamsEnum, editText, min, max, INT_ERROR, false, null);
    }

    /**
     * 默认isEnabledMinus false  isEnabledPoint true
     *
     * @param decimalDigits 小数点后几位
     */

    protected void openPopup(int type, VarParamsEnum varParamsEnum, PopEditText editText, int min, int max, int decimalDigits) {
        // Passes false for isEnabledMinus, unlike the three overloads above.
        openPopup(type, false, true, varParamsEnum, editText, min, max, decimalDigits, false, null);
    }

    /**
     * 默认 decimalDigits INT_ERROR
     */

    protected void openPopup(int type, VarParamsEnum varParamsEnum, PopEditText editText, int min, int max, boolean isMin, PopEditText popEditText) {
        // Minus and point are both disabled here; isMin tells whether this field is the start
        // (must not exceed popEditText) or the end (must not be below it).
        openPopup(type, false, false, varParamsEnum, editText, min, max, INT_ERROR, isMin, popEditText);
    }

    /**
     * 点击文本框，打开软键盘
     *
     * @param requestKey      请求码：为了区分参数
     * @param isEnabledMinus  :是否包含负号
     * @param isEnabledPoint: 是否包含小数点
     * @param varParamsEnum:  参数类型
     * @param editText:       文本框
     * @param min:            最小值
     * @param max:            最大值
     * @param decimalDigits:  小数点后几位
     */
    protected void openPopup(int requestKey, boolean isEnabledMinus, boolean isEnabledPoint, VarParamsEnum varParamsEnum, PopEditText editText, int min, int max, int decimalDigits, boolean isMin, PopEditText popEditText) {
        // Only registers the listener; nothing opens until the user taps, and each tap reopens
        // with the same captured arguments.
        editText.setOnClickListener(v -> toOpenPopup(requestKey, isEnabledMinus, isEnabledPoint, varParamsEnum, editText, min, max, decimalDigits, isMin, popEditText));
    }

    protected void toOpenPopup(int type, boolean isEnabledMinus, boolean isEnabledPoint, VarParamsEnum varParamsEnum, PopEditText editText, int min, int max, int decimalDigits, boolean isMin, PopEditText popEditText) {
        // Reset on every open so the first number or symbol key replaces the value already shown.
        firstEnter = true;
        // Marks the field as active; onKeyDown clears it before any of its early returns.
        editText.setSelected(true);
        // When a variable is picked (second of the pair non-null), the field switches to showing
        // that variable instead of a typed number.
        MainServiceProvider.INSTANCE.selectVariable(editText, activity, varParamsEnum, pair -> {
            if (pair.getSecond() != null) {
                editText.setVar(true);
                editText.setTextVar(pair.getSecond());
            }
        }, type, new KeyboardListener() {
            @Override
            public boolean isEnabledMinus() {
                return isEnabledMinus;
            }

            @Override
            public boolean isEnabledPoint() {
                return isEnabledPoint;
            }

            @Override
            public void onNumberClick(String num) {//输入框输入一个数字
                // Keys that RegularUtil.IsNum rejects are ignored and do not clear firstEnter.
                if (!RegularUtil.IsNum(num)) {
                    return;
                }
                if (firstEnter) {
                    //第一次进入，改变文本后会追加到文本末尾，不对，直接替换文本
                    firstEnter = false;
                    editText.setText("");
                }
                // Typing a digit into a field bound to a variable drops the variable reference and
                // starts from empty text.
                if (editText.isVar()) {
                    //如果是变量，输入一个数字，清除之前的变量
                    editText.setTextVar(null);
                    editText.setText("");
                }
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.append(num);
                } else {
                    // Without a decimal limit digits are always appended; with one, the check
                    // applies only once the text contains a point, so digits before the point are
                    // never limited.
                    if (decimalDigits == INT_ERROR) {
                        editText.append(num);
                    } else {
                        // When RegularUtil.patternTwoDecimal matches the current text, the digit
                        // is dropped and a tip naming decimalDigits is shown.
                        if (editText.getText().toString().contains(".") && RegularUtil.patternTwoDecimal(editText.getText().toString(), decimalDigits)) {
                            TipsToast.INSTANCE.showTips("此参数只能设置到小数点后" + decimalDigits + "位！");
                        } else {
                            editText.append(num);
                        }
                    }
                }
            }

            @Override
            public void onSymbolsClick(String key) {//点击键盘符号
                // The first symbol after opening becomes the whole text, e.g. pressing "-" on "25"
                // gives "-", and the duplicate checks below are skipped.
                if (firstEnter) {
                    //第一次进入，改变文本后会追加到文本末尾，不对，直接替换文本
                    firstEnter = false;
                    editText.setText(key);
                    return;
                }
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.append(key);
                } else {
                    //起始位置能增加负号
                    if ("-".equals(key)) {
                        // A minus is always put in front and only once: "12" then "-" gives "-12",
                        // and a second "-" is ignored.
                        if (editText.getText().toString().contains("-")) return;
                        editText.setText(String.format("%s%s", key, editText.getText()));
                    } else {
                        // Any other symbol, such as ".", is appended at most once: "1.5" then "."
                        // stays "1.5".
                        if (!editText.getText().toString().contains(key)) {
                            editText.append(key);
                        }
                    }
                }

            }

            @Override
            public void onBackClick() {//按键盘回删键
                // Removes the last character only; firstEnter is untouched, so after backspaces
                // alone the next number or symbol still replaces the whole text.
                if (editText.getText() != null && editText.getText().length() > 0) {
                    editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                }
            }

            @Override
            public void onKeyDown() {//按键盘回车键：数值检测
                editText.setSelected(false);
                // Only NUM parameters are range-checked; variable-bound and empty fields are left
                // as they are.
                if (varParamsEnum != VarParamsEnum.NUM) return;//非数字类型不做检查
                if (editText.isVar()) return;
                if (TextUtils.isEmpty(editText.getText())) {
                    return;
                }
                String text = editText.getText().toString();
                // Lone sign or point entries cannot be parsed as a number, so they are left for
                // the user to finish.
                if (text.equals("-") || text.equals(".") || text.equals("-.")) {
                    return;
                }
                // The double is compared with the int bounds; e.g. min 0, max 100 and text "150"
                // becomes "100" with a tip.
                double curPosition = Double.parseDouble(editText.getText().toString());
                if (min != INT_ERROR && curPosition < min) {
                    //最小值判断
                    editText.setText(String.valueOf(min));//自动设置为最小值
                    TipsToast.INSTANCE.showTips("最小值为" + min);
                } else if (max != INT_ERROR && curPosition > max) {
                    //最大值判断
                    editText.setText(String.valueOf(max));//自动设置为最大值
                    TipsToast.INSTANCE.showTips("最大值为" + max);
                }
                //同步数值判断
                if (popEditText != null && !popEditText.isVar() && !TextUtils.isEmpty(popEditText.getText())) {
                    // Re-read after a possible clamp, so the linked check sees the clamped value.
                    double SyncPosition = Double.parseDouble(editText.getText().toString());
                    //SyncPosition为当前文本框的值，endPosition为关联文本框的值
                    double endPosition = Double.parseDouble(popEditText.getText().toString());
                    // Start field: with a linked end of 50 and input 80, the text becomes min if
                    // set (e.g. "0"), otherwise "50.0", since String.valueOf on a double keeps the
                    // ".0".
                    if (isMin) {
                        //是开始值运算
                        if (SyncPosition > endPosition) {
                            TipsToast.INSTANCE.showTips("输入值不能大于" + endPosition);
                            if (min != INT_ERROR) {
                                editText.setText(String.valueOf(min));//自动设置为最小值
                            } else {
                                editText.setText(String.valueOf(endPosition));
                            }
                        }
                    } else {
                        //是结束值运算
                        if (SyncPosition < endPosition) {
                            TipsToast.INSTANCE.showTips("输入值不能小于" + endPosition);
                            if (max != INT_ERROR) {
                                editText.setText(String.valueOf(max));//自动设置为最大值
                            } else {
                                editText.setText(String.valueOf(endPosition));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 解析字符串得到变量id。如果找到变量，赋值给editText，否则默认值赋值给editText
     *
     * @param curValue     当前参数对象
     * @param defaultValue 默认值
     * @param valueName    变量名称
     */
    protected void setValueToView(PopEditText editText, BaseVarParams curValue, String defaultValue, String valueName) {
        // A null parameter object leaves the field untouched; the default is not applied.
        if (curValue == null) return;
        String id = curValue.getVarId(valueName);
        // Without a variable map or an id stored under valueName, the field shows the default
        // text.
        if (curValue.getVarIdMap() == null || TextUtils.isEmpty(id)) {
            editText.setText(defaultValue);
        } else {
            //从变量管理中找
            VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(id);
            if (varParamsBean != null) {
                editText.setTextVar(varParamsBean);
            } else {
                editText.setText(defaultValue);
            }
        }
    }

    /**
     * 获取变量的值，如果设置了变量返回变量的值，否则返回 defaultValue，都没有返回空字符串
     *
     * @param curVar       当前数据
     * @param defaultValue 默认值
     */
    protected String getValueByView(VarParamsBean curVar, String defaultValue) {
        // A variable with an id wins over the default; its current value is read through
        // GetVarParams.getObjVar and turned into text.
        if (curVar != null && !TextUtils.isEmpty(curVar.getId())) {
            return String.valueOf(GetVarParams.getObjVar(curVar.getId()));
        } else if (!TextUtils.isEmpty(defaultValue)) {
            return defaultValue;
        }
        return "";
    }

    /**
     * 如果找到变量，赋值给editText，否则 defaultValue 不为空时把它赋值给editText
     *
     * @param variate      当前变量
     * @param defaultValue 默认值
     */
    protected void setValueToView(PopEditText editText, VarParamsBean variate, Object defaultValue) {
        // Unlike the string overload, a null default leaves the field's current text in place.
        if (variate == null || TextUtils.isEmpty(variate.getId())) {
            if (defaultValue != null) {
                editText.setText(String.valueOf(defaultValue));
            }
        } else {
            //从变量管理中找
            VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(variate.getId());
            if (varParamsBean != null) {
                editText.setTextVar(varParamsBean);
            } else if (defaultValue != null) {
                editText.setText(String.valueOf(defaultValue));
            }
        }
    }

    /**
     * 校验编辑框内容是否有效，如果没问题，返回数值
     *
     * @param editText
     * @param tips:   编辑框为空时的提示语
     * @param begin    值的最小范围
     * @param end      值的最大范围
     * @return 有效时返回数值，否则返回 Integer.MAX_VALUE
     */
    protected int checkValueValid(PopEditText editText, String tips, int begin, int end) {
        if (TextUtils.isEmpty(editText.getText())) {
            TipsToast.INSTANCE.showTips(tips);
            return Integer.MAX_VALUE;
        }
        int num = 0;
        // A variable-bound field is validated by the variable's int value, otherwise the text is
        // parsed; Integer.parseInt throws NumberFormatException on text such as "1.5" or "-".
        if (editText.isVar()) {
            num = GetVarParams.getIntVar(editText.getVarParamsBean().getId());
        } else {
            num = Integer.parseInt(editText.getText().toString());
        }
        // The range is inclusive: with begin 1 and end 10, 0 or 11 shows a tip and returns
        // Integer.MAX_VALUE. A range whose end is Integer.MAX_VALUE would make that value look
        // like a failure.
        if (num < begin || num > end) {
            TipsToast.INSTANCE.showTips(String.format("输入的数值应在%1s~%2s之间", begin, end));
            return Integer.MAX_VALUE;
        }
        return num;
    }

    /**
     * 校验开始值和结束值两个编辑框内容是否有效，且开始值不大于结束值
     *
     * @param editText
     * @param tips:   编辑框为空时的提示语
     * @param begin    值的最小范围
     * @param end      值的最大范围
     * @return 是否有效
     */
    public boolean checkDataValid(PopEditText editText, PopEditText editText1, String tips, int begin, int end) {
        // Both fields share one tip and one range; the first failing field stops the check, so
        // only one tip is shown. E.g. start 8, end 3 passes both range checks but returns false.
        int start = checkValueValid(editText, tips, begin, end);
        if (start == Integer.MAX_VALUE) return false;
        int end1 = checkValueValid(editText1, tips, begin, end);
        if (end1 == Integer.MAX_VALUE) return false;
        if (start > end1) {
            TipsToast.INSTANCE.showTips("开始值不能大于结束值！");
            return false;
        }
        return true;
    }

    public static class VolumeKeyListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only MEDIA_BUTTON broadcasts are inspected; their key event comes from the
            // EXTRA_KEY_EVENT extra.
            if (action != null && action.equals("android.intent.action.MEDIA_BUTTON")) {
                KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if ((event == null || event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_MUTE) && event != null) {
                    event.getKeyCode();
                }
            }
        }
    }

}
