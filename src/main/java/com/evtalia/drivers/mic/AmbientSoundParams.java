/*
 * Holds the settings for the three sound checks, which AmbientSoundManager parses from a driver
 * record's JSON params and rebuilds as JSON in getDriverInDb. Each check has its own enable flag
 * and is read only when that flag is set. Variable overrides for thresholds come from the
 * inherited members that AmbientSoundManager queries through containsFirst, containsFirstMax and
 * containsThird.
 */
package com.evtalia.drivers.mic;

import com.evtalia.drivers.all.BaseVarParams;

public class AmbientSoundParams extends BaseVarParams {

    private boolean isSoundSize;

    /**
     * 0 compares the loudest reading above the threshold, 1 the quietest below it, 2 an exact
     * equality and 3 a range. The default -1 fits no branch, so an enabled size check with no type
     * never matches.
     */
    private int sizeCompareType = -1;

    private int sizeOptionsSingle;

    private int sizeOptions1;

    private int sizeOptions2;

    /**
     * Inclusive lower and upper bounds used only by size type 3.
     */
    private int decibelSize;
    private int decibelSizeMax;

    private boolean isSoundChange;

    /**
     * 0 uses decibelChangeSingle, 1 the open range from decibelChange to decibelChangeMax. The
     * default -1 never matches.
     */
    private int changeCompareType = -1;

    private int changeOptionsSingle;
    private int changeOptions1;

    private int changeOptions2;
    private int decibelChange;

    private int decibelChangeMax;

    private boolean isSoundSource;

    /**
     * The minimum count of sound sources seen in the last 20 seconds, unless a variable overrides
     * it through containsThird. It must be positive to ever match.
     */
    private int soundNum;

    private String subTitle;

    /**
     * The threshold used by size types 0 to 2; getDriverInDb sets it to 60 together with
     * sizeOptionsSingle.
     */
    private int decibelSizeSingle;
    /**
     * A swing must strictly exceed this value for change type 0 to match.
     */
    private int decibelChangeSingle;

    public boolean isSoundSize() {
        return isSoundSize;
    }

    public void setSoundSize(boolean soundSize) {
        isSoundSize = soundSize;
    }

    public int getSizeCompareType() {
        return sizeCompareType;
    }

    public void setSizeCompareType(int sizeCompareType) {
        this.sizeCompareType = sizeCompareType;
    }

    public int getSizeOptionsSingle() {
        return sizeOptionsSingle;
    }

    public void setSizeOptionsSingle(int sizeOptionsSingle) {
        this.sizeOptionsSingle = sizeOptionsSingle;
    }

    public int getSizeOptions1() {
        return sizeOptions1;
    }

    public void setSizeOptions1(int sizeOptions1) {
        this.sizeOptions1 = sizeOptions1;
    }

    public int getSizeOptions2() {
        return sizeOptions2;
    }

    public void setSizeOptions2(int sizeOptions2) {
        this.sizeOptions2 = sizeOptions2;
    }

    public int getDecibelSize() {
        return decibelSize;
    }

    public void setDecibelSize(int decibelSize) {
        this.decibelSize = decibelSize;
    }

    public int getDecibelSizeMax() {
        return decibelSizeMax;
    }

    public void setDecibelSizeMax(int decibelSizeMax) {
        this.decibelSizeMax = decibelSizeMax;
    }

    public boolean isSoundChange() {
        return isSoundChange;
    }

    public void setSoundChange(boolean soundChange) {
        isSoundChange = soundChange;
    }

    public int getChangeCompareType() {
        return changeCompareType;
    }

    public void setChangeCompareType(int changeCompareType) {
        this.changeCompareType = changeCompareType;
    }

    public int getChangeOptionsSingle() {
        return changeOptionsSingle;
    }

    public void setChangeOptionsSingle(int changeOptionsSingle) {
        this.changeOptionsSingle = changeOptionsSingle;
    }

    public int getChangeOptions1() {
        return changeOptions1;
    }

    public void setChangeOptions1(int changeOptions1) {
        this.changeOptions1 = changeOptions1;
    }

    public int getChangeOptions2() {
        return changeOptions2;
    }

    public void setChangeOptions2(int changeOptions2) {
        this.changeOptions2 = changeOptions2;
    }

    public int getDecibelChange() {
        return decibelChange;
    }

    public void setDecibelChange(int decibelChange) {
        this.decibelChange = decibelChange;
    }

    public int getDecibelChangeMax() {
        return decibelChangeMax;
    }

    public void setDecibelChangeMax(int decibelChangeMax) {
        this.decibelChangeMax = decibelChangeMax;
    }

    public boolean isSoundSource() {
        return isSoundSource;
    }

    public void setSoundSource(boolean soundSource) {
        isSoundSource = soundSource;
    }

    public int getSoundNum() {
        return soundNum;
    }

    public void setSoundNum(int soundNum) {
        this.soundNum = soundNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getDecibelSizeSingle() {
        return decibelSizeSingle;
    }

    public void setDecibelSizeSingle(int decibelSizeSingle) {
        this.decibelSizeSingle = decibelSizeSingle;
    }

    public int getDecibelChangeSingle() {
        return decibelChangeSingle;
    }

    public void setDecibelChangeSingle(int decibelChangeSingle) {
        this.decibelChangeSingle = decibelChangeSingle;
    }
}
