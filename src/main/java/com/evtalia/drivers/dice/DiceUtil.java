/*
 * Wraps one SharedPreferences file as a lazily created singleton and uses it to keep the dice
 * result history as a JSON list of LsData under the key "DICE". setDb and getDb convert the whole
 * list with Gson on each call, so callers read, change and write back the full list. put and
 * getSharedPreference choose the typed preference accessor from the runtime type of the value or
 * the default. Both share the one Editor created in the constructor.
 */
package com.evtalia.drivers.dice;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.List;

public class DiceUtil {
    // 提供静态实例对象，保证实例对象的唯一性
    private static DiceUtil sInstance;
    private final SharedPreferences mSharedPreferences;
    /**
     * One Editor kept for the life of the singleton; each put and remove calls apply on it, so
     * writes are saved asynchronously.
     */
    private final SharedPreferences.Editor editor;

    public static DiceUtil getInstance() {
        //为了安全的实现多线程，再次检查对象
        if (sInstance == null) {
            synchronized (DiceUtil.class) {
                if (sInstance == null) {
                    sInstance = new DiceUtil();
                }
            }
        }
        return sInstance;
    }

    private DiceUtil() {

        mSharedPreferences = QLAppHelper.INSTANCE.getApplication().getSharedPreferences("QingLian", Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }


    /**
     * Replaces the stored history with the given list; Gson writes a null list as the text "null".
     */
    public static void setDb(List<LsData> db) {
        Gson gson = new Gson();
        String json = gson.toJson(db);
        DiceUtil.getInstance().put("DICE", json);
    }

    /**
     * With nothing stored the default is the empty string, for which Gson returns null, so callers
     * must handle a null list.
     */
    public static List<LsData> getDb() {
        String json = (String) DiceUtil.getInstance().getSharedPreference("DICE", "");
        Gson gson = new Gson();
        List<LsData> articleJsonBeans = gson.fromJson(json, new TypeToken<List<LsData>>() {
        }.getType());
        return articleJsonBeans;
    }




    public void put(String key, Object value) {
        // A null value is ignored; it does not remove the key.
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text and can be read back only as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /*
     * 获取保存的数据
     */
    public Object getSharedPreference(String key, Object defaultObject) {

        // The default's runtime type decides which getter runs; if the stored value has a
        // different type, the getter throws, the key is removed and the default is returned.
        if (defaultObject instanceof String) {
            try {
                return mSharedPreferences.getString(key, (String) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }

        } else if (defaultObject instanceof Integer) {
            try {
                return mSharedPreferences.getInt(key, (Integer) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }

        } else if (defaultObject instanceof Boolean) {
            try {
                return mSharedPreferences.getBoolean(key, (Boolean) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }

        } else if (defaultObject instanceof Float) {
            try {
                return mSharedPreferences.getFloat(key, (Float) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }

        } else if (defaultObject instanceof Long) {
            try {
                return mSharedPreferences.getLong(key, (Long) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }
        } else {
            // A null or untyped default reads the key as a String with null as the fallback, not
            // the given default.
            try {
                return mSharedPreferences.getString(key, null);
            } catch (Exception e) {
                e.printStackTrace();
                remove(key);
                return defaultObject;
            }
        }
    }

    /*
     * 删除key
     */
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }


}
