package com.im.ims;

/**
 * Values kept per session under keys.
 */
public interface AttributeStore {
    Object getOrPutIfAbsent(IoSession session, Object key, Object defaultValue);

    Object setAttribute(IoSession session, Object key, Object value);

    Object setIfAbsent(IoSession session, Object key, Object value);

    Object removeAttribute(IoSession session, Object key);

    void clear(IoSession session);
}
