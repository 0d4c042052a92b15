/*
 * Future for a connection attempt whose single value is either the IoSession on success or the
 * Throwable on failure. isDone reports whether a value is set, and getSession turns a stored
 * failure back into a thrown exception.
 */
package com.im.ims;

/**
 * 描述 :连接期望
 *
 */
public class ConnectFuture extends DefaultIoFuture implements SessionFuture {

    /**
     * isDone does not depend on this object. setSession and setException never
     * store it.
     */
    public static final Object SENTINEL = new Object();

    /**
     * Returns an already completed future that carries the given cause.
     */
    public static SessionFuture failed(Throwable cause) {
        ConnectFuture failedFuture = new ConnectFuture();
        failedFuture.setException(cause);
        return failedFuture;
    }

    public ConnectFuture() {
        super(null);
    }

    /**
     * RuntimeException and Error are rethrown unchanged and other Throwables are wrapped in
     * ImRuntimeException; null means the attempt has not finished.
     */
    public IoSession getSession() {
        Object v = getValue();

        if (v instanceof IoSession) {
            return (IoSession) v;
        } else if (v instanceof RuntimeException) {
            throw (RuntimeException) v;
        } else if (v instanceof Error) {
            throw (Error) v;
        } else if (v instanceof Throwable) {
            throw (ImRuntimeException) new ImRuntimeException("Failed to get the session.").initCause((Throwable) v);
        } else {
            return null;
        }
    }

    /**
     * Both setters reject null, so any successful set makes this true.
     */
    public boolean isDone() {
        return getValue() != null;
    }

    public void setSession(IoSession session) {
        if (session == null) {
            throw new IllegalArgumentException("session");
        }
        setValue(session);
    }

    public void setException(Throwable exception) {
        if (exception == null) {
            throw new IllegalArgumentException("exception");
        }
        setValue(exception);
    }

    /**
     * The casts only narrow the parent's return type for chaining.
     */
    @Override
    public SessionFuture addListener(FutureListener<?> listener) {
        return (SessionFuture) super.addListener(listener);
    }

    @Override
    public SessionFuture await() {
        return (SessionFuture) super.await();
    }

}
