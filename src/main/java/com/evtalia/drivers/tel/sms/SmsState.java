/*
 * Evaluates an SMS trigger for the interpreter. getState decodes the driver's JSON params into
 * SmsA3Params, picks the latest sent or received SMS log, and returns 1 when any configured
 * matcher succeeds (exact number, home place, contact, number pattern, message content or the
 * any-number flag), otherwise 0. A log older than DriverLog's last time counts as no message, and
 * a fixed per-type text becomes the current value. The constructor registers the shared
 * PhoneOrSmsReceiver and onDestroy tears it down. getDriverInDb builds the default database record
 * that points the interpreter at this class.
 */
package com.evtalia.drivers.tel.sms;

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

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 短信状态：收到/发送状态
 */
public class SmsState extends BaseInDriver {

    public SmsState() {
        PhoneOrSmsReceiver.registerMain();
    }

    @Override
    protected int getState(ExeDriverInDb exeDb) {
        int res = 0;
        SmsA3Params smsParams = GsonUtil.toBean(exeDb.getParams(), SmsA3Params.class);

        // Params that fail to decode give 0, and the current value is left unchanged.
        if (smsParams == null) {
            return res;
        }

        SmsLog endSmsLog;
        // Type 0 (send) reads the newest sent message. Other types read entry 105 of the shared log
        // map, which holds the latest SMS the receiver saw.
        if (smsParams.getType() == 0) {
            //发送的短信
            endSmsLog = PhoneOrSmsReceiver.getSentMessages();
        } else {
            //收到的短信/拦截的信息
            DriverLog driverLog = DriverLog.getInstance();
            if (driverLog.getSmsOrCallLogMap().containsKey(105)) {
                //取最后一次短信的状态信息
                endSmsLog = (SmsLog) driverLog.getSmsOrCallLogMap().get(105);
            } else {
                endSmsLog = null;
            }

        }

        // A message timed before DriverLog's last time belongs to an earlier round and is treated
        // as absent. The text shown then depends on type: 0, 1, or any other value.
        if (endSmsLog == null || endSmsLog.getTime() < DriverLog.getInstance().getLastTime()) {
            if (smsParams.getType() == 0) {
                setCurrentValue("\u672a\u53d1\u9001\u77ed\u4fe1");
            } else if (smsParams.getType() == 1) {
                setCurrentValue("\u672a\u63a5\u53d7\u77ed\u4fe1");
            } else {
                setCurrentValue("\u672a\u62e6\u622a\u77ed\u4fe1");
            }
        } else if (endSmsLog != null) {
            // The sender's number becomes the current value before matching, so it is shown even
            // when the result is 0.
            setCurrentValue(endSmsLog.getPhoneNumber());

            // All matchers run before the combined test. Matchers whose lists are null or empty
            // return false, so only the configured ones can make the result 1.
            boolean isPhone = handlePhoneNumber(smsParams.getPhoneNumberVarList(), endSmsLog.getPhoneNumber());

            boolean isHomePlace = handleHomePlace(smsParams.getHomePlaceVarList(), endSmsLog.getHomePlace());

            boolean isCon = handleContacts(smsParams.getContacts(), endSmsLog.getPhoneNumber());

            boolean isMap = handleMatchNumberMap(smsParams.getPhoneNumberMap(), endSmsLog.getPhoneNumber());

            boolean isSmsCon = matchSmsContent(smsParams.getSmsContents(), endSmsLog.getSmsContent());

            boolean isAny = smsParams.getAnyPhoneNum();
            // Any single true matcher is enough. With the any-number flag set, every fresh message
            // gives 1.
            if (isPhone || isHomePlace || isCon || isMap || isSmsCon || isAny) {
                res = 1;
            } else {
                res = 0;
            }
        }
        return res;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDb) {
        // Delegates the A4 step to A4Manager, passing this driver's A4 log and the record's A4
        // params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDb.getA4ParamsBean());
    }

    /**
     * 比较结果
     *
     * @param result 查询结果
     * @param para   参数
     */
    private boolean compareResult(String result, String para) {
        // A null or empty result never matches, and the match is exact, with no number
        // normalisation.
        return !TextUtils.isEmpty(result) && result.equals(para);
    }


    /**
     * 是否包含
     */
    private boolean containsResult(String result, String para) {
        return !TextUtils.isEmpty(result) && result.contains(para);
    }

    /**
     * A contact matches only when its stored number equals the SMS number character for character;
     * "+8613800001111" and "13800001111" do not match.
     */
    private boolean handleContacts(List<PhoneContact> list, String number) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (PhoneContact pc : list) {
            boolean result = compareResult(pc.getNumber(), number);
            if (result) {
                return true;
            }
        }
        return false;
    }

    private boolean handlePhoneNumber(List<StringVarBean> list, String number) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (StringVarBean pc : list) {
            String resNum;
            // An entry bound to a variable uses that variable's current string value, looked up by
            // id. Otherwise it uses its literal name.
            if (pc.getVarParamsBean() != null) {
                resNum = GetVarParams.getStrVar(pc.getVarParamsBean().getId());
            } else {
                resNum = pc.getName();
            }

            if (!TextUtils.isEmpty(resNum) && resNum.equals(number)) {
                return true;
            }
        }
        return false;
    }

    private boolean handleHomePlace(List<StringVarBean> list, String place) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (StringVarBean pc : list) {
            String resPlace;
            if (pc.getVarParamsBean() != null) {
                resPlace = GetVarParams.getStrVar(pc.getVarParamsBean().getId());
            } else {
                resPlace = pc.getName();
            }

            // Home place matching is exact equality, and entries that resolve to empty text are
            // skipped.
            if (!TextUtils.isEmpty(resPlace) && resPlace.equals(place)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理匹配的号码
     */
    private boolean handleMatchNumberMap(Map<PhoneMatchEnum, List<StringVarBean>> numberMap, String
            number) {
        if (numberMap == null || numberMap.isEmpty()) {
            return false;
        }

        // Every pattern kind and every entry under it is tried, and the first hit returns true.
        // For the number "13800001111", MATCH_START with "138" or MATCH_END with "1111" matches,
        // while MATCH_ALL with "138" does not.
        Iterator iterator = numberMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PhoneMatchEnum enumKey = (PhoneMatchEnum) entry.getKey();
            List<StringVarBean> listValue = (List<StringVarBean>) entry.getValue();
            for (StringVarBean resId : listValue) {
                String linkedRes;
                if (resId.getVarParamsBean() != null) {
                    linkedRes = GetVarParams.getStrVar(resId.getVarParamsBean().getId());
                } else {
                    linkedRes = resId.getName();
                }

                // Each entry is resolved once and then tested with the rule for its map key.
                switch (enumKey) {
                    case MATCH_ALL:
                        if (number.equals(linkedRes)) {
                            return true;
                        }
                        break;
                    case MATCH_START:
                        if (number.startsWith(linkedRes)) {
                            return true;
                        }
                        break;
                    case MATCH_CONTAIN:
                        if (number.contains(linkedRes)) {
                            return true;
                        }
                        break;
                    case MATCH_END:
                        if (number.endsWith(linkedRes)) {
                            return true;
                        }
                        break;
                    // Pattern kinds without a case here never match.
                    default:
                        break;
                }
            }
        }
        return false;
    }

    /**
     * 匹配短信内容
     */
    private boolean matchSmsContent(List<StringVarBean> list, String smsContent) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        // An empty message body cannot match any entry.
        if (TextUtils.isEmpty(smsContent)) {
            return false;
        }
        for (StringVarBean str : list) {
            String linkedRes;
            if (str.getVarParamsBean() != null) {
                linkedRes = GetVarParams.getStrVar(str.getVarParamsBean().getId());
            } else {
                linkedRes = str.getName();
            }
            // The match is a substring test. For example, the content "Your code is 1234" matches
            // the entry "code". Entries that resolve to empty text are skipped, since contains("")
            // would always be true.
            if (!TextUtils.isEmpty(linkedRes) && smsContent.contains(linkedRes)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        PhoneOrSmsReceiver.destroy();
    }

    /**
     * Builds the default record for an SMS trigger. An smsDrawableId of 3 gives the icon names
     * "ic_sms_3_normal_svg" and "ic_sms_3_m1", and the focus and save icons reuse the main icon.
     * The params default to type 0 with the any-number flag on, so a new record matches any fresh
     * sent message.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name,
                                           int smsDrawableId, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_sms_%d_normal_svg", smsDrawableId));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1(String.format(Locale.CHINA, "ic_sms_%d_m1", smsDrawableId));
        driverInDb.setParamsIconBg("#FFFE9402");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);

        SmsA3Params smsA3Params = new SmsA3Params();
        smsA3Params.setType(0);
        smsA3Params.setAnyPhoneNum(true);
        driverInDb.setParams(GsonUtil.toJson(smsA3Params));

        A4ParamBean a4ParamBean = new A4ParamBean();
        a4ParamBean.setModelType(1);
        driverInDb.setA4Params(GsonUtil.toJson(a4ParamBean));

        // The interpreter is pointed at this class by name, with "checkState" as its entry point.
        driverInDb.setClazzPath(SmsState.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        String[] permissions = {android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.READ_SMS};
        // The required permissions are stored as a JSON array of permission names.
        driverInDb.setPermission(GsonUtils.toJson(permissions));
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }

}
