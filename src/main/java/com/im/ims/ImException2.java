/*
 * Unchecked exception that carries only a message and a cause.
 */
package com.im.ims;

public class ImException2 extends RuntimeException {

    public ImException2(String message, Throwable cause) {
    	super(message, cause);
    }
}
