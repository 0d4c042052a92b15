package com.evtalia.main.adapter.data;

import com.evtalia.interpreter.db.LcAppDb;

/**
 * One cloud program row: the program, its id on the server and the selection mark isB.
 */
public class ProgramDatas {
    private boolean isB;
    public LcAppDb lcAppDb;
    private final String id;

    public ProgramDatas(boolean isB, LcAppDb lcAppDb, String id) {
        this.isB = isB;
        this.lcAppDb = lcAppDb;
        this.id = id;
    }

    public boolean isB() { return isB; }

    public void setB(boolean b) { isB = b; }

    public LcAppDb getLcAppDb() { return lcAppDb; }

    public String getId() { return id; }
}
