/*
 * Creates one instance per class name by reflection, caches it, and calls named public methods on
 * that cached instance, so callers need no compile-time link to the class. Every call method goes
 * through getObject. The first call for a name builds the object with its no-argument constructor,
 * and later calls reuse it until cleanObject or cleanAll drops it. State set through setActivity,
 * setModel and the like therefore stays on that one instance and is seen by later calls such as
 * loadData. The map is a plain HashMap with no locking.
 */
package com.evtalia.main.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import com.evtalia.common.constant.DriverFrom;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ClazzUtils {

    /**
     * Keyed by the exact string passed in, so two different strings always give two separate
     * instances.
     */
    private final static HashMap<String, Object> clazzMap = new HashMap<>();

    /**
     * A failure to load or instantiate, such as a missing public no-argument constructor, is
     * rethrown as RuntimeException. Most callers below catch only reflection exceptions, so this
     * one escapes them.
     */
    public static Object getObject(String className){
        try {
            Object o = clazzMap.get(className);
            if (o == null) {
                Class clazz = Class.forName(className);
                o = clazz.newInstance();
                clazzMap.put(className, o);
                return o;
            } else {
                return o;
            }
        } catch (Exception e) {
            throw new RuntimeException("找不到类：" + className, e);
        }
    }

    /**
     * getMethod finds only public methods, inherited ones included. The method returns null if
     * getChildLayout is missing or throws.
     */
    public static View getChildLayout(String className, LayoutInflater inflater) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("getChildLayout", LayoutInflater.class);
            return (View)method.invoke(o, inflater);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Catches every Exception, so even a class that cannot be created is only printed here.
     */
    public static void initCommonView(String className, Button viewBtnA, Button viewBtnB, Button viewBtnC, NestedScrollView viewScroll) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("initCommonView", Button.class, Button.class, Button.class, NestedScrollView.class);
            method.invoke(o, viewBtnA, viewBtnB, viewBtnC, viewScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initDialogWhereFrom(String className, DriverFrom mDriverFrom) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("initDialogWhereFrom", DriverFrom.class);
            method.invoke(o, mDriverFrom);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setModel(String className, BaseModel mModel) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("setModel", BaseModel.class);
            method.invoke(o, mModel);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setActivity(String className, Activity activity) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("setActivity", Activity.class);
            method.invoke(o, activity);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setBroDrivers(String className, List<DriverInDb> inDbs, List<DriverOutDb> outDbs, List<DriverInDb> lockedInDbs, List<DriverOutDb> lockedOutDbs) {
        try {
            Object o = getObject(className);
            // Lookup matches the erased type List, so the element types of the four lists are
            // never checked.
            Method method = o.getClass().getMethod("setBroDrivers",  List.class, List.class,  List.class, List.class);
            method.invoke(o, inDbs, outDbs, lockedInDbs, lockedOutDbs);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setBroLocalId(String className, long localId) {
        try {
            Object o = getObject(className);
            // The lookup uses primitive long, and invoke unwraps the boxed Long it is given.
            Method method = o.getClass().getMethod("setBroLocalId",  long.class);
            method.invoke(o, localId);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void onActivityResult(String className, int requestCode, int resultCode, Intent data) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class);
            method.invoke(o, requestCode, resultCode, data);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Although it declares throws Exception, it catches everything, so no exception leaves this
     * method.
     */
    public static void loadData(String className, BaseLayoutBind.Callback mCallback) throws Exception {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("loadData",  BaseLayoutBind.Callback.class);
            method.invoke(o, mCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean createNewDriver(String className, BaseDrive mDriver) {
        try {
            Object o = getObject(className);
            // The parameter type follows the runtime type: a DriverInDb looks up
            // createNewDriver(DriverInDb), and anything else, null included, looks up
            // createNewDriver(DriverOutDb).
            Method method = o.getClass().getMethod("createNewDriver", mDriver instanceof DriverInDb ? DriverInDb.class : DriverOutDb.class);
            Object result = method.invoke(o, mDriver);
            // A void or non-Boolean return falls through to false.
            if (result instanceof Boolean) {
                return (boolean) result;
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isDriverAvailable(String className, int type) {
        try {
            Object o = getObject(className);
            Method method = o.getClass().getMethod("isDriverAvailable",  int.class);
            // A null or non-boolean return fails the cast; the catch turns that into false.
            return (boolean)method.invoke(o, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * After clearing, the next call for any name builds a fresh instance, and the state set on the
     * old one is gone.
     */
    public static void cleanAll() {
        clazzMap.clear();
    }

    public static void cleanObject(String className) {
        clazzMap.remove(className);
    }


}
