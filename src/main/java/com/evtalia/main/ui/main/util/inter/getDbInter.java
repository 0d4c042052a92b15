package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.ui.main.util.data.LbtData;

import java.util.List;

/** Receives the slide banners parsed by HttpUtil.getLbt. */
public interface getDbInter {
    void getDb(List<LbtData> list);
}
