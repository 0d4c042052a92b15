package com.im.ims;

/**
 * Hears that a future got its value.
 */
public interface FutureListener<T> {
    void operationComplete(T future);
}
