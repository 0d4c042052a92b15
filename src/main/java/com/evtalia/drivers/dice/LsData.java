/*
 * Holds one dice history entry, stored through DiceUtil as JSON: tiem is epoch milliseconds kept
 * as text, which LsAdapter parses for display, and num is the result shown beside it.
 */
package com.evtalia.drivers.dice;

import java.io.Serializable;

public class LsData implements Serializable {
    private String tiem;
    private String num;

    public LsData(String tiem, String num) {
        this.tiem = tiem;
        this.num = num;
    }

    public String getTiem() {
        return tiem;
    }

    public void setTiem(String tiem) {
        this.tiem = tiem;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "LsData{" +
                "tiem='" + tiem + '\'' +
                ", num='" + num + '\'' +
                '}';
    }
}
