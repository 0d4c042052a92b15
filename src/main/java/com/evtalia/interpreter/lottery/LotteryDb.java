/*
 * Holds one lottery's category, name, region and, for a front and back area, a value range as text
 * plus a count of numbers to pick. LotteryDb_Table reads and writes each field through these
 * getters and setters, and it writes the generated key back through setLotteryId.
 */
package com.evtalia.interpreter.lottery;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LotteryDb extends BaseModel {

    /**
     * Stays 0 until a save stores the key SQLite assigned; while it is 0, the table's exists check
     * reports no row.
     */
    private int lotteryId;// id 自增运算
    private String lotteryCategory;// 彩票种类
    /**
     * The table makes this column unique, so inserting a second row with the same name fails.
     */
    private String lotteryName;// 彩票名字
    private String region;// 地区

    // 前区
    private int frontAreaTotal;// 数值总个数
    private String frontAreaValueRange;// 数值范围
    private int frontAreaCheckedNumCount;// 需要选取的数字个数

    // 后区的情况
    private String backAreaValueRange;// 数值范围
    private int backAreaCheckedNumCount;// 需要选取的数字个数

    /**
     * Needed by LotteryDb_Table.newInstance, which builds an empty object before loadFromCursor
     * fills it.
     */
    public LotteryDb() {

    }

    /**
     * Leaves the id, counts and ranges at their defaults (0 or null) for the caller to set.
     */
    public LotteryDb(String lotteryCategory, String lotteryName, String region) {
        this.lotteryCategory = lotteryCategory;
        this.lotteryName = lotteryName;
        this.region = region;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getLotteryCategory() {
        return lotteryCategory;
    }

    public void setLotteryCategory(String lotteryCategory) {
        this.lotteryCategory = lotteryCategory;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getFrontAreaTotal() {
        return frontAreaTotal;
    }

    public void setFrontAreaTotal(int frontAreaTotal) {
        this.frontAreaTotal = frontAreaTotal;
    }

    public String getFrontAreaValueRange() {
        return frontAreaValueRange;
    }

    public void setFrontAreaValueRange(String frontAreaValueRange) {
        this.frontAreaValueRange = frontAreaValueRange;
    }

    public int getFrontAreaCheckedNumCount() {
        return frontAreaCheckedNumCount;
    }

    public void setFrontAreaCheckedNumCount(int frontAreaCheckedNumCount) {
        this.frontAreaCheckedNumCount = frontAreaCheckedNumCount;
    }

    public String getBackAreaValueRange() {
        return backAreaValueRange;
    }

    public void setBackAreaValueRange(String backAreaValueRange) {
        this.backAreaValueRange = backAreaValueRange;
    }

    public int getBackAreaCheckedNumCount() {
        return backAreaCheckedNumCount;
    }

    public void setBackAreaCheckedNumCount(int backAreaCheckedNumCount) {
        this.backAreaCheckedNumCount = backAreaCheckedNumCount;
    }

}
