package com.im.ims;

/**
 * The session settings of a connector: after how many seconds without incoming data a session is idle.
 */
public class CodecChannel {
    public int idleSeconds;

    public void setIdleTime(IdleStatus status, int seconds) {
        this.idleSeconds = seconds;
    }
}
