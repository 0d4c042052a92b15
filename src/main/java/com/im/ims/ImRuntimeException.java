/*
 * Unchecked exception offering four constructors: none, message, message with cause, and cause.
 */
package com.im.ims;

public class ImRuntimeException extends RuntimeException {

	public ImRuntimeException() {
		super();
	}

	public ImRuntimeException(String message) {
		super(message);
	}

	public ImRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public ImRuntimeException(Throwable cause) {
		super(cause);
	}
}
