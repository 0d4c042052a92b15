package com.evtalia.common.view;

/**
 * A contact in the call pickers: name, number and whether it is checked.
 */
public class CallData {
    private String name;
    private String num;
    private boolean checked;

    public CallData(String name, String num, boolean checked) {
        this.name = name;
        this.num = num;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
