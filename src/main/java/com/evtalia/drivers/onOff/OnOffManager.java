/*
 * Condition side of the switch: getState looks up the OnOffLog stored under the driver's broId,
 * creating a closed one if none exists, and reports 1 when it is open. OnOffAction writes lastOpen
 * into the same entry.
 */
package com.evtalia.drivers.onOff;

import android.text.TextUtils;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 辅助开关条件实现类
 */
public class OnOffManager extends BaseInDriver {
    @Override
    protected int getState(ExeDriverInDb model) {
        String key = model.getDiver().getBroId().toString();
        OnOffLog onOffLog = (OnOffLog) QLAppHelper.INSTANCE.getAppMapValue(key);
        if (onOffLog == null) {
            onOffLog = new OnOffLog(false);
            QLAppHelper.INSTANCE.putAppMapValue(key, onOffLog);
        }
        // Only the condition holding firstExeId copies lastOpen into open; others sharing the
        // broId read open unchanged. For example, with firstExeId 0, condition 7 claims it and
        // refreshes on each check, while condition 9 only sees what 7 last copied.
        if (onOffLog.getFirstExeId() == 0 || model.getId()==onOffLog.getFirstExeId()) {
            onOffLog.setFirstExeId(model.getId());
            onOffLog.setOpen(onOffLog.isLastOpen());
        }
        int type = onOffLog.isOpen() ? 1 : 0;

        // An empty monitor value is filled with the reached text, and the current value shows the
        // reached or not-reached text according to type.
        if(TextUtils.isEmpty(model.getMonitorValue())){
            model.setMonitorValue("达成");
        }
        setCurrentValue(type==1?"达成":"未达成");
        return type;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb model) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), model.getA4ParamsBean());
    }

    /**
     * Builds the type 3 condition template with default A4 params and priority 1, which
     * OnOffA3LayoutBind later turns into a real pair.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, String nameTip, int i) {
        DriverInDb model = new DriverInDb();
        model.setId(id);
        model.setCategoryId(categoryId);
        model.setOriginalCategoryId(categoryId);
        model.setName(name);
        model.setNameTip(nameTip);
        model.setIcon("ic_on_off_create");
        model.setIconFocus(model.getIcon());
        model.setIconSave(model.getIcon());
        model.setIconM1("ic_on_off_create_m1");

        model.setIsForce(0);

        model.setType(3);
        model.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        model.setClazzPath(OnOffManager.class.getName());
        model.setFunName("checkState");
        model.setDelFlag(0);
        model.setRemark("remark");
        model.setPriority(1);
        model.setOrderNum(i);
        model.setOriginalOrderNum(i);
        return model;
    }
}
