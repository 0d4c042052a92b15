package com.im.ims;

/**
 * 描述 : IM 事件
 *
 */
public interface SessionFuture extends ImEvent {

}
