package com.evtalia.main.ui.main.util.inter;

import com.evtalia.interpreter.db.LcAppDb;

import java.util.List;

/** Receives a program and the permissions its drivers need, parsed by HttpUtil.getLcAppDb(s). */
public interface LcAppDbInterface {
    void getDb(LcAppDb lcAppDb, List<String> permissions);
}
