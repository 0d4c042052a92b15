package com.evtalia.drivers.tel;

import com.evtalia.interpreter.data.VarParamsBean;

public class HomeVarBean {
    //保存变量名称
    private String name;
    private VarParamsBean varParamsBean;
    // 自定义控件的id(textId)或name(editId)
    private Object  varViewId;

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

    public Object getVarViewId() {
        return varViewId;
    }

    public void setVarViewId(Object varViewId) {
        this.varViewId = varViewId;
    }
}
