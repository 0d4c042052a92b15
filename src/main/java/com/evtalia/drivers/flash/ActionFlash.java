/*
 * Output driver that switches the phone torch when the interpreter runs changeState, leaving every
 * hardware call to the FlashTools singleton. Construction registers the torch callback so the real
 * torch state can be read later. changeState takes the resolved state from the base class and the
 * stored FlashA5Params JSON, then opens or closes the torch. onStop closes the torch if it was on
 * and removes this record's A5 log. getDriverOutDb builds a default record whose class path and
 * function name lead back to changeState.
 */
package com.evtalia.drivers.flash;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

public class ActionFlash extends BaseOutDriver {

    public ActionFlash() {
        FlashTools.getInstance().registerTorchCallback();
    }

    @Override
    public int changeState(ExeDriverOutDb item, int change) {
        int actualValue = super.changeState(item, change);
        FlashA5Params params = GsonUtils.fromJson(item.getParams(), FlashA5Params.class);
        // Params type 0 makes the torch follow the state: 1 opens and 0 closes. Any other type
        // closes on 1 and does nothing on 0, so type 1 with state 1 turns the torch off. Every
        // call passes isTimer false and time 0, so no auto-close timer is started.
        switch (actualValue) {
            case 1:
                if (params.getType() == 0)
                    FlashTools.getInstance().toggle(1, false, 0);
                else
                    FlashTools.getInstance().toggle(0, false, 0);
                break;
            case 0:
                if (params.getType() == 0)
                    FlashTools.getInstance().toggle(0, false, 0);
                break;
        }
        return actualValue;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb outDb, int change) {
        return A5Manager.getInstance().handleA5RU(change, getA5Log(), outDb.getA5ParamsBean());
    }

    public void onStop(ExeDriverOutDb outDb, ArrayList<ExeDriverOutDb> outDbList) {
        // The torch is closed when either the monitor state or the last actual state kept for this
        // id is 1, so a torch left on by this action gets switched off.
        if (outDb.getMonitorState() == 1 || getLastActualState(outDb.getId().intValue()) == 1) {
            FlashTools.getInstance().toggle(0, false, 0);
        }
        removeA5Log(outDb.getId());
    }

    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String iconId, int iconColor, int sort) {
        DriverOutDb outDb = new DriverOutDb();
        outDb.setId(id);
        outDb.setCategoryId(categoryId);
        outDb.setName(name);
        outDb.setIcon(iconId);
        outDb.setIconM1("ic_flash_1_m1");
        outDb.setIconFocus(iconId);
        outDb.setIconSave(iconId);
        outDb.setIsForce(0);
        outDb.setType(iconColor);
        FlashA5Params action = new FlashA5Params(
                id,
                "3",
                new VarParamsData("", "15", "", "", 0),
                iconColor,
                "秒",
                new VarParamsData("", "15", "", "", 0),
                "秒"
        );
        outDb.setParams(GsonUtil.toJson(action));

        outDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));

        outDb.setClazzPath(ActionFlash.class.getName());
        outDb.setFunName("changeState");
        outDb.setDelFlag(0);
        outDb.setUnifiedA5RU(true);
        outDb.setRemark("remark");
        outDb.setOrderNum(sort);
        return outDb;
    }

}
