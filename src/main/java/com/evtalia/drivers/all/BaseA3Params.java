package com.evtalia.drivers.all;

/**
 * Params of a condition driver that keep one chosen type (e.g. 1 on / 2 off) beside the variable
 * slots of BaseVarParams.
 */
public class BaseA3Params extends BaseVarParams {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
