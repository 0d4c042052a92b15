package com.evtalia.drivers.key.volume;

/**
 * Key condition: n 1 lock key, 2 volume up, 3 volume down; type 0 short press, 1 long press.
 */
public class VolumeParams {
    private String id;
    private int type;
    private int n;

    public VolumeParams(String id, int type, int n) {
        this.id = id;
        this.type = type;
        this.n = n;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }
}
