/*
 * A shake log entry holding the recorded shake count, on top of the fields of BaseDevicesLog.
 */
package com.evtalia.drivers.sensor.shake;

import com.evtalia.drivers.all.BaseDevicesLog;

public class ShakeLog extends BaseDevicesLog {
    private int  shakeNumber;
    public ShakeLog(){

    }
    public ShakeLog(int number){
        this.shakeNumber = number;
    }
    public void setShakeNumber(int shakeNumber) {
        this.shakeNumber = shakeNumber;
    }

    public int getShakeNumber() {
        return shakeNumber;
    }



}
