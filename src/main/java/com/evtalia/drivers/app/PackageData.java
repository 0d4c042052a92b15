package com.evtalia.drivers.app;

import android.graphics.drawable.Drawable;

/**
 * An installed app in AppAdapter's list, and whether it is selected.
 */
public class PackageData {
    private String appName;
    private Drawable appIcon;
    private boolean selected;

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
