package com.im.ims;

/**
 * Marks a future of the IM client.
 */
public interface BaseFuture {
}
