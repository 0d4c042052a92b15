package com.evtalia.main.ui.main.util.inter;

/** Receives the detail html and the parameter description parsed by HttpUtil.getHots. */
public interface HotsInter {
    void getDb(String detail, String paramDescription);
}
