/*
 * Reports whether a shared counter has reached its target. getState reads the counter saved under
 * the execution's broId in QLAppHelper's app-wide map, where ActionNewcounter stores and resets
 * it, and returns 1 once the count reaches the target and 0 otherwise. getVal chooses whether the
 * target is a literal value or the current value of an integer variable. getDriverInDb builds the
 * stored DriverInDb record that names this class and its checkState function.
 */
package com.evtalia.drivers.newcounter;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class A3NewCounter extends BaseInDriver {

    /**
     * An empty SecondId means the target is the literal SecondVal, and any other SecondId names an
     * integer variable whose current value is used. SecondId must be non-null.
     */
    private String getVal(NewCounterData counterData) {
        String val;
        if (counterData.getSecondId().equals("")) {
            val = counterData.getSecondVal();
        } else {
            val = String.valueOf(GetVarParams.getIntVar(counterData.getSecondId()));
        }
        return val;
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        String broId = exeDriverInDb.getDiver().getBroId().toString();
        NewCounterData counterData = GsonUtils.fromJson(exeDriverInDb.getParams(), NewCounterData.class);
        // The monitor value shows the target configured in this execution's own params, even when
        // no counter is stored yet.
        exeDriverInDb.setMonitorValue(getVal(counterData));
        NewCounterData appMapValue = (NewCounterData) QLAppHelper.INSTANCE.getAppMapValue(broId);
        if (appMapValue != null) {
            exeDriverInDb.setCurrentValue(appMapValue.getNum());
            int targetValue = Integer.parseInt(getVal(appMapValue));
            int curValue = Integer.parseInt(appMapValue.getNum()) + 1;
            // Fires when num is at least the target: with a target of 3, a stored num of 3 gives
            // curValue 4 and returns 1, while a num of 2 gives 3 and returns 0. Both strings must
            // be decimal integers, or parseInt throws NumberFormatException.
            return targetValue < curValue ? 1 : 0;
        }
        // With no stored counter, the count shows 0 and the check is false.
        exeDriverInDb.setCurrentValue("0");

        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    /**
     * 创建A3的驱动对象
     *
     * @param categoryId 分类的id
     * @param id         驱动的id
     * @param name       驱动的名字
     * @param money      参数1，具体根据每个驱动来制定
     * @param type       驱动的类型
     * @param nameTip    对驱动内容的类型显示(用来说明该驱动是什么类型，根据每个驱动填写的内容而定)
     * @param orderNum   驱动的列表排序
     * @return DriverInDb
     */
    public static DriverInDb getDriverInDb(String categoryId
            , String id
            , String name
            , NewCounterData money
            , int type
            , String nameTip
            , int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setOriginalId("SJ23I00010");
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setNameTip(nameTip);
        driverInDb.setIcon("ic_counter_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_counter_m1");
        driverInDb.setParams(GsonUtil.toJson(money));
        driverInDb.setIsForce(0);
        driverInDb.setType(type);
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(A3NewCounter.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(1);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setMonitorValue(money.getSecondVal());
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
