// Stand-in for com.wengying666.imsocket (an IM socket library not identified in any registry), written from the
// callers in com.im.ims: the answer to one request (code, message, parsed content).
package com.wengying666.imsocket;

public interface IMApiCallBack<T> {
    void onImRet(int code, String msg, T content);
}
