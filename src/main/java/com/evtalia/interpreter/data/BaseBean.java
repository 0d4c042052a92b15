/*
 * Stores a bean as one JSON string in MMKV and reads it back under the same key from getSaveKey.
 * Both loaders build an instance reflectively, so subclasses need an accessible no-argument
 * constructor. When that fails, they print the trace and return null.
 */
package com.evtalia.interpreter.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evtalia.interpreter.utils.MMKVUtils;

public class BaseBean {
    private String key;
    public boolean saveAsJson() {
        return MMKVUtils.getInstance().saveString(getSaveKey(), new Gson().toJson(this));
    }

    public static <E extends BaseBean> E loadBean(Class<? extends E> bean) {
        try {
            // This instance only supplies the default save key, and it is returned untouched when
            // nothing is stored under that key.
            E e = bean.newInstance();
            String json = MMKVUtils.getInstance().getString(e.getSaveKey(), null);
            if (json != null) {
                return new Gson().fromJson(json, bean);
            }
            return e;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <E extends BaseBean> E loadByKey(Class<? extends E> bean, String key) {
        try {
            String json = MMKVUtils.getInstance().getString(key, null);
            if (json != null) {
                return new Gson().fromJson(json, bean);
            }
            E e = bean.newInstance();
            // Setting the key makes a later saveAsJson write back under the same key that was
            // looked up.
            e.setKey(key);
            return e;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getSaveKey() {
        // A null or empty key falls back to the class name, so an unkeyed OutDriverLog is stored
        // under com.evtalia.interpreter.data.OutDriverLog.
        return TextUtils.isEmpty(key) ? getClass().getName() : key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
