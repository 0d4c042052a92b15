package com.evtalia.main.adapter.data;

/**
 * One row of the permission sheet: shown name and text, state info ("0" off, "1" granted,
 * "2" refused) and the Android permission p.
 */
public class PermissonData {
    private String name;
    private String title;
    private String info;
    private String p;

    public PermissonData(String name, String title, String info, String p) {
        this.name = name;
        this.title = title;
        this.info = info;
        this.p = p;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getInfo() { return info; }

    public void setInfo(String info) { this.info = info; }

    public String getP() { return p; }

    public void setP(String p) { this.p = p; }

    @Override
    public String toString() {
        return "PermissonData{name='" + name + "', info='" + info + "', p='" + p + "'}";
    }
}
