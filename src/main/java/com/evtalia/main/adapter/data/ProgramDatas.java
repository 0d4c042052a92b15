package com.evtalia.main.adapter.data;

import com.evtalia.interpreter.db.LcAppDb;

/**
 * One cloud program row: the program, its id on the server and the selection mark checked.
 */
public class ProgramDatas {
    private boolean checked;
    public LcAppDb lcAppDb;
    private final String id;

    public ProgramDatas(boolean checked, LcAppDb lcAppDb, String id) {
        this.checked = checked;
        this.lcAppDb = lcAppDb;
        this.id = id;
    }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public LcAppDb getLcAppDb() { return lcAppDb; }

    public String getId() { return id; }
}
