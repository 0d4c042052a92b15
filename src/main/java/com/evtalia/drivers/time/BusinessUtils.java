/*
 * Picks the next value at or after a given time component from a parsed schedule list. getYmdHms
 * walks the entries in order: the marker "每" stops the scan, "," separators are skipped, "a－b"
 * ranges are searched for the first value not below time, plain numeric strings are parsed, and
 * other objects are resolved through variable ids. The first candidate at or above time ends the
 * scan; otherwise the last candidate read, or time itself, is returned.
 */
package com.evtalia.drivers.time;

import com.google.gson.internal.LinkedTreeMap;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.List;

public class BusinessUtils {

    public static int getYmdHms(List<Object> list, int time) {
        if (null == list || list.size() == 0){
            return time;
        }
        int res = time;
        for (Object obj:list){
            if ("每".equals(obj)){
                break;
            }

            if (",".equals(obj)){
                continue;
            }

            if (obj instanceof String){
                String timeStr = (String) obj;
                if (timeStr.contains(SYMBOL_HX)){
                    String[] multiTime = timeStr.split(SYMBOL_HX);
                    int start = Integer.parseInt(multiTime[0]);
                    int end = Integer.parseInt(multiTime[1]);
                    boolean isBreak = false;
                    // The range end is exclusive. With "10－15", a time of 12 gives 12, while a
                    // time of 16 finds nothing and leaves res unchanged.
                    for (int i = start; i < end; i++){
                        if (i >= time){
                            res = i;
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak){
                        break;
                    }else {
                        continue;
                    }
                }else {
                    res = Integer.parseInt((String) obj);
                    if (res >= time){
                        break;
                    }else {
                        continue;
                    }
                }
            }else {
                // Non-string entries are resolved as variables. Unrecognised types give back time
                // itself.
                res = getVarValue(obj, time);
                if (res >= time){
                    break;
                }else{
                    continue;
                }
            }
        }
        return res;
    }

    /**
     * Handles a VarParamsBean, or a Gson LinkedTreeMap carrying an "id" key, as a variable
     * reference. Any other object returns the fallback argument.
     */
    private static int getVarValue(Object object, int res){
        if (object instanceof VarParamsBean) {
            res = GetVarParams.getIntVar(((VarParamsBean) object).getId());
        } else if (object instanceof LinkedTreeMap) {
            res
                    = GetVarParams.getIntVar((String) ((LinkedTreeMap) object).get("id"));
        } else if (object instanceof String && !",".equals(object)) {
            res = Integer.parseInt((String) object);
        }
        return res;
    }

    /**
     * Ranges are split on this full-width hyphen, not on an ASCII "-".
     */
    private static final String SYMBOL_HX = "－";
}
