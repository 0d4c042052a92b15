/*
 * Decides whether a configured phone-call event has happened since the last check, returning 1 for
 * yes and 0 for no. getState parses the CallA3Params, picks one call log from DriverLog by the
 * trigger type, and treats a log as valid only if its time is at or after DriverLog's last time.
 * For types other than 3 and 4, four filters (numbers, home place, contacts, match map) are OR'd,
 * and setCurrentValue records the value shown for the result. The constructor registers
 * PhoneOrSmsReceiver and onDestroy tears it down, so the two calls pair up. getDriverInDb builds
 * the stored driver record whose class path points back here.
 */
package com.evtalia.drivers.tel.call;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.PhoneContact;
import com.evtalia.drivers.tel.PhoneMatchEnum;
import com.evtalia.drivers.tel.PhoneOrSmsReceiver;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CallState extends BaseInDriver {

    /**
     * Every instance registers the receiver on creation; onDestroy undoes it.
     */
    public CallState() {
        PhoneOrSmsReceiver.registerMain();
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        int state = 0;//0:no,1:yes
        // Params that are missing or fail to parse give 0 without setting any current value.
        CallA3Params callA3Params = GsonUtil.toBean(exeDriverInDb.getParams(), CallA3Params.class);
        if (callA3Params == null) return state;
        // Types 3 and 4 skip all filters; only whether log 103 or 104 is recent counts.
        if (callA3Params.getType() == 3) return checkSave(103, 3);
        if (callA3Params.getType() == 4) return checkSave(104, 4);
        //获取电话信息
        CallLog callLog;
        // Type 1 reads key 101; types 0, 2 and any other value all read 102, so types 0 and 2
        // judge the same log.
        if (callA3Params.getType() == 1) {
            callLog = (CallLog) DriverLog.getInstance().getSmsOrCallLogMap().get(101);
        } else {
            callLog = (CallLog) DriverLog.getInstance().getSmsOrCallLogMap().get(102);
        }
        //检查是否存在这个通话记录 并且检查时间是否有效
        if (callLog != null && callLog.getTime() >= DriverLog.getInstance().getLastTime()) {
            //号码匹配
            boolean phoneA3 = handlePhoneNumber(callA3Params.getPhoneNumberVarList(), callLog.getPhoneNumber());
            //归属地匹配
            boolean homePlaceA3 = handleHomePlace(callA3Params.getHomePlaceVarList(), callLog.getHomePlace());
            //通讯录匹配
            boolean contactA3 = handleContacts(callA3Params.getContacts(), callLog.getPhoneNumber());
            //模糊匹配
            boolean mapA3 = handleMatchNumberMap(callA3Params.getPhoneNumberMap(), callLog.getPhoneNumber());
            //none of them are yes
            if (!(phoneA3 || homePlaceA3 || contactA3 || mapA3)) {
                // An unset filter (null or empty) never matches. So when no filter is configured, the
                // log's own state of 101 or 102 gives 1, and a trigger with no filters fires
                // on any such recent log.
                state = !hasFilters(callA3Params) && (callLog.getState() == 101 || callLog.getState() == 102) ? 1 : 0;
                // A 1 here sets the same current value the any-filter branch sets; otherwise the
                // type's default value is used.
                if (state == 1) {
                    setCurrentValue("\u6765\u7535\u8bdd");
                } else {
                    setDefaultCurrent(callA3Params.getType());
                }
            } else {//some one is yes
                // The filters are OR'd, so one hit is enough: for example, a number list that
                // misses plus a home place that matches still gives 1.
                state = 1;
                setCurrentValue("\u6765\u7535\u8bdd");
            }
        } else {
            // Reached when no log is stored under the key or it predates the last time, e.g. log
            // time 100 with last time 150 gives 0.
            setDefaultCurrent(callA3Params.getType());
        }
        return state;
    }

    /***
     *  0.来电 1.拨打电话 2.接听电话 3.挂断电话 4.电话
     */
    private void setDefaultCurrent(int index) {
        switch (index) {
            case 0:
                setCurrentValue("\u6ca1\u6709\u6765\u7535");
            case 1:
                setCurrentValue("\u6ca1\u6709\u62e8\u6253\u7535\u8bdd");
            case 2:
                setCurrentValue("\u6ca1\u6709\u63a5\u542c\u7535\u8bdd");
            case 3:
                setCurrentValue("\u6ca1\u6709\u6302\u65ad\u7535\u8bdd");
                break;
        }
        setCurrentValue("\u6ca1\u6709\u6765\u7535");
    }

    /**
     * 检查指定通话记录是否在有效时间内
     */
    private int checkSave(int key, int type) {
        // Uses the same recency test as getState but with no filters; the type argument only
        // chooses the default value. Equal times count as recent, so a log at time 150 with last
        // time 150 gives 1.
        CallLog callLog = (CallLog) DriverLog.getInstance().getSmsOrCallLogMap().get(key);
        if (callLog != null && callLog.getTime() >= DriverLog.getInstance().getLastTime()) {
            return 1;
        } else {
            setDefaultCurrent(type);
            return 0;
        }
    }


    /**
     * True if any of the four filter collections is non-null and non-empty; the type and the
     * address-book flag are ignored. Params holding only empty lists and a null map give false.
     */
    private boolean hasFilters(CallA3Params p) {
        return (p.getPhoneNumberVarList() != null && !p.getPhoneNumberVarList().isEmpty())
                || (p.getHomePlaceVarList() != null && !p.getHomePlaceVarList().isEmpty())
                || (p.getContacts() != null && !p.getContacts().isEmpty())
                || (p.getPhoneNumberMap() != null && !p.getPhoneNumberMap().isEmpty());
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // Hands this driver's log and the record's stored A4 params to A4Manager and returns its
        // result.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        PhoneOrSmsReceiver.destroy();
    }

    //---------------match implementation---------------
    //compare phone number result string
    private boolean compareResult(String originResult, String compareToResult) {
        // An empty or null stored value never matches; equals on a null caller number gives false.
        return !TextUtils.isEmpty(originResult) && originResult.equals(compareToResult);
    }

    //list contain compareTo result
    private boolean containsNumberResult(List<StringVarBean> originResults, String compareToResp) {
        return !originResults.isEmpty() && originResults.contains(compareToResp);
    }

    //content the result
    private boolean containsResult(String originResult, String compareToResult) {
        return !TextUtils.isEmpty(originResult) && originResult.contains(compareToResult);
    }

    //遍历通讯录
    private boolean handleContacts(List<PhoneContact> contactList, String phoneNumber) {
        // Contact numbers are compared by exact string equality, so a stored number with spaces or
        // a country prefix does not match a bare caller number.
        if (contactList != null && !contactList.isEmpty()) {
            for (PhoneContact contact : contactList) {
                if (compareResult(contact.getNumber(), phoneNumber)) return true;
            }
        }
        return false;
    }

    //遍历归属地
    private boolean handleHomePlace(List<StringVarBean> varBeanList, String phoneHomePlace) {
        // Each entry resolves to its variable's string value when a variable is set, otherwise to
        // its typed name; empty results are skipped and the first exact match with the log's home
        // place wins.
        if (varBeanList != null && !varBeanList.isEmpty()) {
            for (StringVarBean stringVarBean : varBeanList) {
                String stringVarResult;
                if (stringVarBean.getVarParamsBean() != null) {
                    stringVarResult = GetVarParams.getStrVar(stringVarBean.getVarParamsBean().getId());
                } else {
                    stringVarResult = stringVarBean.getName();
                }
                if (!TextUtils.isEmpty(stringVarResult) && stringVarResult.equals(phoneHomePlace)) {
                    return true;
                }
            }
        }
        return false;
    }

    //遍历变量
    private boolean handlePhoneNumber(List<StringVarBean> varBeanList, String callNumber) {
        // Resolves each entry the same way as handleHomePlace and needs exact equality with the
        // caller number.
        if (varBeanList != null && !varBeanList.isEmpty()) {
            for (StringVarBean stringVarBean : varBeanList) {
                String stringVarResult;
                if (stringVarBean.getVarParamsBean() != null) {
                    stringVarResult = GetVarParams.getStrVar(stringVarBean.getVarParamsBean().getId());
                } else {
                    stringVarResult = stringVarBean.getName();
                }
                if (!TextUtils.isEmpty(stringVarResult) && stringVarResult.equals(callNumber)) {
                    return true;
                }
            }
        }
        return false;
    }

    //处理IN包含，IN结尾，IN开头，完全匹配
    private boolean handleMatchNumberMap(Map<PhoneMatchEnum, List<StringVarBean>> matchMap, String callNumber) {
        // Checks every entry of every mode and returns at the first hit. For example, MATCH_START
        // with "138" matches "13800000000", and MATCH_END with "0000" matches it too.
        if (matchMap != null && !matchMap.isEmpty()) {
            //获取数字对应表中key-list Map集合 后检查IN结尾、IN开头、IN包含、完全匹配
            for (Map.Entry<PhoneMatchEnum, List<StringVarBean>> entry : matchMap.entrySet()) {
                PhoneMatchEnum phoneMatchEnum = entry.getKey();
                List<StringVarBean> beanList = entry.getValue();
                //遍历变量和数字的替换
                for (StringVarBean stringVarBean : beanList) {
                    String stringVarResult;
                    if (stringVarBean.getVarParamsBean() != null) {
                        stringVarResult = GetVarParams.getStrVar(stringVarBean.getVarParamsBean().getId());
                    } else {
                        stringVarResult = stringVarBean.getName();
                    }
                    //变量/数字本身为空跳过
                    if (TextUtils.isEmpty(stringVarResult)) continue;
                    switch (phoneMatchEnum) {
                        case MATCH_START:
                            if (callNumber.startsWith(stringVarResult)) return true;
                            break;
                        case MATCH_END:
                            if (callNumber.endsWith(stringVarResult)) return true;
                            break;
                        case MATCH_CONTAIN:
                            if (callNumber.contains(stringVarResult)) return true;
                            break;
                        case MATCH_ALL:
                            if (callNumber.equals(stringVarResult)) return true;
                            break;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The index is used both as the icon suffix and as the CallA3Params type. For example, index 1
     * gives icon ic_call_1_normal_svg and type 1, which getState reads from log key 101. No
     * filters are set, so hasFilters is false and the trigger fires on any recent log whose state
     * is 101 or 102.
     */
    public static DriverInDb getDriverInDb(String categoryId, String inDbDriverId, String inDbDriverName, int index, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(inDbDriverId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(inDbDriverName);
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_call_%d_normal_svg", index));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_call_%d_m1", index));
        driverInDb.setParamsIconBg("#FFFE3932");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        CallA3Params stateRecord = new CallA3Params();
        stateRecord.setType(index);
        driverInDb.setParams(GsonUtil.toJson(stateRecord));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(CallState.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        // Stored as a JSON array of the four Android permissions the call driver declares.
        driverInDb.setPermission(GsonUtils.toJson(new String[]{"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"}));
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
