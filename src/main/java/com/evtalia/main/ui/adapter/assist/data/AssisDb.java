package com.evtalia.main.ui.adapter.assist.data;

import java.io.Serializable;

/**
 * One help category (FAQ title row); isSelected marks the selected row.
 */
public class AssisDb implements Serializable {
    private final String id;
    private final String title;
    private boolean selected;

    public AssisDb(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
