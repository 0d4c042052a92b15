/*
 * Keeps one reflectively created instance per driver class path and calls lifecycle hooks on it.
 * getObject builds and caches instances. callStop finds a public onStop that takes the driver
 * record and the list, and callDestroy runs onDestroy and then drops the cached instance, so the
 * next lookup builds a new one.
 */
package com.evtalia.interpreter.utils;

import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ClazzUtils {
    /**
     * Keyed by class path. A failed creation stores nothing, so the next call tries again.
     */
    private static final HashMap<String, Object> clazzMap = new HashMap<>();


    /**
     * 获取实例
     */
    public static Object getObject(String clazz) {
        Object object;
        try {
            object = clazzMap.get(clazz);
            if (object == null) {
                // Needs a public no-argument constructor; any failure is printed and null is
                // returned.
                object = Class.forName(clazz).newInstance();
                clazzMap.put(clazz, object);
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void callStop(Object obj, List<?> allDrivers) {
        try {
            Object clazz;
            Method stopMethod;
            if (obj instanceof ExeDriverInDb) {
                // Anything that is not an ExeDriverInDb is cast to ExeDriverOutDb. A failing cast
                // or a null instance ends in the outer catch.
                clazz = getObject(((ExeDriverInDb) obj).getDiver().getClazzPath());
                // The lookup uses the list's runtime class, so onStop must declare exactly that
                // type, such as ArrayList, as its second parameter.
                stopMethod = getStopMethod(clazz, ExeDriverInDb.class, allDrivers.getClass());
            } else {
                clazz = getObject(((ExeDriverOutDb) obj).getDiver().getClazzPath());
                stopMethod = getStopMethod(clazz, ExeDriverOutDb.class, allDrivers.getClass());
            }
            if (stopMethod != null){
                try {
                    // The cached instance is the receiver; the driver record and the list are the
                    // arguments.
                    stopMethod.invoke(clazz, obj, allDrivers);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Method getStopMethod(Object clazz, Class<?> obj, Class<?> typeClass) {
        try {
            return clazz.getClass().getMethod("onStop", obj, typeClass);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void callDestroy(Object pDriver) {
        Object clazz;
        if (pDriver instanceof ExeDriverInDb) {
            // There is no outer catch here, unlike callStop, so a record of any other type makes
            // the cast throw to the caller.
            clazz = getObject(((ExeDriverInDb) pDriver).getDiver().getClazzPath());
        } else {
            clazz = getObject(((ExeDriverOutDb) pDriver).getDiver().getClazzPath());
        }
        Method method = getDestroyMethod(clazz);
        if (method != null) {
            try {
                method.invoke(clazz);
                // The cache entry is evicted only after onDestroy ran without an exception.
                cleanObject(clazz.getClass().getName());
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private static Method getDestroyMethod(Object clazz) {
        try {
            return clazz.getClass().getMethod("onDestroy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * 清空所有
     */
    public static void cleanAll() {
        clazzMap.clear();
    }

    /**
     * 清空对象
     */
    public static void cleanObject(String clazz){
        clazzMap.remove(clazz);
    }
}
