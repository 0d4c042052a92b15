/*
 * Reads interpreter variables by id and returns them as int, long, string, float, double or
 * object. System ids are answered by SysVarGetter. Other ids are looked up first in DriverLog's
 * variable map; on a miss they are loaded from DriverDao and cached back through
 * DriverLog.changeVar, under a suffixed key while CommonUtils reports monitoring, and
 * cleanVarTempVal removes those suffixed entries. The typed getters turn a missing value into 0 or
 * an empty string, while text that cannot be parsed throws NumberFormatException.
 */
package com.evtalia.drivers.all;

import android.text.TextUtils;

import com.evtalia.common.utils.CommonUtils;
import com.evtalia.common.utils.CqLogUtilKt;
import com.evtalia.drivers.var.SysVarGetter;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.Iterator;

public class GetVarParams {

    private static final String TAG = "GetVarParams";

    public static int getIntVar(String varId) {
        long var = getLongVar(varId);
        // Caps at 65535 with no lower bound: "70000" gives 65535, "12.9" gives 12 through
        // getLongVar, and "-4" stays -4.
        return (int) (var > 65535 ? 65535 : var);
    }

    private static long getLongVar(String varId) {
        String val = getStrVar(varId);
        if (TextUtils.isEmpty(val)) {
            return 0L;
        } else if (val.contains(".")) {
            // Keeps only the text before the first dot, which truncates toward zero: "-3.7" gives
            // -3. Text such as "abc" or "1e5" makes parseLong throw.
            return Long.parseLong(val.substring(0, val.indexOf(".")));
        } else {
            return Long.parseLong(val);
        }
    }

    public static String getStrVar(String varId) {
        String val = getVar(varId);
        return val == null ? "" : val;
    }

    public static Float getFloatVar(String varId) {
        String val = getVar(varId);
        if (TextUtils.isEmpty(val)) {
            return 0f;
        }
        // Float.valueOf accepts forms such as "2.5" or "1e3" and throws on other text.
        return Float.valueOf(val);
    }

    public static Double getDoubleVar(String varId) {
        String val = getVar(varId);
        if (TextUtils.isEmpty(val)) {
            return 0D;
        }
        return Double.parseDouble(val);
    }

    private static String getVar(String varId) {
        return getVar(varId, String.class);
    }

    public static void cleanVarTempVal(){
        // Uses an explicit iterator so entries can be removed during the walk without
        // ConcurrentModificationException; only keys containing the monitoring suffix are dropped.
        Iterator<String> it = DriverLog.getInstance().getVarMap().keySet().iterator();
        while (it.hasNext()){
            String key =it.next();
            if (key.contains("app_map_key_monitoring")) {
                System.out.println("cleanVarVal："+key+"---"+DriverLog.getInstance().getVarMap().get(key));
                it.remove();
            }
        }
    }

    /**
     * System ids are always converted to a string first, with null becoming "". Other ids read the
     * cached map, then fall back to DriverDao and cache the result. A cached value of a different
     * type is converted from its string form. A cached null falls through to the DAO.
     */
    @SuppressWarnings("unchecked")
    private static <T> T getVar(String varId, Class<T> classType) {
        if (SysVarGetter.getInstance().isSysId(varId)) {
            Object value = SysVarGetter.getInstance().getVarValue(varId, Object.class);
            String val = String.valueOf(value == null ? "" : value);
            return castVar(val, classType);
        } else {
            if (CommonUtils.INSTANCE.isMonitoring()) {
                // While monitoring, values are looked up only under varId plus the suffix, never
                // under the plain id.
                if (DriverLog.getInstance().getVarMap().containsKey(varId + "app_map_key_monitoring")) {
                    T var = castCached(DriverLog.getInstance().getVarMap().get(varId + "app_map_key_monitoring"), classType);
                    if (var != null) {
                        CqLogUtilKt.logI(TAG, "获取到的临时实时变量 id = " + varId + " val = " + var);
                        return var;
                    }
                }
                // On a cache miss or a cached null, the DAO value is converted and then stored
                // under the suffixed key, because changeVar sees that monitoring is on.
                VarParamsBean varParamsBean = DriverDao.getVarParamsById(varId);
                if (varParamsBean != null) {
                    T var = castVar(varParamsBean.getVal(), classType);
                    DriverLog.getInstance().changeVar(varId, var);
                    return var;
                }
            } else {
                if (DriverLog.getInstance().getVarMap().containsKey(varId)) {
                    T var = castCached(DriverLog.getInstance().getVarMap().get(varId), classType);
                    if (var != null) {
                        CqLogUtilKt.logI(TAG, "获取到的实时变量 id = " + varId + " val = " + var);
                        return var;
                    }
                }
                // Stored without the suffix here, since changeVar sees monitoring off; with no
                // bean the lookup ends in null.
                VarParamsBean varParamsBean = DriverDao.getVarParamsById(varId);
                if (varParamsBean != null) {
                    T var = castVar(varParamsBean.getVal(), classType);
                    DriverLog.getInstance().changeVar(varId, var);
                    return var;
                }
            }
        }
        // Reached when a non-system id is in neither the map nor DriverDao.
        return null;
    }

    /**
     * A cached value of classType, or null, is returned as it is; any other is converted from its
     * string form, e.g. a Double the calculator stored, read as String.
     */
    private static <T> T castCached(Object cached, Class<T> classType) {
        return cached == null || classType.isInstance(cached) ? classType.cast(cached) : castVar(String.valueOf(cached), classType);
    }

    private static <T> T castVar(String val, Class<T> classType) {
        // Integer, Long, Double and Float are parsed and throw on bad text. Any type that a String
        // can be assigned to, such as Object or CharSequence, gets the text itself; other types
        // such as Boolean give null.
        if (classType == Integer.class) {
            return classType.cast(Integer.valueOf(val));
        } else if (classType == Long.class) {
            return classType.cast(Long.valueOf(val));
        } else if (classType == String.class) {
            return classType.cast(val);
        } else if (classType == Double.class) {
            return classType.cast(Double.valueOf(val));
        } else if (classType == Float.class) {
            return classType.cast(Float.valueOf(val));
        } else if (classType.isAssignableFrom(String.class)) {
            return classType.cast(val);
        } else {
            return null;
        }
    }

    public static String getVarName(String varId) {
        if (SysVarGetter.getInstance().isSysId(varId)) {
            return SysVarGetter.getInstance().getVarInfoById(varId, false).getName();
        } else {
            VarParamsBean varParamsBean = DriverDao.getVarParamsById(varId);
            if (varParamsBean != null) {
                return varParamsBean.getName();
            }
        }

        // Returned when a non-system id has no bean in DriverDao.
        return "未获取到自定义变量";
    }


    public static VarParamsBean getVarParamsBean(String varId) {
        if (SysVarGetter.getInstance().isSysId(varId)) {
            return SysVarGetter.getInstance().getVarInfoById(varId, false);
        } else {
            return DriverDao.getVarParamsById(varId);
        }
    }

    public static VarParamsBean getVarParamsBeanWithVal(String varId) {
        // Same lookup as getVarParamsBean, except that system ids pass true to getVarInfoById.
        if (SysVarGetter.getInstance().isSysId(varId)) {
            return SysVarGetter.getInstance().getVarInfoById(varId, true);
        } else {
            return DriverDao.getVarParamsById(varId);
        }
    }

    public static <T> T getValue(VarParamsBean varParamsBean, T defaultVal, Class<T> classType) {
        // defaultVal is used only when the bean is null; a bean whose value cannot be found yields
        // null, not the default.
        return varParamsBean != null ? getVar(varParamsBean.getId(), classType) : defaultVal;
    }

    @SuppressWarnings("unchecked")
    public static Object getObjVar(String varId) {
        // With Object as the type, a cached value of any type comes back unchanged, while system
        // and DAO values come back as String text.
        Object var = getVar(varId, Object.class);
        return var == null ? "" : var;
    }
}
