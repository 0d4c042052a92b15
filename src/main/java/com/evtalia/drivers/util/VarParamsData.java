/*
 * Holds one named parameter value with its time unit, an id and an integer type, and turns that
 * value into a whole number. The getters and setters only store and return fields. The two
 * getValByUnit methods branch on the runtime class of val: numbers go through Utils together with
 * timeUnit, and strings are parsed directly.
 */
package com.evtalia.drivers.util;

import com.evtalia.drivers.time.Utils;

import java.io.Serializable;

public class VarParamsData implements Serializable {
    private String name, timeUnit, id;
    private Object val;
    private int type;

    /**
     * Leaves timeUnit and id null and type 0; the three-argument form below adds only timeUnit.
     */
    public VarParamsData(String name, Object val) {
        this.name = name;
        this.val = val;
    }

    public VarParamsData(String name, Object val, String timeUnit) {
        this.name = name;
        this.val = val;
        this.timeUnit = timeUnit;
    }

    public VarParamsData(String name, Object val, String timeUnit, String id, int type) {
        this.name = name;
        this.val = val;
        this.timeUnit = timeUnit;
        this.id = id;
        this.type = type;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getVal() {
        return val;
    }

    /**
     * Branches the same way as getValByUnit, but numbers go through Utils.convertToSeconds, and
     * Math.max turns a negative outcome into 0.
     */
    public int getValByUnit2() {
        int year = 0;
        if (val instanceof Integer) {
            year = (int) Utils.convertToSeconds(((Number) val).doubleValue(), timeUnit);
        } else if (val instanceof Float || val instanceof Double) {
            //类型转换,去除精度,直接舍去小数位
            year = (int) Utils.convertToSeconds(((Number) val).doubleValue(), timeUnit);
        } else if (val instanceof String) {
            // Strings ignore timeUnit. The text is cut at the first dot and parsed, so "12.7"
            // becomes "12" and yields 12. Non-numeric or empty text makes Integer.parseInt throw
            // NumberFormatException.
            String v = (String) val;
            if (v.contains(".")) {
                v = v.substring(0, v.indexOf("."));
            }
            year = Integer.parseInt(v);
        }
        return Math.max(year, 0);
    }

    /**
     * 根据时间单位换算数值
     */
    public int getValByUnit() {
        // Any other val, such as a Long or null, falls through every branch and leaves 0.
        int year = 0;
        if (val instanceof Integer) {
            // Unboxes the Integer and passes it with timeUnit to Utils.computeDuration; the int
            // cast truncates the returned value toward zero.
            year = (int) Utils.computeDuration((int) val, timeUnit);
        } else if (val instanceof Float || val instanceof Double) {
            //类型转换,去除精度,直接舍去小数位
            year = (int) Utils.computeDuration(((Number) val).doubleValue(), timeUnit);
        } else if (val instanceof String) {
            String v = (String) val;
            if (v.contains(".")) {
                v = v.substring(0, v.indexOf("."));
            }
            year = Integer.parseInt(v);
        }
        // Unlike getValByUnit2, a negative result is returned unchanged.
        return year;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VarParamsData{" +
                "name='" + name + '\'' +
                ", val=" + val +
                ", timeUnit='" + timeUnit + '\'' +
                ", id='" + id + '\'' +
                ", type=" + type +
                '}';
    }
}
