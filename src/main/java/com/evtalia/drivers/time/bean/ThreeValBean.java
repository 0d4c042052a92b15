/*
 * Stores three parts of a date or time, each either a literal string in val0 to val2 or a variable
 * in the matching VarParamsBean slot. The two title builders render each slot by preferring the
 * variable's name over the literal. The int getters parse only the literals and ignore any
 * variable. Slots are independent, so one bean may mix literals and variables.
 */
package com.evtalia.drivers.time.bean;

import android.text.TextUtils;

import com.evtalia.interpreter.data.VarParamsBean;

/**
 * 三个值（日期或时间的各部分），每个值可以是具体数值，也可以是变量
 */

public class ThreeValBean {

    /**
     * Kept as String so a slot can be empty or null; getVal0 turns either into 0.
     */
    private String val0;

    private String val1;

    private String val2;

    /**
     * When non-null, this replaces val0 in getSubTitle and getMonitorTitle but not in getVal0.
     */
    private VarParamsBean varParamsBeanVal0;

    private VarParamsBean varParamsBeanVal1;

    private VarParamsBean varParamsBeanVal2;

    public ThreeValBean() {
    }

    public ThreeValBean(String val0, String val1, String val2) {
        this.val0 = val0;
        this.val1 = val1;
        this.val2 = val2;
    }

    /**
     * String.valueOf adds no zero padding, so (8, 5, 0) stores "8", "5" and "0", and
     * getMonitorTitle(false) shows "8:5:0", not "08:05:00".
     */
    public ThreeValBean(int val0, int val1, int val2) {
        this.val0 = String.valueOf(val0);
        this.val1 = String.valueOf(val1);
        this.val2 = String.valueOf(val2);
    }

    public ThreeValBean(String val0, String val1, String val2, VarParamsBean varParamsBeanVal0, VarParamsBean varParamsBeanVal1, VarParamsBean varParamsBeanVal2) {
        this.val0 = val0;
        this.val1 = val1;
        this.val2 = val2;
        this.varParamsBeanVal0 = varParamsBeanVal0;
        this.varParamsBeanVal1 = varParamsBeanVal1;
        this.varParamsBeanVal2 = varParamsBeanVal2;
    }

    /**
     * 获取item的显示内容
     */
    public String getSubTitle(String separatorStr0, String separatorStr1, String separatorStr2) {
        // Each separator follows its own slot, the last one included. With literals 8, 30 and 0, a
        // variable named x in slot 1, and separators ":", ":" and "", the result is "8:x:0". A
        // null literal with no variable is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        if (varParamsBeanVal0 == null) {
            builder.append(val0);
        } else {
            builder.append(varParamsBeanVal0.getName());
        }
        builder.append(separatorStr0);
        if (varParamsBeanVal1 == null) {
            builder.append(val1);
        } else {
            builder.append(varParamsBeanVal1.getName());
        }
        builder.append(separatorStr1);
        if (varParamsBeanVal2 == null) {
            builder.append(val2);
        } else {
            builder.append(varParamsBeanVal2.getName());
        }
        builder.append(separatorStr2);
        return builder.toString();
    }

    /**
     * Unlike getSubTitle, this puts a separator only between slots: "-" when isDate is true and
     * ":" otherwise. Literals 1, 2 and 3 with isDate true give "1-2-3", with nothing after the
     * last slot.
     */
    public String getMonitorTitle(boolean isDate) {
        StringBuilder builder = new StringBuilder();
        if (varParamsBeanVal0 == null) {
            builder.append(val0);
        } else {
            builder.append(varParamsBeanVal0.getName());
        }

        builder.append(isDate ? "-" : ":");
        if (varParamsBeanVal1 == null) {
            builder.append(val1);
        } else {
            builder.append(varParamsBeanVal1.getName());
        }

        builder.append(isDate ? "-" : ":");
        if (varParamsBeanVal2 == null) {
            builder.append(val2);
        } else {
            builder.append(varParamsBeanVal2.getName());
        }
        return builder.toString();
    }

    public int getVal0() {

        // TextUtils.isEmpty treats both null and "" as empty, giving 0; any other non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(val0)) {
            return 0;
        }
        return Integer.parseInt(val0);
    }

    public String getVal0Str() {
        return val0;
    }

    public void setVal0(String val0) {
        this.val0 = val0;
    }

    /**
     * Same rule as getVal0: null or empty gives 0, and non-numeric text throws
     * NumberFormatException.
     */
    public int getVal1() {
        if (TextUtils.isEmpty(val1)) {
            return 0;
        }
        return Integer.parseInt(val1);
    }

    public String getVal1Str() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public String getVal2Str() {
        return val2;
    }

    /**
     * Same rule as getVal0, applied to val2 only; varParamsBeanVal2 is not consulted.
     */
    public int getVal2() {
        if (TextUtils.isEmpty(val2)) {
            return 0;
        }
        return Integer.parseInt(val2);
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }

    public VarParamsBean getVarParamsBeanVal0() {
        return varParamsBeanVal0;
    }

    public void setVarParamsBeanVal0(VarParamsBean varParamsBeanVal0) {
        this.varParamsBeanVal0 = varParamsBeanVal0;
    }

    public VarParamsBean getVarParamsBeanVal1() {
        return varParamsBeanVal1;
    }

    public void setVarParamsBeanVal1(VarParamsBean varParamsBeanVal1) {
        this.varParamsBeanVal1 = varParamsBeanVal1;
    }

    public VarParamsBean getVarParamsBeanVal2() {
        return varParamsBeanVal2;
    }

    public void setVarParamsBeanVal2(VarParamsBean varParamsBeanVal2) {
        this.varParamsBeanVal2 = varParamsBeanVal2;
    }

    /**
     * The VarParamsBean slots are printed through their own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "ThreeValBean{" +
                "val0='" + val0 + '\'' +
                ", val1='" + val1 + '\'' +
                ", val2='" + val2 + '\'' +
                ", varParamsBeanVal0=" + varParamsBeanVal0 +
                ", varParamsBeanVal1=" + varParamsBeanVal1 +
                ", varParamsBeanVal2=" + varParamsBeanVal2 +
                '}';
    }
}
