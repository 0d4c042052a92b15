package com.evtalia.main.ui.adapter.assist.data;

import java.io.Serializable;

/**
 * One help category (FAQ title row); isB marks the selected row.
 */
public class AssisDb implements Serializable {
    private final String id;
    private final String title;
    private boolean isB;

    public AssisDb(String id, String title, boolean isB) {
        this.id = id;
        this.title = title;
        this.isB = isB;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public boolean isB() { return isB; }

    public void setB(boolean b) { isB = b; }
}
