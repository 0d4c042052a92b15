/*
 * Base IoHandler with an empty sessionCreated for subclasses to extend.
 */
package com.im.ims;

public abstract class IoHandlerAdapter implements IoHandler {


    @Override
    public void sessionCreated(IoSession session) {

    }



}
