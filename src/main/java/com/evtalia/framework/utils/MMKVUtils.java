/*
 * Thin static wrappers that store and read typed key-value pairs in the one MMKV instance named by
 * MMKV_ID, looking it up through mmkvWithID on every call. Getters return defValue when the key is
 * absent, and clearAll wipes only that instance. MMKV must be initialized before any of these
 * methods runs.
 */
package com.evtalia.framework.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    /**
     * Every method uses this ID, so all keys share one namespace and a key written by one typed
     * setter is the same key for every other.
     */
    private static final String MMKV_ID = "ql_mmkv_id";

    public static void putString(String key, String value) {
        MMKV.mmkvWithID(MMKV_ID).putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return MMKV.mmkvWithID(MMKV_ID).getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        MMKV.mmkvWithID(MMKV_ID).putInt(key, value);
    }

    public static int getInt(String key, int defValue) {
        return MMKV.mmkvWithID(MMKV_ID).getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.mmkvWithID(MMKV_ID).putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKV.mmkvWithID(MMKV_ID).getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        MMKV.mmkvWithID(MMKV_ID).putFloat(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return MMKV.mmkvWithID(MMKV_ID).getFloat(key, defValue);
    }

    public static void putLong(String key, long value) {
        MMKV.mmkvWithID(MMKV_ID).putLong(key, value);
    }

    public static long getLong(String key, long defValue) {
        return MMKV.mmkvWithID(MMKV_ID).getLong(key, defValue);
    }

    public static void removeValueForKey(String key) {
        MMKV.mmkvWithID(MMKV_ID).removeValueForKey(key);
    }

    public static void clearAll() {
        // Removes every key in this MMKV_ID instance only; other MMKV instances are untouched.
        MMKV.mmkvWithID(MMKV_ID).clearAll();
    }
}
