package com.evtalia.drivers.key.volume;

/**
 * 按键条件参数：n 1 锁屏键，2 音量+，3 音量-；type 0 短按，1 长按。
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

    public String getId() {
        return id;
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
