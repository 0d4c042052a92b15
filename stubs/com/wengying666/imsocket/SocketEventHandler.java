// Stand-in for com.wengying666.imsocket (an IM socket library not identified in any registry), written from the
// callers in com.im.ims: the connection's events, on the main thread.
package com.wengying666.imsocket;

public interface SocketEventHandler {
    void onIOConnect(String msg);

    void onDisConnect(String msg);

    void onDataErr(String msg);

    void onConnect(boolean isNewConnect);

    void onTokenInvalid(String msg);

    void onKeyExpire(String msg);
}
