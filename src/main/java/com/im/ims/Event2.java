package com.im.ims;

/**
 * Session states reported to the listener.
 */
public enum Event2 {
    IDLE
}
