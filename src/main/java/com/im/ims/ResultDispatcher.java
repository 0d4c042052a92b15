/*
 * Delivers a server reply to an IMApiCallBack, parsing the JSON content into the target type with
 * fastjson. A parse error becomes code -3 with a null result.
 */
package com.im.ims;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.wengying666.imsocket.IMApiCallBack;

import java.lang.reflect.Type;

/**
 * 描述 : 分发结果到目标类型
 *
 */
public class ResultDispatcher<T> {

    public Type responseType;

    public IMApiCallBack<T> callback;

    public ResultDispatcher(IMApiCallBack<T> callback, Type type) {
        this.responseType = type;
        this.callback = callback;
    }

    public void dispatch(int code, String message, String content) {

        T result = null;
        // Codes 44001 to 44999 skip parsing and pass a null result; if that callback throws, it is
        // called again with -3.
        if (code > 44000 && code < 45000) {
            try {
                this.callback.onImRet(code, message, null);
            } catch (Exception ex) {
                this.callback.onImRet(-3, "解析数据异常", null);
            }

            return;
        }
        try {

            // Empty content or a missing type leaves the result null and keeps the original code
            // and message.
            if (content != null && content.length() > 0 && this.responseType != null) {

                result = JSON.parseObject(content, responseType, new Feature[0]);
            }


        } catch (Exception ex) {
            result = null;
            code = -3;
            message = "解析数据异常";
        }

        this.callback.onImRet(code, message, result);

    }
}
