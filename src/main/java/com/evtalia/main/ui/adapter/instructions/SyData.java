package com.evtalia.main.ui.adapter.instructions;

import java.util.List;

/**
 * One row of the instructions' first list: a header ("0" conditions, "2" results) or a category
 * ("1" condition, "3" result) with its drivers; isB marks the selected category.
 */
public class SyData {
    private final String info;
    private final String name;
    private final List<SyDatas> listDb;
    private boolean isB;

    public SyData(String info, String name, List<SyDatas> listDb, boolean isB) {
        this.info = info;
        this.name = name;
        this.listDb = listDb;
        this.isB = isB;
    }

    public String getInfo() { return info; }

    public String getName() { return name; }

    public List<SyDatas> getListDb() { return listDb; }

    public boolean isB() { return isB; }

    public void setB(boolean b) { isB = b; }
}
