/*
 * Extends BaseFuture with setters for a thrown exception and a done state.
 */
package com.im.ims;

public interface ImFuture extends BaseFuture {
 
	public void setException(Throwable t);
	public void setDone();
		 
}
