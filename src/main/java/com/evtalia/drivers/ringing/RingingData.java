/*
 * Serializable parameter bean for the ringing driver, stored in a record as JSON and read back
 * with Gson; every field is public and has a plain getter and setter.
 */
package com.evtalia.drivers.ringing;

import java.io.Serializable;

public class RingingData implements Serializable {

    /**
     * Divisor for num1 in ActionRinging; the constructor leaves it at 0, and the editor sets it
     * from the music stream maximum on load.
     */
    public int maxNum;
    public String id;
    /**
     * Ring volume at record creation, later replaced by the slider value truncated to an int.
     */
    public int num;
    public double multiple;

    /**
     * Exact slider value, used as the numerator of the volume ratio.
     */
    public float num1;

    /**
     * Percentage text shown by the editor; an empty value together with a num1 of 0 marks a record
     * that has not yet been edited.
     */
    public String res;

    public RingingData(String id, int num, double multiple,float num1,String res) {
        this.id = id;
        this.num = num;
        this.multiple = multiple;
        this.num1 = num1;
        this.res = res;

    }

    /**
     * No-argument constructor that Gson can use when parsing the params JSON.
     */
    public RingingData() {
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getMultiple() {
        return multiple;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public float getNum1() {
        return num1;
    }

    public void setNum1(float num1) {
        this.num1 = num1;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return "RingingData{" +
                "id='" + id + '\'' +
                ", num=" + num +
                ", maxNum=" + maxNum +
                ", multiple=" + multiple +
                ", num1=" + num1 +
                ", res='" + res + '\'' +
                '}';
    }
}
