package com.im.ims;

/**
 * Session states reported to the listener.
 */
public enum IdleStatus {
    IDLE
}
