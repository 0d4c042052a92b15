/*
 * Holds missed-call counts per phone number, extending the call-log record stored in DriverLog.
 * The map is created on the first put. The one-argument put adds one to the stored count, and the
 * two-argument put sets the count outright.
 */
package com.evtalia.drivers.tel.missed;

import android.util.ArrayMap;

import com.evtalia.drivers.tel.call.CallLog;

/**
 * <pre>
 *     desc   : 未接来电
 * </pre>
 */
public class MissedLog extends CallLog {
    private ArrayMap<String, Integer> missedPhoneMap;

    public ArrayMap<String, Integer> getMissedPhoneMap() {
        return missedPhoneMap;
    }

    public void setMissedPhoneMap(ArrayMap<String, Integer> missedPhoneMap) {
        this.missedPhoneMap = missedPhoneMap;
    }

    /**
     * 放入一个联系人
     */
    public void putMissedToMap(String number) {
        // Example: a number stored with 3 becomes 4; an absent number becomes 1. A key mapped to
        // null reads as 0 here but is still contained, so it also becomes 1.
        int missedCount = getMissedCount(number);
        if (containNumber(number)) {//包含该号码
            missedCount += 1;
        } else {//不包含该号码
            missedCount = 1;//默认为1
        }
        putMissedToMap(number, missedCount);
    }

    /**
     * 放入一个联系人(未接次数对应)
     */
    public void putMissedToMap(String number, int missedCount) {
        if (missedPhoneMap == null) {
            missedPhoneMap = new ArrayMap<>();
        }
        missedPhoneMap.put(number, missedCount);
    }

    private int getMissedCount(String number) {
        int missedCount = 0;
        if (missedPhoneMap != null && !missedPhoneMap.isEmpty() && missedPhoneMap.containsKey(number)) {
            Integer count = missedPhoneMap.get(number);
            if (count != null) {
                missedCount = count;
            }
        }
        return missedCount;
    }

    /**
     * The containment check keeps a null map from causing a NullPointerException.
     */
    public void removeNumber(String number) {
        if (containNumber(number)) {
            missedPhoneMap.remove(number);
        }
    }

    public boolean containNumber(String number) {
        return (missedPhoneMap != null && !missedPhoneMap.isEmpty() && missedPhoneMap.containsKey(number));
    }
}
