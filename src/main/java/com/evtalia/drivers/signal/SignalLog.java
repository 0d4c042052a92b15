/*
 * Holds one signal reading: its positive dBm magnitude, plus a timestamp set through the base
 * class.
 */
package com.evtalia.drivers.signal;

import com.evtalia.drivers.all.BaseDevicesLog;

public class SignalLog extends BaseDevicesLog {
    private int dbm;
    public int getDbm() {
        return dbm;
    }

    public void setDbm(int dbm) {
        this.dbm = dbm;
    }
}
