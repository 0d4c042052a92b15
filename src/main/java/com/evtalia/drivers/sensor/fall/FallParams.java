package com.evtalia.drivers.sensor.fall;

/**
 * Fall condition: force 0 for a light fall, 1 for a hard one.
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
