/*
 * The JSON parameter object for the shake condition. It holds the literal target count alongside
 * the variable id accessors inherited from BaseVarParams.
 */
package com.evtalia.drivers.sensor.shake;

import com.evtalia.drivers.all.BaseVarParams;

public class ShakeParams extends BaseVarParams {
    private int shakeNumber;

    public int getShakeNumber() {
        return shakeNumber;
    }

    public void setShakeNumber(int shakeNumber) {
        this.shakeNumber = shakeNumber;
    }

    @Override
    public String toString() {
        return "ShakeParams{" +
                "shakeNumber=" + shakeNumber +
                '}';
    }

}
