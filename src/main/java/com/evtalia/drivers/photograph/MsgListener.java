/*
 * Holds two listener types: a generic one that receives a message with or without a tag, and a
 * no-argument signal listener.
 */
package com.evtalia.drivers.photograph;

public interface MsgListener {
    /**
     * 触发消息监听 泛型
     */
    abstract class SimpleMsgListener<T> {
        public abstract void onMsg(T msg);

        public abstract void onTagMsg(String tag, T msg);
    }

    /**
     * 触发信号消息接口
     */
    interface NullMsgListener {
        void onMsg();
    }
}
