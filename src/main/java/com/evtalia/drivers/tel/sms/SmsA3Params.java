/*
 * Holds SMS trigger settings on top of the inherited call parameters: content entries to look for
 * in the message text, and a flag that accepts any sender.
 */
package com.evtalia.drivers.tel.sms;

import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.drivers.tel.call.CallA3Params;

import java.util.List;

public class SmsA3Params extends CallA3Params {

    private List<StringVarBean> smsContents;

    /**
     * Defaults to true; SmsState returns 1 whenever this is true, whatever the other matchers
     * give.
     */
    private Boolean isAnyPhoneNum = true;

    public List<StringVarBean> getSmsContents() {
        return smsContents;
    }

    public void setSmsContents(List<StringVarBean> smsContents) {
        this.smsContents = smsContents;
    }

    public Boolean getAnyPhoneNum() {
        return isAnyPhoneNum;
    }

    public void setAnyPhoneNum(Boolean anyPhoneNum) {
        isAnyPhoneNum = anyPhoneNum;
    }

    @Override
    public String toString() {
        return "SmsA3Params{" +
                "smsContents=" + smsContents +
                ", isAnyPhoneNum=" + isAnyPhoneNum +
                '}';
    }
}
