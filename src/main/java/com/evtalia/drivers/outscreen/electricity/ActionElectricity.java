/*
 * Runs the screen-launching step of an out driver. Each handleA5RU call passes level handling to
 * A5Manager and parses the stored ElectricityData. At level 1 it opens ElectricityActivity as a
 * new task, with that data as JSON. A launchAllowed flag is cleared by the activity's
 * "ActionElectricity" LiveBundle message and set again by any other level or by onDestroy, so a
 * dismissed screen is not reopened by the next level-1 call. getDriverOutDb builds the default
 * record for this driver.
 */
package com.evtalia.drivers.outscreen.electricity;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.MsgListener;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class ActionElectricity extends BaseOutDriver {

    private boolean launchAllowed = true;

    @Override
    protected int handleA5RU(ExeDriverOutDb db, int level) {
        // The level returned to the caller comes from A5Manager; the launch logic below does not
        // change it.
        int newLevel = A5Manager.getInstance().handleA5RU(level, getA5Log(), db.getA5ParamsBean());

        ElectricityData electricityData = GsonUtils.fromJson(db.getParams(), ElectricityData.class);

        if (level == 1) {
            if (launchAllowed) {
                Intent intent = new Intent(QLAppHelper.INSTANCE.getApplication(), ElectricityActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("db", GsonUtil.toJson(electricityData));
                QLAppHelper.INSTANCE.getApplication().startActivity(intent);
            }
        } else {
            if (!launchAllowed) {
                launchAllowed = true;
            }
        }

        L.e("jsonjsonActionElectricity", "---" + electricityData);

        // The listener ignores the message content. Any message under this tag blocks the next
        // level-1 launch until a different level arrives.
        LiveBundle.getInstance().addSimpleMsgListener("ActionElectricity", new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object message) {
                launchAllowed = false;
            }

            @Override
            public void onTagMsg(String tag, Object message) {
            }
        });


        return newLevel;
    }

    @Override
    public void onDestroy() {
        launchAllowed = true;
        super.onDestroy();
    }

    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String iconId, int orderNum) {
        DriverOutDb driverOutDb = new DriverOutDb();

        // Default parameters are a count of 60 in "秒", gesture index 7 and info "0", plus two
        // extra values of 15, also in "秒".
        ElectricityData electricityData = new ElectricityData(new VarParamsData("","60","","",0), "秒", 7, "0", new VarParamsData("","15","","",0), new VarParamsData("","15","","",0), "秒", "秒");

        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(iconId);
        driverOutDb.setIconFocus(iconId);
        driverOutDb.setIconSave(iconId);
        driverOutDb.setParamsIconBg("#FFFE3932");
        driverOutDb.setIsForce(0);
        driverOutDb.setType(0);
        driverOutDb.setParams(GsonUtil.toJson(electricityData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath(ActionElectricity.class.getName());
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);

        return driverOutDb;
    }

}
