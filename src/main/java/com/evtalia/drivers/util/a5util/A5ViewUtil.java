/*
 * Static helpers that wire PopEditText and ConditionsCheckBox widgets so a number can be typed or
 * taken from a picked variable. A bound variable is stored on the field as a VarParamsBean and
 * coloured #04B697, while typed digits are coloured black, so the colour tracks which kind of
 * input the field holds. getNum reads the value back by checking isVar. getType maps a unit code
 * to a Chinese unit label, and getPhone joins recipient values into one message prefix.
 */
package com.evtalia.drivers.util.a5util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.note.NoteData1;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.List;

public class A5ViewUtil {

    /**
     * When type is empty, the field shows def as plain text and varParamsData is not read, so it
     * may be null in that case. Otherwise type becomes the label of a variable built from
     * varParamsData. type must not be null, because equals is called on it.
     */
    static public void SetPopEtText(PopEditText ecb, String type, String def, VarParamsData varParamsData) {
        if (type.equals("")) {
            if (!String.valueOf(def).equals("0"))
                ecb.setText(String.valueOf(def));
            else
                ecb.setText( "0");
        } else {
            ecb.setText( type);
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setVarType(varParamsData.getType());
            varParamsBean.setName(varParamsData.getName());
            varParamsBean.setId(varParamsData.getId());
            varParamsBean.setVal(varParamsData.getVal());
            varParamsBean.setType(varParamsData.getType());
            ecb.setTextVar(varParamsBean);
            ecb.setTextColor(Color.parseColor("#04B697"));
        }
    }

    static public void SetConditionsCheckBox(ConditionsCheckBox ecb, String name, String val, String id) {

        ecb.setName(name, val, id);
    }

    /**
     * Clicking the field opens the variable picker for numeric variables. Picking one binds it to
     * the field, and the keyboard listener handles typed digits.
     */
    static public void SetPopEditTexts(final Activity activity, final PopEditText ecb) {
        ecb.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM,
                data1 -> {
            if (data1.getSecond() != null) {
                ecb.setTextVar(data1.getSecond());
                ecb.setTextColor(Color.parseColor("#04B697"));
            }
        }, 2, new KeyboardListener() {
            @Override
            public void onNumberClick(String s) {
                // Only keys accepted by RegularUtil.IsNum are appended, and the switch to black
                // marks the content as typed.
                if (RegularUtil.IsNum(s)) {
                    ecb.append(s);
                    ecb.setTextColor(Color.parseColor("#FF000000"));
                }
            }

            @Override
            public void onBackClick() {
                if (!TextUtils.isEmpty(ecb.getTextStr())) {
                    // Text that passes IsNums loses its last character, so "125" becomes "12". Any
                    // other text is cleared in one step.
                    if (RegularUtil.IsNums(ecb.getTextStr()))
                        ecb.setText(ecb.getTextStr().substring(0, ecb.getTextStr().length() - 1));
                    else
                        ecb.setText("");

                }
            }
        }));
    }

    /**
     * Wired the same way as the two-argument overload, but after each change a5Time, if not null,
     * receives the new value. That value is the variable's getVal when one is picked, and the
     * field's current text otherwise.
     */
    static public void SetPopEditTexts(final Activity activity, final PopEditText ecb, A5Time a5Time) {
        ecb.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM,
                data1 -> {
            if (data1.getSecond() != null) {
                ecb.setTextVar(data1.getSecond());
                ecb.setTextColor(Color.parseColor("#04B697"));
                if (a5Time != null)
                    a5Time.BackData(data1.getSecond().getVal());
            }
        }, 2, new KeyboardListener() {
            @Override
            public void onNumberClick(String s) {
                if (RegularUtil.IsNum(s)) {
                    ecb.append(s);
                    ecb.setTextColor(Color.parseColor("#FF000000"));
                    if (a5Time != null)
                        a5Time.BackData(ecb.getText().toString());
                }
            }

            @Override
            public void onBackClick() {
                if (!TextUtils.isEmpty(ecb.getTextStr())) {
                    if (RegularUtil.IsNums(ecb.getTextStr()))
                        ecb.setText(ecb.getTextStr().substring(0, ecb.getTextStr().length() - 1));
                    else
                        ecb.setText("");
                    if (a5Time != null)
                        a5Time.BackData(ecb.getText().toString());
                }
            }
        }));
    }

    /**
     * Maps the codes "0" to "3" to the labels for second, minute, hour and day. Any other code
     * keeps the seconds default, and a null code throws in the switch.
     */
    public static String getType(String type) {
        String unit = "秒";
        switch (type) {
            case "0":
                unit = "秒";
                break;
            case "1":
                unit = "分";
                break;
            case "2":
                unit = "时";
                break;
            case "3":
                unit = "天";
                break;

        }
        L.e("jsonjsonType", "---" + unit);
        return unit;
    }

    public static String getNum(PopEditText popEditText) {
        if (popEditText.isVar()) {
            return popEditText.getVarParamsBean().getVal();
        } else {
            return popEditText.getText().toString();
        }
    }

    /**
     * Joins the non-empty variable values into the form "给a , b 发送消息: ". The suffix is appended
     * only after the entry at the last index, so it appears only when that entry is non-empty.
     * Returns an empty string when no entry contributes, including for an empty list.
     */
    public static String getPhone(List<NoteData1> list) {
        StringBuilder text = new StringBuilder("给");
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getVarParamsBean().getVal().equals("")) {
                if (i == list.size() - 1)
                    text.append(list.get(i).getVarParamsBean().getVal()).append(" 发送消息: ");
                else
                    text.append(list.get(i).getVarParamsBean().getVal()).append(" , ");
            }
        }
        if (!text.toString().equals("给"))
            return text.toString();
        else
            return "";
    }

}
