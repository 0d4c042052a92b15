package com.im.ims;

/**
 * Receives the server's reply to one request.
 */
public interface ReplyCallback {
    void onReply(int code, String msg, String content);
}
