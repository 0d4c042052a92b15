/*
 * Event kinds a log can record, each carrying a short display label.
 */
package com.evtalia.drivers.vibration;

public enum  RingerVibrateEnum {
    CALLED("电话"),
    SMS("短信"),
    ALARM("闹钟");

    public String type;

    RingerVibrateEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
