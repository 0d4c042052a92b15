package com.im.ims;

/**
 * The outcome of one write to a session.
 */
public interface WriteFuture extends ImEvent {
    boolean isWritten();
}
