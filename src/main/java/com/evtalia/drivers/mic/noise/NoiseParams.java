/*
 * Holds the literal decibel threshold and sound-source count, each null when unset. Variable ids
 * kept in the inherited first and second slots take precedence over them.
 */
package com.evtalia.drivers.mic.noise;

import com.evtalia.drivers.all.BaseVarParams;

public class NoiseParams extends BaseVarParams {

    private Integer decibel;

    private Integer soundNum;

    public Integer getDecibel() {
        return decibel;
    }

    public void setDecibel(Integer decibel) {
        this.decibel = decibel;
    }

    public Integer getSoundNum() {
        return soundNum;
    }

    public void setSoundNum(Integer soundNum) {
        this.soundNum = soundNum;
    }
}
