package com.evtalia.drivers.sensor.fall;

/**
 * 跌倒条件参数：force 0 轻微跌倒，1 严重跌倒。
 */
public class FallParams {
    private int force;

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
