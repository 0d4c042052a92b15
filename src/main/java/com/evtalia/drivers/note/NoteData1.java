/*
 * One row of a note: a ParamsBean value and an info status string. NoteAdapter reads info as "0"
 * unchecked, "1" found or "2" not found, and rewrites it after each server lookup.
 */
package com.evtalia.drivers.note;

import java.io.Serializable;

public class NoteData1 implements Serializable {

    /**
     * info : 0
     */


    private ParamsBean varParamsBean;
    private String info;

    public NoteData1(ParamsBean varParamsBean, String info) {
        this.varParamsBean = varParamsBean;
        this.info = info;
    }

    public ParamsBean getVarParamsBean() {
        return varParamsBean;
    }

    public void setVarParamsBean(ParamsBean varParamsBean) {
        this.varParamsBean = varParamsBean;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "NoteData1{" +
                "varParamsBean=" + varParamsBean +
                ", info='" + info + '\'' +
                '}';
    }
}
