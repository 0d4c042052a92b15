package com.im.ims;

/**
 * One connection to the IM server.
 */
public interface IoSession {
    WriteFuture write(Object message);

    void close();
}
