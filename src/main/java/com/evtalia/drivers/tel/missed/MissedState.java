/*
 * Driver condition that fires when enough missed calls arrive within a recent time window.
 * getState parses MissedA3Params from the item's JSON, resolves the threshold and the window from
 * fixed values or variables, and counts missed calls between now minus the window and now. It
 * records that count as the current value and returns 1 when the condition holds, otherwise 0.
 * getDriverInDb builds the stored driver record with default parameters and points it at this
 * class.
 */
package com.evtalia.drivers.tel.missed;

import android.Manifest;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 未接来电(有新的未接来电)
 * </pre>
 */
public class MissedState extends BaseInDriver {

    @Override
    protected int getState(ExeDriverInDb item) {
        // Unparseable or null params make the condition false without setting a current value.
        MissedA3Params a3Params = GsonUtil.toBean(item.getParams(), MissedA3Params.class);
        if (a3Params == null) {
            return 0;
        }
        int valueMissedCount = 0;
        int missedCount = a3Params.getMissedCount();//原未接次数
        if (a3Params.getMissedCountBean() != null) {//未接次数是变量
            missedCount = GetVarParams.getIntVar(a3Params.getMissedCountBean().getId());
        }
        valueMissedCount = missedCount;
        long timeInterval = a3Params.getTimeInterval();//时间间隔
        if (a3Params.getTimeIntervalBean() != null) {//时间间隔是变量
            timeInterval = GetVarParams.getIntVar(a3Params.getTimeIntervalBean().getId());
        }
        // Converts the interval and its unit string into milliseconds; the window ends at the
        // current time.
        timeInterval = Utils.computeDuration(timeInterval, a3Params.getTimeIntervalUnit());
        long curTimeMillis = System.currentTimeMillis();
        int missedNum = 0;
        if (a3Params.isCheckedAllMissed()) {//选中全部未接来电
            missedNum = MissedCallTools.getInstance().queryMissedCount(curTimeMillis - timeInterval, curTimeMillis);
            if (missedNum <= 0) {
                // With no missed calls, a fixed text is shown in place of the number 0.
                setCurrentValue("无来电");
            } else {
                setCurrentValue(missedNum + "");
            }
            //未接来电数满足"未接次数"→条件满足；未接次数为0时有未接来电即满足
            if (missedCount > 0) {
                return missedNum >= valueMissedCount ? 1 : 0;
            } else {
                return missedNum > 0 ? 1 : 0;
            }
        } else {//选中联系人
            // An empty contact list returns 0 without updating the current value.
            if (a3Params.getContacts() == null || a3Params.getContacts().isEmpty()) {
                return 0;
            }
            return compareResult(a3Params.getContacts(), curTimeMillis, timeInterval, valueMissedCount);
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb item) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), item.getA4ParamsBean());
    }

    /**
     * Adds up each contact's count over the same window, so a contact listed twice is counted
     * twice. A contact that resolves to an empty string counts every missed call.
     */
    private int compareResult(List<StringVarBean> contacts, long curTimeMillis, long timeInterval, int valueMissedCount) {
        int same = 0;
        for (StringVarBean bean : contacts) {//条件未接来电
            String contact;
            if (bean.getVarParamsBean() != null) {
                contact = GetVarParams.getStrVar(bean.getVarParamsBean().getId());
            } else {
                contact = bean.getName();
            }
            int contactMissedCount = MissedCallTools.getInstance().queryMissedCount(contact, curTimeMillis - timeInterval, curTimeMillis);
            same += contactMissedCount;
        }

        setCurrentValue(same + "");
        if (valueMissedCount > 0) {
            return same >= valueMissedCount ? 1 : 0;
        } else {
            return same > 0 ? 1 : 0;
        }
    }

    /**
     * 未接来电
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int missedType, int orderNum) {
        DriverInDb data = new DriverInDb();
        data.setId(id);
        data.setCategoryId(categoryId);
        data.setOriginalCategoryId(categoryId);
        data.setName(name);
        data.setIcon("ic_missed_call_normal_svg");
        data.setIconFocus(data.getIcon());
        data.setIconSave(data.getIcon());
        data.setIconM1("ic_call_5_m1");
        data.setParamsIconBg("#FF5B55D8");
        data.setIsForce(0);
        data.setType(0);

        // Starts from the field defaults (all missed calls, 12 "分", count 2), and only the type is
        // overridden.
        MissedA3Params a3Params = new MissedA3Params();
        a3Params.setType(missedType);//未接来电类型判定
        data.setParams(GsonUtil.toJson(a3Params));
        A4ParamBean a4Params = new A4ParamBean();
        data.setA4Params(GsonUtil.toJson(a4Params));

        data.setClazzPath(MissedState.class.getName());
        data.setFunName("checkState");
        data.setDelFlag(0);
        data.setRemark("remark");
        // The permissions are stored as a JSON string array.
        data.setPermission(GsonUtils.toJson(new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG}));
        data.setPriority(3);
        data.setOrderNum(orderNum);
        // The trailing 2 matches the default missedCount in MissedA3Params.
        data.setMonitorValue("所有未接来电\n" + 2 + "");
        data.setOriginalOrderNum(orderNum);
        return data;
    }

}
