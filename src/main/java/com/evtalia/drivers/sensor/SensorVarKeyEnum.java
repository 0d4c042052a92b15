/*
 * Maps each sensor variable (low and high bounds for the x, y and z axes, plus deviation, average
 * and delay) to the string key that getText returns.
 */
package com.evtalia.drivers.sensor;

/**
 * 传感器变量
 */
public enum SensorVarKeyEnum {
    /**
     * xL
     */
    RANGE_X_MIN("SENSOR_RANGE_X_MIN"),
    /**
     * xH
     */
    RANGE_X_MAX("SENSOR_RANGE_X_MAX"),
    /**
     * yL
     */
    RANGE_Y_MIN("SENSOR_RANGE_Y_MIN"),
    /**
     * yH
     */
    RANGE_Y_MAX("SENSOR_RANGE_Y_MAX"),
    /**
     * zL
     */
    RANGE_Z_MIN("SENSOR_RANGE_Z_MIN"),
    /**
     * zH
     */
    RANGE_Z_MAX("SENSOR_RANGE_Z_MAX"),
    /**
     * 偏差
     */
    DEVIATION("SENSOR_DEVIATION"),
    /**
     * 平均值
     */
    AVERAGE("SENSOR_AVERAGE"),
    /**
     * 延时
     */
    DELAY("SENSOR_DELAY");

    /**
     * Fixed at construction; each key is the constant's name with the prefix SENSOR_, for example
     * RANGE_X_MIN gives SENSOR_RANGE_X_MIN.
     */
    private final String text;

    SensorVarKeyEnum(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
