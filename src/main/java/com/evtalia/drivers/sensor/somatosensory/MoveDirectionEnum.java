package com.evtalia.drivers.sensor.somatosensory;

/**
 * UP 向上滑动
 * DOWN 向下滑动
 * LEFT 向左滑动
 * RIGHT 向右滑动
 */
public enum MoveDirectionEnum {
    /**
     * Values 0 to 3 follow declaration order; getValue exposes them.
     */
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3);

    private final int value;

    MoveDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
