package com.evtalia.main.ui.adapter.instructions;

import java.util.List;

/**
 * One row of the instructions' first list: a header ("0" conditions, "2" results) or a category
 * ("1" condition, "3" result) with its drivers; isSelected marks the selected category.
 */
public class SyData {
    private final String info;
    private final String name;
    private final List<SyDatas> listDb;
    private boolean selected;

    public SyData(String info, String name, List<SyDatas> listDb, boolean selected) {
        this.info = info;
        this.name = name;
        this.listDb = listDb;
        this.selected = selected;
    }

    public String getInfo() { return info; }

    public String getName() { return name; }

    public List<SyDatas> getListDb() { return listDb; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
