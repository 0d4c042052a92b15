/*
 * Lets the user build a comma-separated expression of variables, single values and ranges such as
 * 3－5 by tapping this TextView, which opens the selection keyboard through MainServiceProvider.
 * Committed entries live in mObjList, while the number being typed sits in tempInputStr. The shown
 * text is either rebuilt from both or appended to directly. Keyboard callbacks route each key to a
 * handler: digits extend the pending value, a comma or chosen variable commits it after range
 * checks, "－" turns it into a range, and "每" replaces everything. Until setValueUnit runs, the
 * digit limit and maximum stay 0.
 */
package com.evtalia.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 有格式的TextView
 */
public class SymbolTextView extends AppCompatTextView implements View.OnClickListener {

    //每
    private static final String SYMBOL_MEI = "每";
    //,
    private static final String SYMBOL_COMMA = ",";
    //－
    private static final String SYMBOL_HX = "－";

    /**
     * Passed unchanged to selectVariable on every click; stays NUM unless setVarParamsEnum changes
     * it.
     */
    private VarParamsEnum mVarParamsEnum = VarParamsEnum.NUM;
    //时间的单位("时","日","月","分","秒")
    private String mValueUnit = "";
    /**
     * Number of digits allowed in one value, for example 2 for 月 or 4 for 年. It stays 0 until
     * setValueUnit gets a known unit.
     */
    private int mValueLength = 0;
    /**
     * Largest single value accepted while typing. setValueUnit sets it, and every checkDataFormat
     * call rewrites it, using Integer.MAX_VALUE for an unknown unit.
     */
    private int inputMax;
    /**
     * True while the text is a default that the first key or variable choice must clear; see
     * handleFirst.
     */
    private boolean isFirst;
    /**
     * Holds the digits, and at most one "－", typed since the last commit. They are shown at the
     * end of the text but are not yet in mObjList.
     */
    private String tempInputStr = "";
    /**
     * Committed entries in display order: VarParamsBean or LinkedTreeMap variables, value strings,
     * "," separators, or a lone "每".
     */
    private List<Object> mObjList;

    public SymbolTextView(Context context) {
        super(context);
        init();
    }

    public SymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SymbolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnClickListener(this);
        mObjList = new ArrayList<>();
    }

    /**
     * 设置参数类型
     * {@link VarParamsEnum}
     */
    public void setVarParamsEnum(VarParamsEnum varParamsEnum) {
        this.mVarParamsEnum = varParamsEnum;
    }

    /**
     * 设置时间单位
     */
    public void setValueUnit(String valueUnit) {
        // A null unit throws NullPointerException in the String switch. "每" and unknown units keep
        // the previous length and maximum.
        this.mValueUnit = valueUnit;
        switch (valueUnit) {
            case "年":
                mValueLength = 4;
                inputMax = 2099;
                break;
            case "月":
                mValueLength = 2;
                inputMax = 12;
                break;
            case "每":
                break;
            case "日":
                mValueLength = 2;
                inputMax = 31;
                break;
            case "时":
                mValueLength = 2;
                inputMax = 23;
                break;
            case "分":
            case "秒":
                mValueLength = 2;
                inputMax = 59;
                break;
        }
    }

    /**
     * 设置默认的text
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Moves a pending value into the list without validating it or adding a comma. It then returns
     * the field itself, so the caller and this view share one list.
     */
    public List<Object> getObjList() {
        if (!TextUtils.isEmpty(tempInputStr)) {
            mObjList.add(tempInputStr);
            tempInputStr = "";
        }
        return mObjList;
    }

    /**
     * A null argument keeps the current list. Otherwise the given list is stored, and later keys
     * edit it in place.
     */
    public void setObjList(List<Object> objList) {
        if (objList != null) {
            this.mObjList = objList;
        }
        setText(getObjText());
    }

    /**
     * 获取展现的内容
     */
    private String getObjText() {
        // Variables add their name, a LinkedTreeMap adds its "name" entry (or "null" when absent),
        // and anything else adds its toString. For example, [bean named A, ",", "5"] with pending
        // "－7" renders "A,5－7".
        StringBuilder sb = new StringBuilder();
        for (Object o : mObjList) {
            if (o instanceof VarParamsBean) {
                sb.append(((VarParamsBean) o).getName());
            } else if (o instanceof LinkedTreeMap) {
                sb.append(((LinkedTreeMap) o).get("name"));
            } else {
                sb.append(o);
            }
        }
        if (!TextUtils.isEmpty(tempInputStr)) {
            sb.append(tempInputStr);
        }
        return sb.toString();
    }

    /**
     * 校验数据是不是格式正确
     */
    private boolean checkDataFormat(String content, boolean showToast) {
        // Empty input fails with no toast. Callers must pass digits only, because Integer.parseInt
        // throws NumberFormatException on "－" or any other non-digit.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isCorrectFormat = false;
        //错误之提示
        int minNum = 1;
        int number = Integer.parseInt(content);
        switch (mValueUnit) {
            case "秒":
            case "分":
                //秒和分的最小值是0 所以把错误提示的最小值设为0
                minNum = 0;
                isCorrectFormat = number >= 0 && number <= 59;
                inputMax = 59;
                break;
            case "年":
                // For 年 the lower bound is the current calendar year, so any earlier year, or any
                // year after 2099, fails.
                minNum = Calendar.getInstance().get(Calendar.YEAR);
                isCorrectFormat = number >= minNum && number <= 2099;
                inputMax = 2099;
                break;
            case "月":
                isCorrectFormat = number >= 1 && number <= 12;
                inputMax = 12;
                break;
            case "日":
                isCorrectFormat = number >= 1 && number <= 31;
                inputMax = 31;
                break;
            case "时":
                minNum = 0;
                isCorrectFormat = number >= 0 && number <= 23;
                inputMax = 23;
                break;
            // An unknown unit fails every check, and because minNum becomes MAX_VALUE, no toast is
            // shown.
            default:
                inputMax = Integer.MAX_VALUE;
                minNum = Integer.MAX_VALUE;
                break;
        }
        // Example with unit 分 and content "75": minNum is 0 and inputMax is 59, so the check fails
        // and the toast reads 输入的数值75不在0-59之间！.
        if (showToast && !isCorrectFormat && minNum != Integer.MAX_VALUE) {
            ToastUtils.showShort("输入的数值" + content + "不在" + minNum + "-" + inputMax +
                    "之间！");
        }
        return isCorrectFormat;
    }

    /**
     * 添加变量到集合中
     */
    private void addObjToList(Object obj) {
        // Each variable gets its own trailing comma, so afterwards the text ends with "," and the
        // next number needs no separator.
        mObjList.add(obj);
        mObjList.add(SYMBOL_COMMA);
    }

    /**
     * 修改隐藏的默认的text
     */
    private void handleFirst() {
        // Runs before every keyboard action. It clears the list and text once, after which input
        // appends normally.
        if (isFirst) {
            isFirst = false;
            mObjList.clear();
            setText("");
        }
    }

    /**
     * 变量
     */
    private void handleVar(VarParamsBean varParamsBean) {
        // A pending single value is committed only if it passes the check; a pending range or an
        // invalid value is dropped. Example with unit 日: an empty list with pending "3" becomes
        // ["3", ",", bean Name, ","], shown as "3,Name,".
        if (!TextUtils.isEmpty(tempInputStr)) {//将可能输入的数值加入集合
            if (!tempInputStr.contains(SYMBOL_HX) && checkDataFormat(tempInputStr, true)) {
                addObjToList(tempInputStr);
            }
            tempInputStr = "";
        } else if (!(TextUtils.isEmpty(getText()) || getText().toString().endsWith(SYMBOL_COMMA))) {
            //原始内容不为空并且不以，结尾，字符串拼接
            mObjList.add(SYMBOL_COMMA);
        }
        addObjToList(varParamsBean);
        setText(getObjText());
    }

    /**
     * 逗号处理
     */
    private void handleComma() {
        // A comma is ignored while the text is exactly "每".
        if (getText() != null && SYMBOL_MEI.equals(getText().toString())) {
            return;
        }
        if (!TextUtils.isEmpty(tempInputStr)) {
            //是否是范围的形式
            if (tempInputStr.contains(SYMBOL_HX)) {
                // For a range only the upper part is checked here, since handleHX already checked
                // the lower part before adding "－". On failure a toast shows and the pending input
                // stays editable.
                String substring = tempInputStr.substring(tempInputStr.indexOf(SYMBOL_HX) + 1);
                if (!checkDataFormat(substring, true)) {
                    return;
                }
            } else {
                if (!checkDataFormat(tempInputStr, true)) {
                    return;
                }
            }
            mObjList.add(tempInputStr);
            tempInputStr = "";
        }
        //原始内容不为空并且不以，结尾，字符串拼接
        if (!(TextUtils.isEmpty(getText()) || getText().toString().endsWith(SYMBOL_COMMA))) {
            // Appending instead of rebuilding stays in step with mObjList, because the text
            // already ends with the value just committed.
            mObjList.add(SYMBOL_COMMA);
            append(SYMBOL_COMMA);
        }
    }

    /**
     * －处理
     */
    private void handleHX() {
        if (getText() != null && SYMBOL_MEI.equals(getText().toString())) {
            return;
        }
        //如果是空或者已经包含了'－'返回
        if (TextUtils.isEmpty(tempInputStr) || tempInputStr.contains(SYMBOL_HX)) {
            return;
        }
        // The lower bound must pass the unit check before "－" is added. With unit 分, "75" gets a
        // toast and no range.
        if (checkDataFormat(tempInputStr, true)) {
            tempInputStr += SYMBOL_HX;
            append(SYMBOL_HX);
        }
    }

    private void handleNumber() {

    }

    /**
     * 每处理
     */
    private void handleMeiMei(String key) {
        // Discards the pending input and every entry, leaving only "每". handleComma, handleHX and
        // onNumberClick each treat that text specially.
        if (SYMBOL_MEI.equals(key)) {
            tempInputStr = "";
            mObjList.clear();
            mObjList.add(SYMBOL_MEI);
            setText(getObjText());
        }
    }

    /**
     * 退格键
     */
    private void deleteText() {
        // With nothing pending, the whole last entry is removed, whether it is a variable, a value
        // or a comma. Otherwise only the last typed character goes, which may be the "－". Example:
        // [A, ","] with nothing pending becomes [A], shown as "A".
        if (TextUtils.isEmpty(tempInputStr) || tempInputStr.length() <= 0) {
            if (mObjList != null && mObjList.size() > 0) {
                mObjList.remove(mObjList.size() - 1);
            }
        } else {
            tempInputStr = tempInputStr.substring(0, tempInputStr.length() - 1);
        }
        setText(getObjText());
    }

    /**
     * 键盘收起时，丢弃格式不正确的输入
     */
    private void dismiss() {
        // Valid pending input stays pending rather than committed, so the next comma, variable or
        // getObjList call still has to take it.
        if (TextUtils.isEmpty(tempInputStr)) {
            return;
        }
        if (tempInputStr.contains(SYMBOL_HX)) {
            if (!checkDataFormat(tempInputStr.substring(tempInputStr.indexOf(SYMBOL_HX) + 1), true)) {
                this.tempInputStr = "";
                setText(getObjText());
            }
        } else {
            if (!checkDataFormat(tempInputStr, true)) {
                this.tempInputStr = "";
                setText(getObjText());
            }
        }
    }

    @Override
    public void onClick(View v) {

        // getContext() must be an Activity, or this cast throws ClassCastException. A variable is
        // added only when the pair's second value is not null.
        MainServiceProvider.INSTANCE.selectVariable(v, (Activity) getContext(),
                mVarParamsEnum, pair -> {
                    if (pair.getSecond() != null) {
                        handleFirst();
                        handleVar(pair.getSecond());
                    }
                }, 0, new KeyboardListener() {
                    @Override
                    public void onSymbolsClick(String key) {
                        handleFirst();
                        //,
                        if (SYMBOL_COMMA.equals(key)) {
                            handleComma();
                        }
                        //每
                        else if (SYMBOL_MEI.equals(key)) {
                            handleMeiMei(key);
                        }
                        //－
                        else if (SYMBOL_HX.equals(key)) {
                            handleHX();
                        }

                    }

                    @Override
                    public void onNumberClick(String key) {
                        // Four cases follow. Empty text starts a value. Text "每" is replaced by
                        // the digit. Committed entries with nothing pending start a new value,
                        // adding a comma if one is missing. Otherwise the digit extends the
                        // pending value.
                        handleFirst();
                        //当输入第一个数字
                        if (TextUtils.isEmpty(getText())) {
                            tempInputStr = key;
                            append(key);
                        } else if (SYMBOL_MEI.equals(getText().toString())) {
                            tempInputStr = key;
                            mObjList.clear();
                            setText(key);
                        } else if (TextUtils.isEmpty(tempInputStr)) {
                            if (!getText().toString().endsWith(",")) {
                                mObjList.add(",");
                                append(",");
                            }
                            tempInputStr = key;
                            append(key);
                        } else {
                            // Example with unit 月 (length 2, max 12): "12－" accepts digits until
                            // its length reaches 5. Typing 1 gives "12－1", which passes the check
                            // but is below 12, so a toast warns while the digit is kept.
                            if (tempInputStr.contains(SYMBOL_HX)) {//范围
                                if (tempInputStr.length() == mValueLength * 2 + 1) {//减应该+1
                                    return;
                                }
                                tempInputStr = tempInputStr + key;
                                append(key);
                                String substring = tempInputStr.substring(tempInputStr.indexOf
                                        (SYMBOL_HX) + 1);
                                if (checkDataFormat(substring, true)) {
                                    int min = Integer.parseInt(tempInputStr.substring(0,
                                            tempInputStr.indexOf(SYMBOL_HX)));
                                    int max = Integer.parseInt(substring);
                                    if (max < min) {
                                        ToastUtils.showLong("输入的数字不能小于" + min);
                                    }
                                }
                            } else if (tempInputStr.length() == mValueLength) {
                                // Example with unit 月: pending "1" plus key 3 gives 13 > 12, so
                                // the digit is refused with a toast, while key 2 gives "12". A
                                // third digit is then refused here by the length check.
                                ToastUtils.showLong("单个数值不能超过" + mValueLength + "位");
                            } else if (Integer.parseInt(tempInputStr + key) > inputMax) {
                                ToastUtils.showLong("输入的数值不能大于" + inputMax);
                            } else {
                                tempInputStr = tempInputStr + key;
                                append(key);
                            }
                        }
                    }

                    @Override
                    public void onBackClick() {
                        deleteText();
                    }

                    @Override
                    public void onKeyDown() {
                        dismiss();
                    }
                });
    }
}
