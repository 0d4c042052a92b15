package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.utils.http.db.BoxData;

import java.util.List;

/** Receives the scene programs parsed by HttpUtil.getHotDb. */
public interface HotInterface {
    void getDb(List<BoxData> list);
}
