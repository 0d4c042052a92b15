/*
 * Action driver that places, answers or ends phone calls. changeState first defers to the base
 * class and parses the JSON params into ResultCallData. Only when the base returns 1 does it
 * branch on the info code: 1 dials a configured number, 2 answers a ringing call, 3 ends the
 * current call, and 4 and 5 dial fixed numbers. The static helpers reach the telephony and telecom
 * services through the application context. getDriverOutDb builds the default row, including the
 * permissions those helpers depend on.
 */
package com.evtalia.drivers.resultcall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话驱动：拨打、接听、挂断电话
 */
public class ActionResultcall extends BaseOutDriver {

    private boolean enabled = true; // 是否可用
    private int num = 0;

    @Override
    public int changeState(ExeDriverOutDb exeDriverOutDb, int state) {
        int ret = super.changeState(exeDriverOutDb, state);
        String params = exeDriverOutDb.getParams();
        // Params are parsed even when ret is not 1, but the branches below act only on 1.
        ResultCallData data = GsonUtils.fromJson(params, ResultCallData.class);
        L.e("jsonjsonResultCall", "---:" + ret + "---" + data);
        if (ret == 1) {
            if (data.getInfo() == 1) {
                // A phone value of "0", the default written by getDriverOutDb, or an empty one is
                // replaced with a fallback number before dialing.
                if (String.valueOf(data.getPhone().getVal()).equals("0") || String.valueOf(data.getPhone().getVal()).equals("")) {
                    data.setPhone(new VarParamsData("", "10086", "", "", 0));
                }
                setCall(data);
            } else if (data.getInfo() == 2) {
                answerCall();
            } else if (data.getInfo() == 3) {
                hangUpCall();
            } else if (data.getInfo() == 4) {
                // Codes 4 and 5 ignore the stored numbers and dial fixed ones; any other code does
                // nothing.
                Call("110");
            } else if (data.getInfo() == 5) {
                Call("120");
            }
        }
        return ret;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int state) {
        // Delegates to A5Manager with this driver's A5 log and the row's A5 params.
        return A5Manager.getInstance().handleA5RU(state, getA5Log(), exeDriverOutDb.getA5ParamsBean());
    }

    public void onStop(ExeDriverOutDb exeDriverOutDb, ArrayList<ExeDriverOutDb> conditionList) {
        // Drops this row's A5 log entry, keyed by its id, when the action stops.
        removeA5Log(exeDriverOutDb.getId());
    }

    public void setCall(ResultCallData data) {
        // info1 selects the number: empty or "1" uses phone, "2" uses phone1, and any other value
        // dials nothing.
        if (data.getInfo1().equals("") || data.getInfo1().equals("1")) {
            Call(String.valueOf(data.getPhone().getVal()));
        } else if (data.getInfo1().equals("2")) {
            Call(String.valueOf(data.getPhone1().getVal()));
        }
    }

    public static DriverOutDb getDriverOutDb(
            String categoryId,
            String id,
            String name,
            String firstCategoryIcon,
            int categoryId1,
            int data,
            int orderNum
    ) {
        // Defaults are info1 "1" and both numbers "0", so a fresh row with data 1 dials the
        // fallback number substituted in changeState.
        ResultCallData resultCallData = new ResultCallData(id, "1", new VarParamsData("", "0", "", "", 0), new VarParamsData("", "0", "", "", 0), data);
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(firstCategoryIcon);
        driverOutDb.setIconFocus(firstCategoryIcon);
        driverOutDb.setIconSave(firstCategoryIcon);
        driverOutDb.setParamsIconBg("#FF37C45B");
        driverOutDb.setIsForce(0);
        driverOutDb.setType(categoryId1);
        // Serialized as a JSON list of the permissions the call helpers need, such as CALL_PHONE
        // for dialing and ANSWER_PHONE_CALLS for answering and ending.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        permissions.add(Manifest.permission.CALL_PHONE);
        permissions.add(Manifest.permission.READ_CONTACTS);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        driverOutDb.setPermission(GsonUtil.toJson(permissions));
        driverOutDb.setParams(GsonUtil.toJson(resultCallData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // Class path and method name identify this class and its changeState entry point.
        driverOutDb.setClazzPath("com.evtalia.drivers.resultcall.ActionResultcall");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        return driverOutDb;
    }

    public static void Call(String phone) {

        TelephonyManager telephonyManager =
                (TelephonyManager) QLAppHelper.INSTANCE.getApplication()
                        .getSystemService(Context.TELEPHONY_SERVICE);
        int callState = telephonyManager.getCallState();
        // Dials only when no call is ringing or active; otherwise the request is dropped without
        // notice.
        if (callState == TelephonyManager.CALL_STATE_IDLE) {
            // 没有通话中，拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // ACTION_CALL places the call directly without a dialer confirmation step, which needs
            // the CALL_PHONE permission.
            intent.setData(Uri.parse("tel:" + phone));
            QLAppHelper.INSTANCE.getApplication().startActivity(intent);
        }

    }

    public static void answerCall() {
        TelecomManager telecomManager =
                (TelecomManager) QLAppHelper.INSTANCE.getApplication()
                        .getSystemService(Context.TELECOM_SERVICE);

        if (telecomManager != null) {
            // Needs ANSWER_PHONE_CALLS; a missing telecom service is skipped rather than
            // dereferenced.
            telecomManager.acceptRingingCall(); // 接听来电
        }
    }

    public static void hangUpCall() {
        TelecomManager telecomManager =
                (TelecomManager) QLAppHelper.INSTANCE.getApplication()
                        .getSystemService(Context.TELECOM_SERVICE);

        if (telecomManager != null) {
            // The boolean result of endCall is ignored, so a failed hang-up goes unreported.
            telecomManager.endCall(); // 结束通话
        }
    }
}
