package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.utils.http.db.BoxData;

/** Receives one program box and its detail html parsed by HttpUtil.getDbs. */
public interface ItemDb {
    void getDb(BoxData boxData, String detail);
}
