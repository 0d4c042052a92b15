package com.evtalia.common.keyboard.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A phone contact row, or (type 1, number "title") the title row of a letter group.
 */
public class ContactData implements MultiItemEntity {
    private String name;
    private String number;
    private int type;
    private boolean selected;

    public ContactData(String name, String number) {
        this(name, number, 0);
    }

    public ContactData(String name, String number, int type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    /** The row's view type: 1 for a title row. */
    @Override
    public int getItemType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
