/*
 * Holds one driver's saved settings: the chosen direction, the id of the button that showed it,
 * and a lower/upper pair per axis keyed by ValueRangeEnum. The editor fills and reads it, and the
 * state driver reads it back from JSON through GsonUtil. The map is made on the first putValue, so
 * getParamsPair returns null for a fresh object or for an axis never stored.
 */
package com.evtalia.drivers.sensor.somatosensory;

import androidx.collection.ArrayMap;

import kotlin.Pair;

public class SomatosensoryA3Params {
    private MoveDirectionEnum directionEnum;
    private ArrayMap<ValueRangeEnum, Pair<Object, Object>> paramsMap;
    private int checkedResId;

    public MoveDirectionEnum getDirectionEnum() {
        return directionEnum;
    }

    public void setDirectionEnum(MoveDirectionEnum directionEnum) {
        this.directionEnum = directionEnum;
    }

    public int getCheckedResId() {
        return checkedResId;
    }

    public void setCheckedResId(int checkedResId) {
        this.checkedResId = checkedResId;
    }

    /**
     * 添加范围数据
     */
    public void putValue(ValueRangeEnum valueEnum, Object min, Object max) {
        if (paramsMap == null) {
            paramsMap = new ArrayMap<>();
        }
        // Replaces any pair stored earlier for the same axis.
        paramsMap.put(valueEnum, new Pair<>(min, max));
    }


    public ArrayMap<ValueRangeEnum, Pair<Object, Object>> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(ArrayMap<ValueRangeEnum, Pair<Object, Object>> paramsMap) {
        this.paramsMap = paramsMap;
    }


    public boolean containsParamsKey(ValueRangeEnum valueEnum) {
        return paramsMap != null && paramsMap.containsKey(valueEnum);
    }

    public Pair<Object, Object> getParamsPair(ValueRangeEnum valueEnum) {
        if (containsParamsKey(valueEnum)) {
            return getParamsMap().get(valueEnum);
        }
        return null;
    }
}
