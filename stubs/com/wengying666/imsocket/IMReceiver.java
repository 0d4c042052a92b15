// Stand-in for com.wengying666.imsocket (an IM socket library not identified in any registry), written from the
// callers in com.im.ims: a receiver of the pushed messages of one type.
package com.wengying666.imsocket;

import com.alibaba.fastjson.JSONObject;

public interface IMReceiver {
    String getMsgType();

    void onMsg(String subType, JSONObject content);
}
