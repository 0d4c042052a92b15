package com.im.ims;

/**
 * One message waiting to be written to a session.
 */
public interface WriteRequest {
}
