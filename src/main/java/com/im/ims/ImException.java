/*
 * Exception for this IM code with no-argument, message and cause constructors that pass straight
 * to ImBaseException.
 */
package com.im.ims;

public class ImException extends ImBaseException {

    public ImException() {
        super();
    }

    public ImException(String message) {
        super(message);
    }

    public ImException(Throwable cause) {
        super(cause);
    }
}
