package com.im.ims;

/**
 * An encoded message waiting to be sent, with the time it was queued.
 */
public class OutMessage {
    public final String message;
    public final long createTime = System.currentTimeMillis();

    public OutMessage(String message) {
        this.message = message;
    }
}
