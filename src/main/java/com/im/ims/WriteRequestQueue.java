package com.im.ims;

/**
 * The pending writes of one session.
 */
public interface WriteRequestQueue {
    boolean isQueueEmpty(IoSession session);

    void enqueue(IoSession session, WriteRequest writeRequest);

    WriteRequest dequeue(IoSession session);

    void clear(IoSession session);
}
