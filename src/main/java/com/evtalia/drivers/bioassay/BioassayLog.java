package com.evtalia.drivers.bioassay;

/**
 * One sampled sensor magnitude and when it was taken.
 */
public class BioassayLog {
    private final float value;
    private final long time;

    public BioassayLog(float value, long time) {
        this.value = value;
        this.time = time;
    }

    public float getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
