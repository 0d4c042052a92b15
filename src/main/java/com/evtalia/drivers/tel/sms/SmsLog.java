package com.evtalia.drivers.tel.sms;

import com.evtalia.drivers.tel.call.CallLog;

/**
 * An sms event: the call fields plus the message text.
 */
public class SmsLog extends CallLog {
    private String smsContent;

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }
}
