package com.evtalia.main.utils.http.db;

import java.util.List;

/** Receives the help articles loaded by AssisGetDb.helpCategory or AssisGetDb.Select. */
public interface helpInterface {
    void getDb(List<helpData> list);
}
