package com.evtalia.common.view;

/**
 * A contact in the call pickers: name, number and whether it is checked (b).
 */
public class CallData {
    private String name;
    private String num;
    private boolean b;

    public CallData(String name, String num, boolean b) {
        this.name = name;
        this.num = num;
        this.b = b;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }
}
