package com.evtalia.interpreter.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the action catalogue, with the drivers CategoryDao attaches to it. The columns
 * are those of CategoryOutDb_Table.
 */
public class CategoryOutDb extends BaseCategoryDb implements Cloneable {
    private String id;
    private String name;
    private String originalName;
    private int orderNum;
    /** 是否显示 true显示 false隐藏 */
    private boolean visible = true;
    private boolean isExpanded;
    private List<DriverOutDb> driverList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Kotlin reads this as the property expanded, beside isExpanded. */
    public boolean getExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public List<DriverOutDb> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<DriverOutDb> driverList) {
        this.driverList = driverList;
    }

    /** A shallow copy: the copy shares driverList. */
    @Override
    public CategoryOutDb clone() {
        try {
            return (CategoryOutDb) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
