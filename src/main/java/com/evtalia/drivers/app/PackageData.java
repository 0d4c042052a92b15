package com.evtalia.drivers.app;

import android.graphics.drawable.Drawable;

/**
 * An installed app in AppAdapter's list, and whether it is selected.
 */
public class PackageData {
    private String appName;
    private Drawable appIcon;
    private boolean b;

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }
}
