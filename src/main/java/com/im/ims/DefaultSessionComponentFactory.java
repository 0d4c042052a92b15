/*
 * Gives each session a fresh attribute store backed by a ConcurrentHashMap and a fresh write queue
 * backed by a ConcurrentLinkedQueue. The session argument is ignored except when dequeue meets the
 * close marker. Null keys are rejected with IllegalArgumentException. Null values become removals
 * or no-ops, because the map cannot hold null.
 */
package com.im.ims;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DefaultSessionComponentFactory implements SessionComponentFactory {
    public AttributeStore getAttributeStore(IoSession session) {
        return new DefaultAttributeStore();
    }

    public WriteRequestQueue getWriteRequestQueue(IoSession session) {
        return new DefaultWriteRequestQueue();
    }

    public static class DefaultAttributeStore implements AttributeStore {
        public final ConcurrentHashMap<Object, Object> attributes;

        public DefaultAttributeStore() {
            this.attributes = new ConcurrentHashMap<Object, Object>(4);
        }

        /**
         * A null default only reads. Otherwise putIfAbsent returns the existing value, or stores
         * defaultValue and returns it when none exists.
         */
        public Object getOrPutIfAbsent(IoSession session, Object key, Object defaultValue) {
            if (key == null) {
                throw new IllegalArgumentException("key");
            }

            if (defaultValue == null) {
                return this.attributes.get(key);
            }

            Object old = this.attributes.putIfAbsent(key, defaultValue);
            if (old == null) {
                return defaultValue;
            } else {
                return old;
            }
        }

        /**
         * Returns the previous value; a null value removes the key.
         */
        public Object setAttribute(IoSession session, Object key, Object value) {
            if (key == null) {
                throw new IllegalArgumentException("key");
            }

            if (value == null) {
                return this.attributes.remove(key);
            } else {
                return this.attributes.put(key, value);
            }
        }

        public Object setIfAbsent(IoSession session, Object key, Object value) {
            if (key == null) {
                throw new IllegalArgumentException("key");
            }

            // A null value stores nothing and returns null, as if the key were absent.
            if (value == null) {
                return null;
            }

            // Returns the existing value, or null when this value was stored.
            return this.attributes.putIfAbsent(key, value);
        }

        public Object removeAttribute(IoSession session, Object key) {
            if (key == null) {
                throw new IllegalArgumentException("key");
            }

            return this.attributes.remove(key);
        }

        public void clear(IoSession session) {
            // Do nothing
        }
    }

    public static class DefaultWriteRequestQueue implements WriteRequestQueue {
        /**
         * The queue containing the pending write requests.
         */
        public final Queue<WriteRequest> queue = new ConcurrentLinkedQueue<WriteRequest>();

        public boolean isQueueEmpty(IoSession session) {
            return this.queue.isEmpty();
        }

        public void enqueue(IoSession session, WriteRequest writeRequest) {
            // offer on this unbounded queue always succeeds for a non-null request.
            this.queue.offer(writeRequest);
        }

        /**
         * Polls in FIFO order; an empty queue returns null.
         */
        public WriteRequest dequeue(IoSession session) {
            WriteRequest writeRequest = this.queue.poll();

            // Identity check for the close marker: the session is closed at once and null is
            // returned, so callers see it like an empty queue. The cast requires a DefaultSession.
            if (writeRequest == DefaultSession.CLOSE_REQUEST) {
                ((DefaultSession)session).closeNow();
                this.clear(session);
                writeRequest = null;
            }

            return writeRequest;
        }

        @Override
        public String toString() {
            return this.queue.toString();
        }

        public void clear(IoSession session) {
            // Do nothing
        }
    }
}
