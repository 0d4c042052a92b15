/*
 * Settings for the torch action, kept as Gson JSON in the record's params and read back by
 * ActionFlash and the A5 editor screen; the no-argument constructor and setters let Gson rebuild
 * it.
 */
package com.evtalia.drivers.flash;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

public class FlashA5Params implements Serializable {
    private String id;
    /**
     * Mode code; the editor converts 1↔3 and 2↔4 to and from the view's codes.
     */
    private String info;
    private VarParamsData num;
    /**
     * ActionFlash reads this: 0 makes the torch follow the state, and any other value only ever
     * closes it.
     */
    private int type;
    private String typ;

    /**
     * First value and unit shown in the editor; num and typ hold the second.
     */
    private VarParamsData num1;
    private String typ1;

    public FlashA5Params() {
    }

    /**
     * Arguments follow field order id, info, num, type, typ, num1, typ1, which differs from the
     * editor's first-then-second display order.
     */
    public FlashA5Params(String id, String info, VarParamsData num, int type, String typ, VarParamsData num1, String typ1) {
        this.id = id;
        this.info = info;
        this.num = num;
        this.type = type;
        this.typ = typ;
        this.num1 = num1;
        this.typ1 = typ1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VarParamsData getNum() {
        return num;
    }

    public void setNum(VarParamsData num) {
        this.num = num;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public VarParamsData getNum1() {
        return num1;
    }

    public void setNum1(VarParamsData num1) {
        this.num1 = num1;
    }

    public String getTyp1() {
        return typ1;
    }

    public void setTyp1(String typ1) {
        this.typ1 = typ1;
    }

    @Override
    public String toString() {
        return "FlashA5Params{" +
                "id='" + id + '\'' +
                ", info='" + info + '\'' +
                ", num=" + num +
                ", type=" + type +
                ", typ='" + typ + '\'' +
                ", num1=" + num1 +
                ", typ1='" + typ1 + '\'' +
                '}';
    }
}
