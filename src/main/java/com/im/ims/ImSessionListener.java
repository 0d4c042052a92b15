package com.im.ims;

/**
 * Hears everything that happens to a session: opening, messages in and out, idle time, errors, closing.
 */
public interface ImSessionListener extends IoHandler {
    void sessionOpened(IoSession session);

    void sessionClosed(IoSession session);

    void sessionIdle(IoSession session, IdleStatus status);

    void exceptionCaught(IoSession session, Throwable cause);

    void messageReceived(IoSession session, Object message);

    void messageSent(IoSession session, Object message);

    void sessionDestroyed(IoSession session);
}
