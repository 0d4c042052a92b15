package com.evtalia.drivers.util.map;

/**
 * Only type 200 carries a LocationData. Types 1 and 0 pass null.
 */
public interface LocationInterface {
    /**
     * 获取位置信息
     * type 200 成功  1 定位失败 0 异常
     * @param location
     */
    void getLocation(int type,LocationData location);
}
