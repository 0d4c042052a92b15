package com.im.ims;

/**
 * A channel that knows whether it is connected.
 */
public interface ChannelAware {
    boolean isConnected();
}
