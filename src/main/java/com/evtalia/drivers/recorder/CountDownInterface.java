/*
 * Callback pair for a countdown: a long per tick, then finish.
 */
package com.evtalia.drivers.recorder;

public interface CountDownInterface {
    void onTick(long t);

    void onFinish();
}
