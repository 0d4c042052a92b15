package com.im.ims;

/**
 * Makes the attribute store and the write queue of a session.
 */
public interface SessionComponentFactory {
    AttributeStore getAttributeStore(IoSession session);

    WriteRequestQueue getWriteRequestQueue(IoSession session);
}
