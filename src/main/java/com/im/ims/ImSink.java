/*
 * Interface extending BaseFuture that declares no methods of its own.
 */
package com.im.ims;

public interface ImSink extends BaseFuture {

	
	 
}
