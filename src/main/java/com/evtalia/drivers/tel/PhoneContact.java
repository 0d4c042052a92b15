package com.evtalia.drivers.tel;

/**
 * A contact from the address book, and whether the user picked it.
 */
public class PhoneContact {
    private String name;
    private String number;
    private boolean checked;

    public PhoneContact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
