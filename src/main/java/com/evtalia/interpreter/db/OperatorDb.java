package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An operator token of a program block: ids 0 to 4 are ( ) OR AND =, see OperatorDao.
 */
public class OperatorDb extends BaseModel {
    private int id;
    private String opName;
    private String opTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getOpTag() {
        return opTag;
    }

    public void setOpTag(String opTag) {
        this.opTag = opTag;
    }
}
