// Stand-in for com.wengying666.imsocket (an IM socket library not identified in any registry), written from the
// callers in com.im.ims: sending requests (with or without an answer).
package com.wengying666.imsocket;

import java.lang.reflect.Type;
import java.util.Map;

public interface SocketClient {
    void sendMsg(String msgType, String subType, Object obj, IMApiCallBack callback, Type respType);

    boolean sendMsg(String moduleName, String funcName, Map<String, Object> map);
}
