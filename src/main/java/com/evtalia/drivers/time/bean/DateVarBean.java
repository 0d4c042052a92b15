/*
 * Holds a string value alongside a VarParamsBean in two mutable fields with plain accessors;
 * nothing here links the two or checks either for null.
 */
package com.evtalia.drivers.time.bean;

import com.evtalia.interpreter.data.VarParamsBean;

/**
 * 定时里的变量选做结果用
 */

public class DateVarBean {

    private String value;

    private VarParamsBean varParamsBean;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public VarParamsBean getVarParamsBean() {
        return varParamsBean;
    }

    public void setVarParamsBean(VarParamsBean varParamsBean) {
        this.varParamsBean = varParamsBean;
    }
}
