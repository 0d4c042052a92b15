/*
 * Maps slot keys to variable ids, creating the map lazily on the first put. Helper methods fix the
 * slot keys: "0", "1" and "2" for the first to third value, and "01" and "11" for the first and
 * second value's maximum. Putting a null id removes that slot, and any getter returns an empty
 * string for a missing key rather than null.
 */
package com.evtalia.drivers.all;

import java.util.HashMap;
import java.util.Map;

public class BaseVarParams {

    private Map<String, String> varIdMap;

    public Map<String, String> getVarIdMap() {
        return varIdMap;
    }

    public void setVarIdMap(Map<String, String> varIdMap) {
        this.varIdMap = varIdMap;
    }

    /**
     * The map is created even when the id is null; a null id then removes the key instead of
     * storing it.
     */
    public void putVarId(String key, String id) {
        if (varIdMap == null) {
            varIdMap = new HashMap<>();
        }
        if (id == null) {
            removeVarId(key);
        } else {
            varIdMap.put(key, id);
        }
    }

    public void removeVarId(String key) {
        if (varIdMap != null) {
            varIdMap.remove(key);
        }
    }

    public boolean containsKey(String key) {
        // A null or empty map answers false without a lookup.
        if (varIdMap == null || varIdMap.isEmpty()) {
            return false;
        }
        return varIdMap.containsKey(key);
    }

    /**
     * A missing key gives an empty string, so callers need no null check for absent slots.
     */
    public String getVarId(String key) {
        if (!containsKey(key)) {
            return "";
        }
        return varIdMap.get(key);
    }

    /**
     * 是否有第一个值的变量id
     */
    public boolean containsFirst() {
        return containsKey("0");
    }

    /**
     * Passing null clears slot "0".
     */
    public void putFirst(String id) {
        if (id == null) {
            removeVarId("0");
        }
        putVarId("0", id);
    }

    public String getFirst() {
        return getVarId("0");
    }

    /**
     * 是否有第一个值的最大值变量id
     */
    public boolean containsFirstMax() {
        return containsKey("01");
    }

    /**
     * "01" is the first value's maximum and is separate from "1", the second value. After
     * putFirstMax, containsSecond stays false.
     */
    public void putFirstMax(String id) {
        if (id == null) {
            removeVarId("01");
        }
        putVarId("01", id);
    }

    public String getFirstMax() {
        return getVarId("01");
    }

    /**
     * 是否有第二个值的变量id
     */
    public boolean containsSecond() {
        return containsKey("1");
    }

    public void putSecond(String id) {
        if (id == null) {
            removeVarId("1");
        }
        putVarId("1", id);
    }

    public String getSecond() {
        return getVarId("1");
    }

    /**
     * 是否有第二个值的最大值变量id
     */
    public boolean containsSecondMax() {
        return containsKey("11");
    }

    /**
     * "11" holds the second value's maximum; a null id clears it.
     */
    public void putSecondMax(String id) {
        if (id == null) {
            removeVarId("11");
        }
        putVarId("11", id);
    }

    public String getSecondMax() {
        return getVarId("11");
    }

    /**
     * 是否有第三个值的变量id
     */
    public boolean containsThird() {
        return containsKey("2");
    }

    /**
     * The third value has a plain slot "2" but no maximum slot.
     */
    public void putThird(String id) {
        if (id == null) {
            removeVarId("2");
        }
        putVarId("2", id);
    }

    public String getThird() {
        return getVarId("2");
    }

}
