package com.evtalia.main.utils.http.inter;

import com.evtalia.main.utils.http.db.BoxData;

import java.util.List;

/** Receives the response code and the programs loaded by AssisGetDb.getBox or getRecommend. */
public interface boxInterface {
    void getBox(String code, List<BoxData> list);
}
