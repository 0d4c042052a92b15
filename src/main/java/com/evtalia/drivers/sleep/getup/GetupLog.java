/*
 * Device log entry that adds one flag, whether the phone is open, to the base log fields.
 */
package com.evtalia.drivers.sleep.getup;

import com.evtalia.drivers.all.BaseDevicesLog;

public class GetupLog extends BaseDevicesLog {
    private boolean isOpenPhone;

    public boolean isOpenPhone() {
        return isOpenPhone;
    }

    public void setOpenPhone(boolean openPhone) {
        isOpenPhone = openPhone;
    }
}
