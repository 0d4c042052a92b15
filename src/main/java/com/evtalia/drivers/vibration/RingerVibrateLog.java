/*
 * Record of one ringer or vibrate event kept in DriverLog: the ringer mode index at that moment,
 * the event type, an info override read by VibrateState, and, for alarms, the trigger time and
 * whether it still lay ahead when written.
 */
package com.evtalia.drivers.vibration;

import com.evtalia.drivers.all.BaseDevicesLog;

public class RingerVibrateLog extends BaseDevicesLog {
    private int mode;
    private RingerVibrateEnum type;
    private int info;//0默认，1，必须返回真，2，必须返回假
    private long alarmTriggerTime;
    private boolean state;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public RingerVibrateEnum getType() {
        return type;
    }

    public void setType(RingerVibrateEnum type) {
        this.type = type;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public long getAlarmTriggerTime() {
        return alarmTriggerTime;
    }

    public void setAlarmTriggerTime(long alarmTriggerTime) {
        this.alarmTriggerTime = alarmTriggerTime;
    }

    /** The stored alarm counts as ringing from 500 ms before its trigger time to 1000 ms after it. */
    public boolean isAlarmRinging(long now) {
        // For example, a trigger time of 10000 counts as ringing for now from 9500 up to, but not
        // including, 11000.
        return now >= alarmTriggerTime - 500 && now < alarmTriggerTime + 1000;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
