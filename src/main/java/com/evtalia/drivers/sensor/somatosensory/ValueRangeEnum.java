/*
 * Keys for the X, Y and Z lower/upper pairs in the params.
 */
package com.evtalia.drivers.sensor.somatosensory;

public enum ValueRangeEnum {
    RANGE_X,
    RANGE_Y,
    RANGE_Z
}
