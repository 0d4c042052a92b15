package com.im.ims;

/**
 * Base of the IM client's checked exceptions.
 */
public class ImBaseException extends Exception {
    public ImBaseException() {
        super();
    }

    public ImBaseException(String message) {
        super(message);
    }

    public ImBaseException(Throwable cause) {
        super(cause);
    }
}
