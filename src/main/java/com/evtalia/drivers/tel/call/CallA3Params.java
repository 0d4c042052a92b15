/*
 * Holds the Gson-serialized settings of one call trigger: the event type and four optional filters
 * checked against a call log. CallState parses it from the stored params to decide whether the
 * trigger fires, and CallState.getDriverInDb writes a default one with only the type set. The
 * filters are exact numbers, address-book contacts, numbers grouped by match mode, and home
 * places.
 */
package com.evtalia.drivers.tel.call;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.tel.PhoneContact;
import com.evtalia.drivers.tel.PhoneMatchEnum;
import com.evtalia.drivers.tel.StringVarBean;

import java.util.List;
import java.util.Map;

public class CallA3Params extends BaseVarParams {
    public static final String MATCH_CHAR_COMMA = ",";
    /**
     * 对方号码
     */
    private List<StringVarBean> phoneNumberVarList;
    /**
     * 是否勾选地址簿
     */
    private boolean isCheckedAddressBook;
    /**
     * 地址簿中的联系人信息
     */
    private List<PhoneContact> contacts;
    /**
     * 模糊匹配：按匹配类型分组的号码
     */
    private Map<PhoneMatchEnum, List<StringVarBean>> phoneNumberMap;
    /**
     * 归属地
     */
    private List<StringVarBean> homePlaceVarList;
    /**
     * 0.来电 1.拨打电话 2.接听电话 3.挂断电话 4.电话
     */
    private int type;

    public List<StringVarBean> getPhoneNumberVarList() {
        return phoneNumberVarList;
    }

    public void setPhoneNumberVarList(List<StringVarBean> phoneNumberVarList) {
        this.phoneNumberVarList = phoneNumberVarList;
    }

    public List<PhoneContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<PhoneContact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Each key picks how its listed values are tested against the caller number in CallState:
     * prefix, suffix, substring or exact match.
     */
    public Map<PhoneMatchEnum, List<StringVarBean>> getPhoneNumberMap() {
        return phoneNumberMap;
    }

    public void setPhoneNumberMap(Map<PhoneMatchEnum, List<StringVarBean>> phoneNumberMap) {
        this.phoneNumberMap = phoneNumberMap;
    }

    public List<StringVarBean> getHomePlaceVarList() {
        return homePlaceVarList;
    }

    public void setHomePlaceVarList(List<StringVarBean> homePlaceVarList) {
        this.homePlaceVarList = homePlaceVarList;
    }

    /**
     * CallState uses this to pick the log to read: 1 reads key 101, 3 reads 103, 4 reads 104, and
     * any other value reads 102.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * CallState matches the contact list whether or not this flag is set; it does not read the
     * flag.
     */
    public boolean isCheckedAddressBook() {
        return isCheckedAddressBook;
    }

    public void setCheckedAddressBook(boolean checkedAddressBook) {
        isCheckedAddressBook = checkedAddressBook;
    }
}
