package com.evtalia.interpreter.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Wraps the default MMKV store. The wrapper is created on first getInstance call.
 */
public class MMKVUtils {
    private MMKV kv;
    private static MMKVUtils instance;
    private MMKVUtils(){
        kv = MMKV.defaultMMKV();
    }
    public static MMKVUtils getInstance(){
        if (instance == null){
            synchronized (MMKVUtils.class){
                if (instance == null){
                    instance = new MMKVUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 存储String
     * @param key key
     * @param value value
     */
    public boolean saveString(String key, String value){
        return kv.encode(key, value);
    }

    /**
     *
     * @param key key
     * @return 获取保存的string值 如果为空则返回defaultValue
     */
    public String getString(String key, String defaultValue){
        String s = kv.decodeString(key);
        // An empty stored string is treated the same as a missing key and yields defaultValue.
        if (TextUtils.isEmpty(s)){
            return defaultValue;
        }
        return s;
    }

    /**
     * int存储
     * @param key key
     * @param value value
     */
    public boolean saveInt(String key, int value){
        return kv.encode(key, value);
    }

    /**
     * 获取int值
     * @param key key
     * @return int
     */
    public int getInt(String key){
        // There is no default parameter here, so a missing key cannot be told apart from a stored
        // value.
        return kv.decodeInt(key);
    }

    /**
     * 存储bool值
     * @param key key
     * @param value value
     */
    public boolean saveBool(String key, boolean value){
        return kv.encode(key, value);
    }

    /**
     * 获取bool值
     * @param key key
     * @return true/false
     */
    public boolean getBool(String key){
        return kv.decodeBool(key);
    }

}
