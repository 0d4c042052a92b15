/*
 * Holds the settings of the phone-operation check, which BioassayState reads from JSON with
 * GsonUtil and which getDriverInDb serialises with its defaults. Each of the two sensors has an
 * on/off flag, a time window in hours and a change threshold. Each of those values has a matching
 * VarParamsBean; when that bean is non-null, BioassayState reads the value from a variable by its
 * id and ignores the literal field.
 */
package com.evtalia.drivers.bioassay;

import com.evtalia.interpreter.data.VarParamsBean;

public class BioassayA3Params {
    /**
     * Set from the type argument of BioassayState.getDriverInDb; getState never reads it.
     */
    private int type;

    /**
     * Both flags default to true, so a freshly built params object checks both sensors, and
     * getState then needs both checks to pass.
     */
    private boolean isCheckedLocation = true;
    private boolean isCheckedDirection = true;
    //位置传感器取值时间 默认12小时
    private int locationTimeInterval = 12;
    /**
     * When non-null, getState replaces locationTimeInterval with GetVarParams.getIntVar of this
     * bean's id.
     */
    private VarParamsBean locationTimeIntervalBean;
    //位置传感器数值 默认0.1
    private float locationSensorValue = 0.1f;
    private VarParamsBean locationSensorValueBean;

    //方向传感器取值时间 默认12小时
    private int directionTimeInterval = 12;
    /**
     * When non-null, getState replaces directionTimeInterval with GetVarParams.getIntVar of this
     * bean's id; the window applies to gyroscope samples.
     */
    private VarParamsBean directionTimeIntervalBean;
    //方向传感器数值 默认0.1
    private float directionSensorValue = 0.1f;
    /**
     * When non-null, getState replaces directionSensorValue with GetVarParams.getFloatVar of this
     * bean's id; it is the unchanged threshold for adjacent gyroscope samples.
     */
    private VarParamsBean directionSensorValueBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheckedLocation() {
        return isCheckedLocation;
    }

    public void setCheckedLocation(boolean checkedLocation) {
        isCheckedLocation = checkedLocation;
    }

    public boolean isCheckedDirection() {
        return isCheckedDirection;
    }

    public void setCheckedDirection(boolean checkedDirection) {
        isCheckedDirection = checkedDirection;
    }

    public int getLocationTimeInterval() {
        return locationTimeInterval;
    }

    public void setLocationTimeInterval(int locationTimeInterval) {
        this.locationTimeInterval = locationTimeInterval;
    }

    public VarParamsBean getLocationTimeIntervalBean() {
        return locationTimeIntervalBean;
    }

    public void setLocationTimeIntervalBean(VarParamsBean locationTimeIntervalBean) {
        this.locationTimeIntervalBean = locationTimeIntervalBean;
    }

    public float getLocationSensorValue() {
        return locationSensorValue;
    }

    public void setLocationSensorValue(float locationSensorValue) {
        this.locationSensorValue = locationSensorValue;
    }

    public VarParamsBean getLocationSensorValueBean() {
        return locationSensorValueBean;
    }

    public void setLocationSensorValueBean(VarParamsBean locationSensorValueBean) {
        this.locationSensorValueBean = locationSensorValueBean;
    }

    public int getDirectionTimeInterval() {
        return directionTimeInterval;
    }

    public void setDirectionTimeInterval(int directionTimeInterval) {
        this.directionTimeInterval = directionTimeInterval;
    }

    public VarParamsBean getDirectionTimeIntervalBean() {
        return directionTimeIntervalBean;
    }

    public void setDirectionTimeIntervalBean(VarParamsBean directionTimeIntervalBean) {
        this.directionTimeIntervalBean = directionTimeIntervalBean;
    }

    public float getDirectionSensorValue() {
        return directionSensorValue;
    }

    public void setDirectionSensorValue(float directionSensorValue) {
        this.directionSensorValue = directionSensorValue;
    }

    public VarParamsBean getDirectionSensorValueBean() {
        return directionSensorValueBean;
    }

    public void setDirectionSensorValueBean(VarParamsBean directionSensorValueBean) {
        this.directionSensorValueBean = directionSensorValueBean;
    }
}
