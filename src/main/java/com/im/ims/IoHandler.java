package com.im.ims;

/**
 * Hears that a session was made.
 */
public interface IoHandler {
    void sessionCreated(IoSession session);
}
