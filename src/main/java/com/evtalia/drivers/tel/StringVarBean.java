package com.evtalia.drivers.tel;

import com.evtalia.interpreter.data.VarParamsBean;

/**
 * One text row of a panel: a literal name or a variable, and whether the row passed validation.
 */
public class StringVarBean {
    private String name;
    private VarParamsBean varParamsBean;
    private boolean ok;

    public StringVarBean() {
    }

    public StringVarBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VarParamsBean getVarParamsBean() {
        return varParamsBean;
    }

    public void setVarParamsBean(VarParamsBean varParamsBean) {
        this.varParamsBean = varParamsBean;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
