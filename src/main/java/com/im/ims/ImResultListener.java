/*
 * Callback that receives an IoSession and a BaseFuture-typed result.
 */
package com.im.ims;

public interface ImResultListener<T extends BaseFuture> {

	public void onEvent(IoSession session, T result);

}
