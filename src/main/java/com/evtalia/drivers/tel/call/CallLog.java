package com.evtalia.drivers.tel.call;

import com.evtalia.drivers.all.BaseDevicesLog;

/**
 * One call event from PhoneOrSmsReceiver: its state (101 in, 102 out, 103 answered, 104 hung up,
 * 105 sms), the number and what libphonenumber knows of it.
 */
public class CallLog extends BaseDevicesLog {
    private int state;
    private String name;
    private String phoneNumber;
    private String carrier;
    private String homePlace;
    private String fromSimId;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }

    public void setFromSimId(String fromSimId) {
        this.fromSimId = fromSimId;
    }
}
