/*
 * Names the three advanced sensor settings, deviation, average and delay, each carrying the
 * Chinese label that getValue returns.
 */
package com.evtalia.drivers.sensor;

/**
 * 传感器高级设置参数枚举
 */
public enum SensorAdvancedParamEnum {
    /**
     * 偏差
     */
    DEVIATION("偏差"),
    /**
     * 平均值
     */
    AVERAGE("平均值"),
    /**
     * 延时
     */
    DELAY("延时");

    private String value;

    SensorAdvancedParamEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
