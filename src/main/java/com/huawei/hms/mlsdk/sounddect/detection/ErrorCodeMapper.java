/*
 * Translates internal error codes into the codes reported to callers, using a fixed read-only
 * table.
 */
package com.huawei.hms.mlsdk.sounddect.detection;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorCodeMapper {

    private static final Map<Integer, Integer> codeMap;

    static {
        Map<Integer, Integer> mapCode = new LinkedHashMap<>();
        mapCode.put(1001, 12201);
        mapCode.put(1017, 12202);
        mapCode.put(1099, 12203);
        mapCode.put(1098, 12298);
        codeMap = Collections.unmodifiableMap(mapCode);
    }

    /**
     * error mapper
     *
     * @param code code
     * @return 声学代码
     */
    public static int mapErrorCode(int code) {
        // Unknown codes return 1098 itself, not its mapped 12298; e.g. 1001 gives 12201, while 42
        // gives 1098.
        if (codeMap.get(code) == null) {
            return 1098;
        }
        return codeMap.get(code);
    }

    /**
     * The value mapped from 1099, that is 12203.
     */
    public static int getDefaultErrorCode() {
        return codeMap.get(1099);
    }
}
