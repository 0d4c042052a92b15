/*
 * Serializable bundle that carries a list of icon-less app entries together with a VarParamsData
 * value and a time string; the constructor sets all three at once, and each field also has its own
 * getter and setter.
 */
package com.evtalia.drivers.app;

import com.evtalia.common.model.AppInfoNoIcon;
import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;
import java.util.List;

public class AppA3Params implements Serializable {
    private   List<AppInfoNoIcon> appList;

    private VarParamsData num;
    private String time;

    public AppA3Params(List<AppInfoNoIcon> appList, VarParamsData num, String time) {
        this.appList = appList;
        this.num = num;
        this.time = time;
    }

    public VarParamsData getNum() {
        return num;
    }

    public void setNum(VarParamsData num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AppInfoNoIcon> getAppList() {
        return appList;
    }

    public void setAppList(List<AppInfoNoIcon> appList) {
        this.appList = appList;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and appList is rendered through the list's own
        // toString inside single quotes.
        return "AppA3Params{" +
                "appList='" + appList + '\'' +
                ", num=" + num +
                ", time='" + time + '\'' +
                '}';
    }
}
