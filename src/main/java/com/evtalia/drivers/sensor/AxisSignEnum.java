/*
 * Enumerates the three sensor axes X, Y and Z with integer codes 0, 1 and 2.
 */
package com.evtalia.drivers.sensor;

public enum AxisSignEnum {
    // 分别设置标签名称、value
    X(0),
    Y(1),
    Z(2);
    private final int value;

    // 初始化
    AxisSignEnum(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }
}
