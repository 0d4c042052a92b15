package com.evtalia.drivers.netmsg.data;

import io.openim.android.sdk.models.UserInfo;

import java.io.Serializable;

/**
 * Pairs an IM user with a selection flag for list rows. isChecked and setChecked read and write
 * that flag, and toString prints it under the key b.
 */
public class BlackListData implements Serializable {

    private boolean checked;
    private UserInfo userInfo;

    public BlackListData(boolean checked, UserInfo userInfo) {
        this.checked = checked;
        this.userInfo = userInfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "BlackListData{" +
                "b=" + checked +
                ", userInfo=" + userInfo +
                '}';
    }
}
