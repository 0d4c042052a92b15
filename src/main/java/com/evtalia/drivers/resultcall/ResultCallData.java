package com.evtalia.drivers.resultcall;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * Call driver params. info: 1 dial, 2 answer, 3 hang up, 4 dial 110, 5 dial 120. info1 picks the
 * number to dial: "1" (or "") phone, "2" phone1 (a contact).
 */
public class ResultCallData implements Serializable {
    private String id;
    private String info1;
    private VarParamsData phone;
    private VarParamsData phone1;
    private int info;

    public ResultCallData(String id, String info1, VarParamsData phone, VarParamsData phone1, int info) {
        this.id = id;
        this.info1 = info1;
        this.phone = phone;
        this.phone1 = phone1;
        this.info = info;
    }

    public int getInfo() {
        return info;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public VarParamsData getPhone() {
        return phone;
    }

    public void setPhone(VarParamsData phone) {
        this.phone = phone;
    }

    public VarParamsData getPhone1() {
        return phone1;
    }

    public void setPhone1(VarParamsData phone1) {
        this.phone1 = phone1;
    }
}
