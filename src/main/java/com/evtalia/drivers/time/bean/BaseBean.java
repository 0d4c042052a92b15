package com.evtalia.drivers.time.bean;

/**
 * An entry of a check-box list.
 */
public class BaseBean {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
