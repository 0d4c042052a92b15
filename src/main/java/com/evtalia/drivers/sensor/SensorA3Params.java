/*
 * Holds one sensor rule's settings: a sensor type, a judgement type, a per-axis symbol that
 * defaults to 1, a unit string and an optional map of extra named parameters. Lookups by variable
 * number check two sources, the variables known to BaseVarParams through containsKey and getVarId,
 * and the local paramsMap. hasValue tries the map first, but getParamsValue prefers the base-class
 * variable, so a number present in both resolves to the base-class value.
 */
package com.evtalia.drivers.sensor;

import androidx.collection.ArrayMap;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.all.GetVarParams;

/**
 * 传感器参数类 用于解析出对位的传感器参数数据
 */
public class SensorA3Params extends BaseVarParams {

    public static final int TYPE_DRIVER_INDEX_1 = 1;//判断辅助参数1
    public static final int TYPE_DRIVER_INDEX_2 = 2;
    public static final int TYPE_DRIVER_INDEX_3 = 3;
    public static final int TYPE_DRIVER_INDEX_4 = 4;

    private int sensorType;//传感器类型
    private int type;//判断类型
    /**
     * Each axis symbol starts at 1 and stays so unless a setter changes it.
     */
    private int xSymbol = 1;//x轴符号
    private int ySymbol = 1;//y轴符号
    private int zSymbol = 1;//z轴符号
    private String sensorUnit;//传感器单位
    private ArrayMap<String, Object> paramsMap;

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getxSymbol() {
        return xSymbol;
    }

    public void setxSymbol(int xSymbol) {
        this.xSymbol = xSymbol;
    }

    public int getySymbol() {
        return ySymbol;
    }

    public void setySymbol(int ySymbol) {
        this.ySymbol = ySymbol;
    }

    public int getzSymbol() {
        return zSymbol;
    }

    public void setzSymbol(int zSymbol) {
        this.zSymbol = zSymbol;
    }

    public String getSensorUnit() {
        return sensorUnit;
    }

    public void setSensorUnit(String sensorUnit) {
        this.sensorUnit = sensorUnit;
    }

    public ArrayMap<String, Object> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(ArrayMap<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public boolean containsParamsKey(String varNo) {
        // A null map is treated as having no keys rather than throwing.
        if (null == paramsMap) {
            return false;
        }
        return paramsMap.containsKey(varNo);
    }

    public boolean hasValue(String varNo) {
        if (containsParamsKey(varNo)) {
            return true;
        }
        return containsKey(varNo);
    }

    /**
     * 获取变量的值
     *
     * @param varNo 变量编号
     * @return Object
     */
    public Object getParamsValue(String varNo) {
        if (containsKey(varNo)) {
            // The value comes from GetVarParams through the variable id that the base class maps
            // this number to.
            return GetVarParams.getVarParamsBean(getVarId(varNo));
        } else if (containsParamsKey(varNo)) {
            return getParamsMap().get(varNo);
        }
        // Returns an empty string, not null, when neither source holds the number.
        return "";
    }
}
