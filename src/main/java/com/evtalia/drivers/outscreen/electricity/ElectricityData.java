/*
 * Holds the settings of the step as a Serializable bean. It is stored as JSON in DriverOutDb
 * params and passed to ElectricityActivity as an intent extra.
 */
package com.evtalia.drivers.outscreen.electricity;

import com.evtalia.drivers.util.VarParamsData;

import java.io.Serializable;

/**
 * 设定结果执行参数
 */


public class ElectricityData implements Serializable {

    /**
     * Countdown amount: an empty name means a literal value, and any other name means a variable
     * reference.
     */
    private VarParamsData num;
    /**
     * Unit label for num; the activity converts "秒" and "分".
     */
    private String type;

    /**
     * Index of the closing gesture. The activity reads values 0 to 7, and the settings spinner
     * uses the same value as its row position.
     */
    private int db;
    /**
     * Carried along in the JSON; the default record sets it to "0".
     */
    private String info;

    /**
     * Extra values that the default record sets to 15, each with unit "秒"; they are carried along
     * in the JSON.
     */
    private VarParamsData num1;
    private VarParamsData num2;

    private String type1;
    private String type2;

    /**
     * Gson uses the no-argument constructor when one exists to create instances from JSON.
     */
    public ElectricityData() {
    }

    public ElectricityData(VarParamsData num, String type, int db, String info, VarParamsData num1, VarParamsData num2, String type1, String type2) {
        this.num = num;
        this.type = type;
        this.db = db;
        this.info = info;
        this.num1 = num1;
        this.num2 = num2;
        this.type1 = type1;
        this.type2 = type2;
    }

    public VarParamsData getNum() {
        return num;
    }

    public void setNum(VarParamsData num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDb() {
        return db;
    }

    public void setDb(int db) {
        this.db = db;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public VarParamsData getNum1() {
        return num1;
    }

    public void setNum1(VarParamsData num1) {
        this.num1 = num1;
    }

    public VarParamsData getNum2() {
        return num2;
    }

    public void setNum2(VarParamsData num2) {
        this.num2 = num2;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    @Override
    public String toString() {
        return "ElectricityData{" +
                "num=" + num +
                ", type='" + type + '\'' +
                ", db=" + db +
                ", info='" + info + '\'' +
                ", num1=" + num1 +
                ", num2=" + num2 +
                ", type1='" + type1 + '\'' +
                ", type2='" + type2 + '\'' +
                '}';
    }
}
