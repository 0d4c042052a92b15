package com.im.ims;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that arrives later, for a session: waiting callers wake and listeners are told once it is set.
 */
public class DefaultIoFuture implements ImEvent {
    public final IoSession session;
    private Object value;
    private boolean ready;
    private final List<FutureListener<?>> listeners = new ArrayList<>();

    public DefaultIoFuture(IoSession session) {
        this.session = session;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized Object getValue() {
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setValue(Object newValue) {
        List<FutureListener<?>> toCall;
        synchronized (this) {
            if (ready) return;
            value = newValue;
            ready = true;
            notifyAll();
            toCall = new ArrayList<>(listeners);
        }
        for (FutureListener l : toCall) l.operationComplete(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImEvent addListener(FutureListener<?> listener) {
        synchronized (this) {
            if (!ready) {
                listeners.add(listener);
                return this;
            }
        }
        ((FutureListener) listener).operationComplete(this);
        return this;
    }

    /** Waits for the value; an interrupt ends the wait early. */
    public synchronized ImEvent await() {
        try {
            while (!ready) wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    /** Waits for the value, ignoring interrupts. */
    public synchronized ImEvent awaitUninterruptibly() {
        boolean interrupted = false;
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
        return this;
    }
}
