/*
 * Result side of the switch: changeState records in a shared OnOffLog, stored in the app map under
 * the driver's broId, whether the paired condition should next read as open. onStop closes and
 * drops that entry. OnOffManager reads the same entry, so the two halves meet only through that
 * key.
 */
package com.evtalia.drivers.onOff;

import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

/**
 * 辅助开关结果实现类
 */
public class OnOffAction extends BaseOutDriver {
    /**
     * Set by changeState; onStop reads the entry of the stopped pair from the app map instead.
     */
    private OnOffLog onOffLog;

    @Override
    public int changeState(ExeDriverOutDb model, int exeState) {
        int type = super.changeState(model, exeState);
        A5ParamsBean params = GsonUtil.toBean(model.getA5Params(), A5ParamsBean.class);
        // This broId string is also the key OnOffManager uses; a new log starts with lastOpen true
        // only when autoStop is set and this run gave type 1.
        String key = String.valueOf(model.getDiver().getBroId());

        onOffLog = (OnOffLog) QLAppHelper.INSTANCE.getAppMapValue(key);
        if (onOffLog == null) {
            onOffLog = new OnOffLog(params.getAutoStop() && type == 1);
            QLAppHelper.INSTANCE.putAppMapValue(key, onOffLog);
        }

        // With autoStop, lastOpen follows type: 1 sets true and 0 sets false. Without it, type 1
        // sets false and 0 leaves the value, so a later refresh in OnOffManager reads closed.
        if (params.getAutoStop()) {
            switch (type) {
                case 1:
                    onOffLog.setLastOpen(true);
                    break;
                case 0:
                    onOffLog.setLastOpen(false);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    onOffLog.setLastOpen(false);
                    break;
                case 0:
                default:
                    break;
            }
        }
        return type;
    }


    @Override
    protected int handleA5RU(ExeDriverOutDb outDb, int type) {
        return A5Manager.getInstance().handleA5RU(type, getA5Log(), outDb.getA5ParamsBean());
    }

    public void onStop(ExeDriverOutDb outDb, ArrayList<ExeDriverOutDb> outDbList) {
        // A monitor state other than 1 falls back to getLastActualState; only when the result was
        // last active is the log closed and removed, so the next condition check recreates it with
        // lastOpen false.
        int lastActualState = outDb.getMonitorState();
        if (lastActualState != 1) {
            lastActualState = getLastActualState(outDb.getId());
        }
        if (lastActualState == 1) {
            ((OnOffLog) QLAppHelper.INSTANCE.getAppMapValue(String.valueOf(outDb.getDiver().getBroId()))).setOpen(false);
            QLAppHelper.INSTANCE.removeAppMapValue(String.valueOf(outDb.getDiver().getBroId()));
        }
        removeA5Log(outDb.getId());
    }


    /**
     * Builds the type 3 template that OnOffA3LayoutBind turns into a real pair; clazzPath and
     * funName point at this class and changeState.
     */
    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String nameTip, int i) {
        DriverOutDb model = new DriverOutDb();
        model.setId(id);
        model.setCategoryId(categoryId);
        model.setOriginalCategoryId(categoryId);
        model.setName(name);
        model.setNameTip(nameTip);
        model.setIcon("ic_on_off_create_svg");
        model.setIconFocus(model.getIcon());
        model.setIconSave(model.getIcon());

        model.setIsForce(0);

        model.setType(3);
        model.setUnifiedA5RU(true);
        model.setA5Params(GsonUtil.toJson(new A5ParamsBean()));

        model.setClazzPath(OnOffAction.class.getName());
        model.setFunName("changeState");
        model.setDelFlag(0);
        model.setRemark("remark");
        model.setOrderNum(i);
        model.setOriginalOrderNum(i);
        return model;
    }
}
