/*
 * Write completion future: setWritten stores TRUE and isWritten reports it.
 */
package com.im.ims;

public class DefaultWriteFuture extends DefaultIoFuture implements WriteFuture {

    public DefaultWriteFuture(IoSession session) {
        super(session);
    }

    public boolean isWritten() {
        // A future that is not ready yet reads as false instead of waiting.
        if (isReady()) {
            return (Boolean) getValue();
        } else {
            return false;
        }
    }

    public void setWritten() {
        setValue(Boolean.TRUE);
    }

    @Override
    public WriteFuture addListener(FutureListener<?> listener) {
        return (WriteFuture) super.addListener(listener);
    }

    @Override
    public WriteFuture await() {
        return (WriteFuture) super.await();
    }
}
